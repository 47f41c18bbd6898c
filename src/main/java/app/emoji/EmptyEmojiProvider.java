/*
 * EmojiProvider that matches nothing: every int lookup returns 0, the Drawable lookup returns null
 * and both maybe-checks return false.
 */
package app.emoji;

import android.graphics.drawable.Drawable;

/*
空表情符处理
 */
public final class EmptyEmojiProvider implements EmojiProvider {
    @Override
    public int getDoubleUnicodeEmoji(int uc1, int uc2) {
        return 0;
    }

    @Override
    public int getEmojiResource(int uc) {
        return 0;
    }

    @Override
    public int getQQfaceResource(CharSequence key) {
        return 0;
    }

    @Override
    public int getSoftbankEmojiResource(char uc) {
        return 0;
    }

    @Override
    public Drawable getSpecialBoundsDrawable(CharSequence key) {
        // Null rather than a Drawable, unlike the int lookups here which return 0, so callers need
        // a null check on this path.
        return null;
    }

    @Override
    public int getSpecialDrawableMaxHeight() {
        return 0;
    }

    @Override
    public boolean maybeEmoji(int one) {
        return false;
    }

    @Override
    public boolean maybeSoftBankEmoji(char c) {
        return false;
    }
}
