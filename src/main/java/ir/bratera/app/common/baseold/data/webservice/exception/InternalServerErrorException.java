/*
 * Checked exception with no message, cause or fields.
 */
package ir.bratera.app.common.baseold.data.webservice.exception;

public class InternalServerErrorException extends Exception {
}
