/*
 * Integer HTTP method codes matching Volley's Request.Method values, passed as requestMethod to
 * getRemoteJson.
 */
package ru.zalvizo.remoteservice;

public class RequestMethods {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    public static final int PATCH = 7;
}
