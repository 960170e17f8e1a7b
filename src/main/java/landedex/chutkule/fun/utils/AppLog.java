package landedex.chutkule.fun.utils;

/**
 * Both methods have empty bodies, so every call here is discarded.
 */
public class AppLog {
    public static void i(String TAG, String msg) {
    }

    /**Errors
     * @param TAG [tag]
     * @param msg [message]
     */
    public static void e(String TAG, String msg) {
    }
}
