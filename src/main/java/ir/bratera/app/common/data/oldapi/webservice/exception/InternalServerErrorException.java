package ir.bratera.app.common.data.oldapi.webservice.exception;

/**
 * Thrown for API errors of category "Internal".
 */
public class InternalServerErrorException extends Exception {
}
