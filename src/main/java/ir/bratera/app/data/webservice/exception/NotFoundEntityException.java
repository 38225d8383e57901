/*
 * Checked exception that carries only a message, for an entity the service could not find.
 */
package ir.bratera.app.data.webservice.exception;

public class NotFoundEntityException extends Exception {
    public NotFoundEntityException(String exception) {
        super(exception);
    }
}
