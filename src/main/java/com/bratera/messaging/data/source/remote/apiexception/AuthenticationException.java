/*
 * Signals a GraphQL error whose category is Authentication; carries no message.
 */
package com.bratera.messaging.data.source.remote.apiexception;

public class AuthenticationException extends Exception {
}
