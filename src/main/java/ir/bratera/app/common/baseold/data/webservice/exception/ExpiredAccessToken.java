/*
 * Checked exception that only passes its message to Exception.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

public class ExpiredAccessToken extends Exception {

    public ExpiredAccessToken(String message) {
        super(message);
    }
}
