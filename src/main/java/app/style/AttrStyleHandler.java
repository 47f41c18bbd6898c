/*
 * Contract for applying a color and theme to a StyleHolder, given a name-and-id pair.
 */
package app.style;

import android.content.res.Resources;

import androidx.core.util.Pair;

public interface AttrStyleHandler {
    void handle(StyleHolder target, int color, Resources.Theme theme, Pair<String, Integer> info);
}
