/*
 * Signals an Internal-category GraphQL error; holds no message or fields.
 */
package com.bratera.messaging.data.source.remote.apiexception;

public class InternalServerErrorException extends Exception {

}
