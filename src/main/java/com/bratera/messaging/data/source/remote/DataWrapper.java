/*
 * Pairs a result value with an exception; hasException only checks the exception slot and never
 * looks at data.
 */
package com.bratera.messaging.data.source.remote;

public class DataWrapper<T> {

    public Exception exception;

    public T data;

    public DataWrapper(Exception exception, T data) {
        this.exception = exception;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }

    public boolean hasException() {
        return exception != null;
    }

}
