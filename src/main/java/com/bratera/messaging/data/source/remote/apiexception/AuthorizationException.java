/*
 * Signals an Authorization-category error, carrying the first server message, possibly null.
 */
package com.bratera.messaging.data.source.remote.apiexception;

public class AuthorizationException extends Exception {

    public AuthorizationException(String message) {
        super(message);
    }
}
