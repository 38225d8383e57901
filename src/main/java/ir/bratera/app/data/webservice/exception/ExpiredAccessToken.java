/*
 * Checked exception that carries only a message, for an expired access token.
 */
package ir.bratera.app.data.webservice.exception;

public class ExpiredAccessToken extends Exception {
    public ExpiredAccessToken(String exception){
        super(exception);
    }
}
