package ga;

import app.gson.adapter.ReflectiveTypeAdapterFactory;
import app.gson.adapter.RuntimeTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The bound field ReflectiveTypeAdapterFactory makes for one JSON name: reads and writes the field
 * through its adapter.
 */
public final class AdapterBoundField extends ReflectiveTypeAdapterFactory.BoundField
{
    public final Field field;
    public final boolean jsonAdapterPresent;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final TypeToken<?> fieldType;
    public final boolean isPrimitive;

    public AdapterBoundField(String name, boolean serialize, boolean deserialize, Field field, boolean jsonAdapterPresent,
               TypeAdapter<?> typeAdapter, Gson context, TypeToken<?> fieldType, boolean isPrimitive)
    {
        super(name, serialize, deserialize);
        this.field = field;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.isPrimitive = isPrimitive;
    }

    @Override
    public boolean writeField(Object value) throws IllegalAccessException
    {
        if (!serialized)
            return false;
        // A field holding the object itself is not written, so writing does not recurse forever.
        return field.get(value) != value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void writeValue(JsonWriter writer, Object value) throws IOException, IllegalAccessException
    {
        Object fieldValue = field.get(value);
        // An adapter named by the field's annotation is used as is; otherwise the value's runtime
        // type may pick a more specific adapter.
        TypeAdapter t = jsonAdapterPresent ? typeAdapter : new RuntimeTypeAdapter(context, typeAdapter, fieldType.getType());
        t.write(writer, fieldValue);
    }

    @Override
    public void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException
    {
        Object fieldValue = typeAdapter.read(reader);
        // A JSON null leaves a primitive field at its current value.
        if (fieldValue != null || !isPrimitive)
            field.set(value, fieldValue);
    }
}
