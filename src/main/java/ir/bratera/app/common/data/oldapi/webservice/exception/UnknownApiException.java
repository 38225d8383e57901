/*
 * Checked exception; without a message, ExceptionHandler falls back to its default text.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

public class UnknownApiException extends Exception {
    public UnknownApiException() {
    }

    public UnknownApiException(String message) {
        super(message);
    }
}
