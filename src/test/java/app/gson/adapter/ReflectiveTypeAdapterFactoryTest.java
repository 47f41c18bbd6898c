package app.gson.adapter;

import static org.junit.Assert.assertEquals;

import com.bratetix.app.bean.AppWechatPayInfo;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;

import java.util.Collections;

import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest {

    /** No bean of the app names an alternate yet; this one does, beside a bean of the app. */
    static class Payment {
        @SerializedName(value = "payInfo", alternate = {"pay_info", "info"})
        AppWechatPayInfo payInfo;
    }

    @Test
    public void alternateNamesAreReadAndThePrimaryNameIsWritten() {
        ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap());
        ReflectiveTypeAdapterFactory factory = new ReflectiveTypeAdapterFactory(constructors,
                FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, new JsonAdapterAnnotationTypeAdapterFactory(constructors));
        // The project's factory binds the beans; gson's own adapters keep the strings.
        TypeAdapterFactory beans = new TypeAdapterFactory() {
            @Override
            public <T> com.google.gson.TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
                Class<?> raw = type.getRawType();
                return raw == Payment.class || raw == AppWechatPayInfo.class ? factory.create(gson, type) : null;
            }
        };
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(beans).disableHtmlEscaping().create();

        Payment p = gson.fromJson("{\"pay_info\":{\"package\":\"Sign=WXPay\",\"prepayId\":\"wx1\"}}", Payment.class);
        assertEquals("Sign=WXPay", p.payInfo.packageX);
        assertEquals("wx1", p.payInfo.prepayId);
        assertEquals("{\"payInfo\":{\"package\":\"Sign=WXPay\",\"prepayId\":\"wx1\"}}", gson.toJson(p));
    }
}
