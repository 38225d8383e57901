/*
 * Checked exception whose only state is the message passed to Exception.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
