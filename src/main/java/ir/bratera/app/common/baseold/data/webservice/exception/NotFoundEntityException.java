/*
 * Checked exception that only passes its message to Exception.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

public class NotFoundEntityException extends Exception {

    public NotFoundEntityException(String message) {
        super(message);
    }

}
