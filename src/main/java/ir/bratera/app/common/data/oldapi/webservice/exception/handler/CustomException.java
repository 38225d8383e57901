/*
 * Checked exception with only a message, shown by ExceptionHandler when non-empty.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception.handler;

public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
