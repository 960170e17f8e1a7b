package com.obdavex.interfaces;

/**
 * using for showing adds
 */
public interface onFullScreenAddListener {

    /**
     * Takes no arguments and returns nothing. The implementor decides which ad to show.
     */
    public void onShowAdd();
}
