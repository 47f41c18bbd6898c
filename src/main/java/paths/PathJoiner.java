package paths;

import com.bratetix.app.common.cache.UserCache;

/**
 * The signed-in user's union id (for paths and mini-program links) and plain string joins.
 */
public final class PathJoiner {

    /** The cached WeChat union id, "" when nobody is signed in. */
    public static String getWxUnionId() {
        return UserCache.getInstance().getCache().getWxUnionId();
    }

    public static String getUnionId() {
        return getWxUnionId();
    }

    /** The union id handed to a mini program as its unionId parameter. */
    public static String getPath() {
        return getWxUnionId();
    }

    public static String path() {
        return getWxUnionId();
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
