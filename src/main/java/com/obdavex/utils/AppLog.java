/*
 * Exposes static i and e methods taking a tag and message; neither body uses them.
 */
package com.obdavex.utils;

public class AppLog {

   public static void i(String tag,String message){
    }

    public static void e(String tag,String message){
    }
}
