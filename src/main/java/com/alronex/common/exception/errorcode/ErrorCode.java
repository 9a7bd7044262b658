/*
 * Integer error codes that the exception handler writes into error responses.
 */
package com.alronex.common.exception.errorcode;

public class ErrorCode {

    public static final Integer EXCEPTION = 90;

    public static final Integer API_EXCEPTION = 91;

    public static final Integer NOT_FOUND_EXCEPTION = 92;

}
