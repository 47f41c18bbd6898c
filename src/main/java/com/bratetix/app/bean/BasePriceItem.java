package com.bratetix.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A bean with a price in yuan, and the formatters that print prices without trailing zeros,
 * e.g. 245.0 gives "245" and 24.80 gives "24.8".
 */
public class BasePriceItem implements Serializable {
    @SerializedName("price")
    public float price;

    public String getPrice() {
        return getFloatStr(price);
    }

    public float getPriceF() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public static String getFloatStr(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * For totals built by adding and multiplying prices: rounded to fen (two decimals) first, so
     * float error such as 24.800001 still gives "24.8".
     */
    public static String getFloatPriceAllStr(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
