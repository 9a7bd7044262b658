package com.alronex.common.exception;

/**
 * Unchecked failure of an API call. GlobalExceptionHandler answers the error code of its kind,
 * so the code it is built with is not kept.
 */
public class ApiException extends RuntimeException {

    public ApiException(Integer code, String message) {
        // The code argument goes nowhere; only the message reaches RuntimeException.
        super(message);
    }
}
