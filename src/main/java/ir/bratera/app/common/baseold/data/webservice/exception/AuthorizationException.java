/*
 * Checked exception that only passes its message to Exception.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

public class AuthorizationException extends Exception {

    public AuthorizationException(String message) {
        super(message);
    }

}
