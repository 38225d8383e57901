/*
 * Checked exception that carries only a message.
 */
package ir.bratera.app.utils;

public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
