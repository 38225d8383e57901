/*
 * Checked exception that carries only a message, for business-rule failures in web-service calls.
 */
package ir.bratera.app.data.webservice.exception;

public class BusinessLogicException extends Exception {
    public BusinessLogicException(String exception){
        super(exception);
    }
}
