/*
 * Checked exception that carries only a message string.
 */
package ir.bratera.app.common.utils.other;

public class CustomException extends Exception {

    public CustomException(String errorMessage) {
        super(errorMessage);
    }
}
