/*
 * Converts exceptions thrown from controllers into an ErrorResponse body that carries a numeric
 * code and the exception message. NotFoundException gives 404 with code 92, ApiException gives 500
 * with code 91, and any other Exception gives 500 with code 90.
 */
package com.alronex.common.exception.handler;

import com.alronex.common.exception.ApiException;
import com.alronex.common.exception.NotFoundException;
import com.alronex.common.exception.errorcode.ErrorCode;
import com.alronex.common.model.ErrorResponse;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class GlobalExceptionHandler {

    /**
     * this handler is used to handle results that were not found.
     */
    @ExceptionHandler(value = NotFoundException.class)
    @ResponseBody
    public ResponseEntity<ErrorResponse> handleNotFoundException(NotFoundException e) {
        // The ResponseEntity sets the status, so the error code in the body and the HTTP status
        // are chosen separately.
        return new ResponseEntity<>(buildErrorMessage(e, ErrorCode.NOT_FOUND_EXCEPTION),
                HttpStatus.NOT_FOUND);
    }

    /**
     *  this handler is used to handle any API errors.
     */
    @ExceptionHandler(value = ApiException.class)
    @ResponseBody
    public ResponseEntity<ErrorResponse> handleApiException(ApiException ax) {
        return new ResponseEntity<>(buildErrorMessage(ax, ErrorCode.API_EXCEPTION), HttpStatus.INTERNAL_SERVER_ERROR
        );
    }

    /**
     * this handler is used to handle any general system errors.
     */
    @ExceptionHandler(value = Exception.class)
    @ResponseBody
    public ResponseEntity<ErrorResponse> handleException(Exception ex) {
        // Catch-all handler. Spring picks the handler with the closest matching exception type, so
        // this one runs only when neither handler above matches.
        return new ResponseEntity<>(buildErrorMessage(ex, ErrorCode.EXCEPTION),
                HttpStatus.INTERNAL_SERVER_ERROR);
    }
    
    
    
    /**
     * Shared by all three handlers. Only the code and the exception's message go into the body;
     * the exception type and stack trace are left out.
     */
    private ErrorResponse buildErrorMessage (Exception ex, Integer errorCode) {
        
        ErrorResponse er = new ErrorResponse();
        er.setErrorCode(errorCode);
        er.setErrorMessage(ex.getMessage());
        return er;
    }

}
