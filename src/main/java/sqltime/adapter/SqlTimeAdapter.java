/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour text in the pattern "hh:mm:ss a",
 * for example "02:30:00 PM". FACTORY supplies it only for that exact raw type, and JSON null maps
 * to a null Time in both directions.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
        public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
            }
        };
        /**
         * The format is shared and not thread-safe, hence the synchronized methods; the AM/PM
         * marker text depends on the default locale.
         */
        public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

        @Override 
        public synchronized Time read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // Fields missing from the pattern default to the epoch date, so the Time holds
                // only the time of day in the default zone.
                java.util.Date date = timeFormat.parse(in.nextString());
                return new Time(date.getTime());
            } catch (ParseException e) {
                // A text that does not match the pattern becomes a JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }

        @Override 
        public synchronized void write(JsonWriter out, Time value) throws IOException {
            out.value(value == null ? null : timeFormat.format(value));
        }
    }
