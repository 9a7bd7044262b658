package com.alronex.common.exception;

/**
 * Raised when the requested entity does not exist.
 */
public class NotFoundException extends ApiException {

    public NotFoundException(Integer code, String message) {
        // The code is handed on, but ApiException does not store it.
        super(code, message);
    }
}
