package app.elvoza;

/**
 * SDK信息类
 * SDK basic information.
 */
public final class SdkInfo {
    /**
     * SDK名称
     * SDK name
     */
    public static String sdkName = "TMS";

    /**
     * SDK版本
     * SDK version
     */
    public static String sdkVersion = "1.1.1";

    /**
     * Defaults to false; public, static and writable by any caller.
     */
    public static boolean debugEnabled = false;
}
