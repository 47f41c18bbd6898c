package app.gson.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps the adapter for a declared type. On write it may switch to the adapter for the value's
 * actual class.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T>
{
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type)
    {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public T read(JsonReader in) throws IOException
    {
        // Reading always uses the declared type's adapter, since the runtime class cannot be known
        // before parsing.
        return delegate.read(in);
    }
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters

        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
        // Fourth preference: reflective type adapter for the declared type
        Type runtimeType;
        // Raw type so the chosen adapter, whatever its type parameter, can be handed the value.
        TypeAdapter chosenDelegate = delegate;

        // Determine the runtime type; it is only looked at when the declared type is Object, a type variable or a class
        if(value!=null && (declaredType == Object.class || declaredType instanceof TypeVariable<?> || declaredType instanceof Class<?>))
            runtimeType = value.getClass();
        else
            runtimeType = declaredType;

        // Ignore the runtime type's adapters if the runtime type is the same as the declared type
        if(runtimeType != declaredType)
        {
            // For example, with declared type Animal and a Dog value, this fetches Dog's adapter.
            // A custom declared adapter still beats a reflective Dog one.
            TypeAdapter<?> runtimeDelegate = gson.getAdapter(TypeToken.get(runtimeType));
            // 运行时类型有自定义适配器，或者声明类型也只有反射适配器时，使用运行时类型的适配器
            if(!(runtimeDelegate instanceof ReflectiveTypeAdapterFactory.ReflectiveObjectAdapter) || delegate instanceof ReflectiveTypeAdapterFactory.ReflectiveObjectAdapter)
                chosenDelegate = runtimeDelegate;
        }
        // A null value keeps the declared adapter, because runtimeType then equals declaredType.
        chosenDelegate.write(out, value);
    }

}
