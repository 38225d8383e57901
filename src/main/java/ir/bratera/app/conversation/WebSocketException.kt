/*
 * An Exception subclass that carries only a message string, with no cause.
 */
package ir.bratera.app.conversation

class WebSocketException(msg: String) : Exception(msg)
