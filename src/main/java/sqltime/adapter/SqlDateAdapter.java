/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy", for
 * example "Mar 5, 2021". FACTORY supplies it only for that exact raw type, and JSON null maps to a
 * null Date in both directions.
 */
package sqltime.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
        public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                // Uses ==, so subclasses do not match; returning null lets Gson try the next
                // factory.
                return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
            }
        };
        /**
         * SimpleDateFormat holds mutable state, so read and write are synchronized on the adapter;
         * the default locale decides month names.
         */
        public final SimpleDateFormat dateFormat =  new SimpleDateFormat("MMM d, yyyy");

        @Override 
        public synchronized Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // Only the calendar day survives; the resulting millis are midnight in the default
                // time zone.
                java.util.Date date = dateFormat.parse(in.nextString());
                return new Date(date.getTime());
            } catch (ParseException e) {
                // A text that does not match the pattern becomes a JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }

        @Override 
        public synchronized void write(JsonWriter out, Date value) throws IOException {
            out.value(value == null ? null : dateFormat.format(value));
        }
    }
