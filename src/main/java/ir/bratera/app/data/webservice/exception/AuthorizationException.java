/*
 * Checked exception that carries only a message, for authorization failures in web-service calls.
 */
package ir.bratera.app.data.webservice.exception;

public class AuthorizationException extends Exception {
    public AuthorizationException(String exception){
        super(exception);
    }

}
