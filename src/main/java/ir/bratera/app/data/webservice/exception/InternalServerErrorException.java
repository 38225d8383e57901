/*
 * Checked exception with no message or fields, signalling an internal server error.
 */
package ir.bratera.app.data.webservice.exception;

public class InternalServerErrorException extends Exception {}
