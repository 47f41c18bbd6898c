/*
 * Holds int constants named for font, font-provider, shortcut, alpha, lStar and nested scroll view
 * style attributes. Most are set inline, but alpha, lStar and nestedScrollViewStyle are set in
 * their own static blocks, which run in textual order when the class is first initialized.
 */
package app.res.constants;

public final class AttrIds {
    public static final int font=2130969126;
    public static final int fontStyle=2130969135;
    public static final int fontVariationSettings=2130969136;
    public static final int fontWeight=2130969137;
    public static final int ttcIndex=2130970368;
    /**
     * As a blank final set in a static block, this is not a compile-time constant, so it cannot be
     * a switch case label and is read at run time rather than inlined.
     */
    public static final int alpha;
    static {
        alpha=2130968671;
    }
    public static final int lStar;
    static {
        lStar=2130969265;
    }

    public static final int fontProviderAuthority=2130969128;
    public static final int fontProviderCerts=2130969129;
    public static final int fontProviderFetchStrategy=2130969130;
    public static final int fontProviderFetchTimeout=2130969131;
    public static final int fontProviderPackage=2130969132;
    public static final int fontProviderQuery=2130969133;
    public static final int fontProviderSystemFontFamily=2130969134;

    public static final int shortcutMatchRequired=2130970111;
    public static final int queryPatterns=2130969995;

    public static final int nestedScrollViewStyle;
    static {
        nestedScrollViewStyle=2130969509;
    }
}
