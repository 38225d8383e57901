/*
 * Signals a BusinessLogic-category error whose message is the first server message, possibly null.
 */
package com.bratera.messaging.data.source.remote.apiexception;

public class BusinessLogicException extends Exception {
    public BusinessLogicException(String message) {
        super(message);
    }
}
