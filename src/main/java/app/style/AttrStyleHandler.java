package app.style;

import android.content.res.Resources;

import collection.ValuePair;

public interface AttrStyleHandler {
    /**
     * info pairs a String with an Integer describing the attribute to style.
     */
    void handle(StyleHolder target, int color, Resources.Theme theme, ValuePair<String, Integer> info);
}
