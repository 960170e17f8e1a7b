/*
 * Holds the SOAP action, namespace and method name for one web service call, as static fields that
 * are not final.
 */
package com.obdavex.utils;

public class Constant {
    public static String SOAP_ACTION_JOKES = "http://tempuri.org/GetJoksCategory";
    public static String NAMESPACE = "http://tempuri.org/";
    public static String METHOD_JOKES = "GetJoksCategory";
}
