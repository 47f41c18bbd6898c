/*
 * Exposes gson's package-private adapter builder to code in another package by sitting in gson's
 * own package and forwarding the call.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Lets app.gson.adapter.ReflectiveTypeAdapterFactory reach gson's package-private
 * JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter, which builds the adapter a field's
 * JsonAdapter annotation names.
 */
public final class JsonAdapterFieldAccess {

    public static TypeAdapter<?> getTypeAdapter(JsonAdapterAnnotationTypeAdapterFactory factory, ConstructorConstructor constructorConstructor,
                                                Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        // Passes every argument through unchanged; the result is the adapter the factory builds
        // for that annotation and field type.
        return factory.getTypeAdapter(constructorConstructor, gson, type, annotation);
    }
}
