/*
 * Checked exception carrying only its message, which ExceptionHandler shows when non-empty.
 */
package ir.bratera.app.common.data.oldapi.webservice.exception;

public class ExpiredAccessToken extends Exception {
    public ExpiredAccessToken(String message) {
        super(message);
    }
}
