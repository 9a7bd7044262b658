package com.alronex.common.exception;

/**
 * Unchecked failure of an API call, carrying the code it was raised with.
 */
public class ApiException extends RuntimeException {

    private final Integer code;

    public ApiException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
