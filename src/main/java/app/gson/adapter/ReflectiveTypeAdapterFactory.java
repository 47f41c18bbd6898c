/*
 * Builds Gson type adapters that bind JSON object members to a class's fields by reflection.
 * create walks the class and each superclass up to Object. Every field the Excluder lets through
 * becomes one bound field per JSON name, stored in an insertion-ordered map.
 * ReflectiveObjectAdapter then uses that map to fill a freshly constructed instance when reading
 * and to emit fields when writing. BoundField is the per-field contract the adapter calls in both
 * directions.
 */
package app.gson.adapter;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.JsonAdapterFieldAccess;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory
{
    public final ConstructorConstructor constructorConstructor;// 构造器构造器
    public final FieldNamingStrategy fieldNamingStrategy;// 字段命名策略
    public final Excluder excluder;
    /**
     * Obtained once per factory and used in create to open private fields before they are bound.
     */
    public final ReflectionAccessor reflectionAccessor = ReflectionAccessor.getInstance();// 反射访问器
    public final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructor, FieldNamingStrategy fieldNamingStrategy, Excluder omitField, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory)
    {
        constructorConstructor = constructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        excluder = omitField;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    // 判断某个字段能不能被序列化或反序列化
    public boolean excludeField(Field f, boolean serialize)
    {
        // create calls this twice per field, once for each direction, so a field can be kept for
        // writing only or for reading only.
        Class<?> fieldType = f.getType();
        // 类型和字段都没有被排除时才返回 true
        return !excluder.excludeClass(fieldType, serialize) && !excluder.excludeField(f, serialize);
    }
    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type)
    {
        Class<?> raw = type.getRawType();// 获取原始类型
        // Primitive classes such as int.class are not assignable to Object, so returning null lets
        // Gson fall through to another factory.
        if(!Object.class.isAssignableFrom(raw))
        {
            return null; // it's a primitive!
        }

        // Resolved once up front, and the returned adapter calls it for every non-null object it
        // reads.
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        // A LinkedHashMap keeps insertion order, so write emits subclass fields before superclass
        // fields, each group in the order getDeclaredFields returned them.
        LinkedHashMap<String, BoundField> map = new LinkedHashMap<>();
        // Interfaces have no fields to bind, so they get an adapter with an empty map that skips
        // every member on read.
        if(!raw.isInterface())
        {
            Type targetType = type.getType();
            TypeToken<?> currentType = type;
            // currentType carries the resolved generic supertype, so type variables in inherited
            // fields resolve against the concrete type arguments of the requested type.
            for(;raw!=Object.class;)
            {
                Field[] fields = raw.getDeclaredFields();
                for(Field f: fields)
                {
                    // 检验某个字段能不能序列化或者是反序列化
                    boolean serialize = excludeField(f, true);
                    boolean deserialize = excludeField(f, false);
                    if(serialize || deserialize)
                    {
                        // Opens private fields so the bound field can get and set them later.
                        reflectionAccessor.makeAccessible(f);
                        // 拿到类型
                        Type fieldType = $Gson$Types.resolve(currentType.getType(), raw, f.getGenericType());
                        SerializedName annotation = f.getAnnotation(SerializedName.class);
                        List<String> fieldNames;
                        // Without @SerializedName the naming strategy gives a single name. With
                        // the annotation, value comes first and alternates follow, e.g. value "id"
                        // with alternate {"uid"} yields ["id", "uid"].
                        if(annotation == null)
                            fieldNames = Collections.singletonList(fieldNamingStrategy.translateName(f));
                        else// 使用了注解
                        {
                            String name = annotation.value();
                            String[] alternate = annotation.alternate();
                            if (alternate.length == 0)
                                fieldNames = Collections.singletonList(name);
                            else
                            {
                                fieldNames = new ArrayList<>(alternate.length + 1);
                                fieldNames.add(name);
                                for (String alternates : alternate)
                                    fieldNames.add(alternates);
                            }
                        }
                        BoundField previous = null;
                        int size = fieldNames.size();
                        for(int i=0;i<size;i++)
                        {
                            String name = fieldNames.get(i);
                            // Only the first name is written out, and alternates are bound for
                            // reading only, so "uid" in the example above still deserializes into
                            // the same field.
                            if(i!=0)
                                serialize = false;
                            TypeToken<?> fieldTypeToken = TypeToken.get(fieldType);
                            boolean primitive = Primitives.isPrimitive(fieldTypeToken.getRawType());

                            // 取出字段上的适配器注解
                            JsonAdapter jsonAdapter = f.getAnnotation(JsonAdapter.class);
                            TypeAdapter<?> mapped = null;
                            if(jsonAdapter!=null)
                                mapped = JsonAdapterFieldAccess.getTypeAdapter(jsonAdapterFactory, constructorConstructor, gson, fieldTypeToken, jsonAdapter);
                            // Recorded before the fallback below, so the bound field knows whether
                            // its adapter came from the annotation.
                            boolean jsonAdapterPresent = mapped != null;
                            // 为这个字段构造相应的类型适配器
                            if(mapped == null)
                                mapped = gson.getAdapter(fieldTypeToken);
                            @SuppressWarnings({"unchecked", "rawtypes"})
                            TypeAdapter<T> typeAdapter = (TypeAdapter<T>) mapped;
                            // put returns any bound field already registered under this name,
                            // whether it comes from a subclass field or a repeated name of this
                            // same field.
                            BoundField replaced = map.put(name, new ga.AdapterBoundField(name, serialize, deserialize, f, jsonAdapterPresent, typeAdapter, gson, fieldTypeToken, primitive));

                            // 记录第一个被覆盖的字段
                            if(previous == null)
                                previous = replaced;
                        }

                        // A clash aborts adapter creation. For example, a subclass field and a
                        // superclass field both named "id" throw here instead of one silently
                        // replacing the other.
                        if (previous != null)
                            throw new IllegalArgumentException(targetType + " declares multiple JSON fields named " + previous.fieldName);
                    }
                }
                // 根据super创建memberType
                currentType = TypeToken.get($Gson$Types.resolve(currentType.getType(), raw, raw.getGenericSuperclass()));
                // The loop ends once the resolved superclass is Object, so Object's own fields are
                // never bound.
                raw = currentType.getRawType();
            }
        }
        return new ReflectiveObjectAdapter<>(constructor, map);
    }


    /**
     * One JSON name bound to a field; serialized and deserialized tell the adapter in which
     * directions it may use the name.
     */
    public abstract static class BoundField
    {
        public final String fieldName;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized)
        {
            this.fieldName = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract boolean writeField(Object value) throws IllegalAccessException;
        public abstract void writeValue(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
        public abstract void readField(JsonReader reader, Object object) throws IOException, IllegalAccessException;
    }

    public static final class ReflectiveObjectAdapter<T> extends TypeAdapter<T>
    {
        public final ObjectConstructor<T> constructor;
        public final Map<String, BoundField> boundFields;

        public ReflectiveObjectAdapter(ObjectConstructor<T> constructor, LinkedHashMap<String, BoundField> boundFields)
        {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException
        {
            // A JSON null yields a null result without calling the constructor.
            if(in.peek()== JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }

            // The instance exists before any member is read, so fields absent from the JSON keep
            // whatever the constructor left in them.
            T instance = constructor.construct();

            try
            {
                in.beginObject();
                while(in.hasNext())
                {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and names bound only for writing are skipped together with
                    // their whole value, nested objects included.
                    if(field == null || !field.deserialized)
                        in.skipValue();
                    else
                        field.readField(in, instance);
                }
            }
            catch (IllegalStateException e)
            {
                // Reader state errors, such as finding a non-object where an object is expected,
                // surface as JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
            catch (IllegalAccessException e)
            {
                // Fields were made accessible in create, so an access failure here is treated as a
                // broken invariant.
                throw new AssertionError(e);
            }

            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException
        {
            if(value == null )
            {
                out.nullValue();
                return;
            }
            out.beginObject();
            try
            {
                for (BoundField boundField : boundFields.values())
                {
                    // writeField decides per value whether the member is emitted at all, and the
                    // name is written only when it is, which keeps names and values paired.
                    if(boundField.writeField(value))
                    {
                        out.name(boundField.fieldName);
                        boundField.writeValue(out, value);
                    }
                }
            }
            catch (IllegalAccessException e)
            {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }

}
