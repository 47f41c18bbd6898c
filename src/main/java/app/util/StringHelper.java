package app.util;

import com.blankj.utilcode.util.RegexUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;

/**
 * String checks and formatting. Each check treats null the same as empty.
 */
public final class StringHelper {

    /**
     * @return true when str is null or has no characters
     */
    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits starting with 1. Null is not a mobile number.
     */
    public static boolean isMobile(String str) {
        return RegexUtils.isMobileSimple(str);
    }

    /**
     * Scheme followed by "://", as in http://host/path. Local paths are not URLs.
     */
    public static boolean isURL(String str) {
        return RegexUtils.isURL(str);
    }

    /**
     * Formats value with a DecimalFormat pattern, for example formatDecimal(1.5f, "0.00") gives 1.50.
     */
    public static String formatDecimal(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * URL-decodes str as UTF-8. Never returns null: null gives "", and text that cannot be decoded
     * is returned as it was.
     */
    public static String decodeURL(String str) {
        if (str == null) return "";
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return str;
        }
    }
}
