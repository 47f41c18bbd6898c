/*
 * Lookup contract for emoji handling: maps code points, a code point pair, a char or a text key to
 * int resource values or a Drawable, plus two boolean maybe-checks on single characters.
 */
package app.emoji;

import android.graphics.drawable.Drawable;

public interface EmojiProvider {
    /**
     * 处理 unicode 表情符
     */
    int getDoubleUnicodeEmoji(int uc1, int uc2);

    /**
     * 处理普通表情符
     */
    int getEmojiResource(int uc);

    /**
     * 处理 qq 表情符
     */
    int getQQfaceResource(CharSequence key);

    /**
     * 处理 软银 表情符
     */
    int getSoftbankEmojiResource(char uc);

    /**
     * 处理特殊表情符尺寸
     */
    Drawable getSpecialBoundsDrawable(CharSequence key);

    int getSpecialDrawableMaxHeight();

    boolean maybeEmoji(int one);

    boolean maybeSoftBankEmoji(char c);
}
