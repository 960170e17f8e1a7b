/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package landedex.chutkule.fun.interfaces;

public interface onFullScreenAddListener {
    void onShowAdd();
}
