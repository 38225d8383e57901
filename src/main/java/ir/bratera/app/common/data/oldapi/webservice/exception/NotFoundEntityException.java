/*
 * Checked exception carrying only a message; ExceptionHandler displays it when non-empty.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

public class NotFoundEntityException extends Exception {
    public NotFoundEntityException(String message) {
        super(message);
    }
}
