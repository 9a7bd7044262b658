/*
 * Lists the HTTP methods plus UNKNOWN and ALL, and maps a method string to a constant
 * case-insensitively. Anything unmatched, including null, becomes UNKNOWN.
 */
package com.alronex.common.constant;

public enum HttpMethod {

    UNKNOWN,

    ALL,

    GET,

    POST,

    HEAD,

    OPTIONS,

    PUT,

    PATCH,

    DELETE,

    TRACE;

    public static HttpMethod find(String method) {

        HttpMethod httpMethod = HttpMethod.UNKNOWN;

        for (HttpMethod m : HttpMethod.values()) {
            if (m.name().equalsIgnoreCase(method)) {
                httpMethod = m;
                break;
            }
        }

        return httpMethod;
    }
}
