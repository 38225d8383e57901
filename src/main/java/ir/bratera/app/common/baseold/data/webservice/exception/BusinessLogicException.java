/*
 * Checked exception that only passes its message to Exception.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

public class BusinessLogicException extends Exception {

    public BusinessLogicException(String message) {
        super(message);
    }
}
