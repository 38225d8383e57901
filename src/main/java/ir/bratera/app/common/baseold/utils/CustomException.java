/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package ir.bratera.app.common.baseold.utils;

public class CustomException extends Exception {
    public CustomException(String errorMsg) {
        super(errorMsg);
    }
}
