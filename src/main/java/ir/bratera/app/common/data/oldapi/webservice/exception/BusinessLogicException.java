/*
 * Checked exception carrying just a message, passed straight to Exception.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

public class BusinessLogicException extends Exception {
    public BusinessLogicException(String msg) {
        super(msg);
    }
}
