/*
 * Carries a numeric code and a message, written to JSON as errorCode and errorMessage, which the
 * tests read.
 */
package com.alronex.common.model;

/**
 * Body of an error answer, built by GlobalExceptionHandler.
 */
public class ErrorResponse {

    /**
     * Boxed, so the code may be left null.
     */
    private Integer errorCode;
    private String errorMessage;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
