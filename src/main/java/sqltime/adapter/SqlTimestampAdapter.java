/*
 * Gson adapter for java.sql.Timestamp that delegates to whatever adapter Gson holds for
 * java.util.Date. Reading converts the parsed Date into a Timestamp through its millis, and
 * writing passes the Timestamp straight to the Date adapter.
 */
package sqltime.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
        public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                if (typeToken.getRawType() == Timestamp.class) {
                    // Looked up once when the factory runs, so any Date adapter registered on this
                    // Gson instance also sets the Timestamp format.
                    final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);
                    return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
                }
                return null;
            }
        };
        public final TypeAdapter<Date> dateAdapter;

        public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
            this.dateAdapter = dateAdapter;
        }

        @Override 
        public Timestamp read(JsonReader in) throws IOException {
            Date date = dateAdapter.read(in);
            // A null from the Date adapter, for example a JSON null, stays null.
            return date != null ? new Timestamp(date.getTime()) : null;
        }

        @Override 
        public void write(JsonWriter out, Timestamp value) throws IOException {
            // Timestamp extends java.util.Date, so it can be handed over directly.
            dateAdapter.write(out, value);
        }
    }
