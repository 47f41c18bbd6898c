/*
 * Holds global timeout and interval settings in milliseconds. They are volatile, so a change made
 * on one thread is visible to readers on other threads.
 */
package app.elvoza;

public final class Timeouts {
    public static volatile int sessionTimeoutMillis = 8 * 60 * 60 * 1000; // 28800000

    public static volatile int connectTimeoutMillis = 10 * 1000; // 10000

    public static volatile int readTimeoutMillis = 30 * 1000; // 30000

    public static volatile int tokenExpireMillis = 8 * 60 * 60 * 1000; // 28800000

    public static volatile int heartbeatIntervalMillis = 5 * 60 * 1000; // 300000

    public static volatile int retryIntervalMillis = 15 * 1000; // 15000
}
