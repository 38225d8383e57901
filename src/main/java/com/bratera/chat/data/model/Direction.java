/*
 * Two-constant enum whose symbol argument is never stored, so only the names and ordinals carry
 * meaning.
 */
package com.bratera.chat.data.model;

public enum  Direction {
    AFTER(">"),
    BEFORE("<");

    Direction(String s) {
    }
}
