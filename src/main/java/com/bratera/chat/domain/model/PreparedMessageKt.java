/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.bratera.chat.domain.model;

public final class PreparedMessageKt {
}
