/*
 * Holds three public static strings that are not final, naming a SOAP action, namespace and
 * method.
 */
package landedex.chutkule.fun.utils;

public class Constant {

    //Jokes api serive data

    public static String SOAP_ACTION_JOKES = "http://tempuri.org/GetJoksCategory";
    public static String NAMESPACE = "http://tempuri.org/";
    public static String METHOD_JOKES = "GetJoksCategory";
}
