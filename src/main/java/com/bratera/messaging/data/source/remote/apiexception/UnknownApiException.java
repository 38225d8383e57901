/*
 * Fallback error for failures matching no known category, with an optional message.
 */
package com.bratera.messaging.data.source.remote.apiexception;

public class UnknownApiException extends Exception {
    public UnknownApiException(){
    }
    public UnknownApiException(String message){
        super(message);
    }
}
