/*
 * Phase of an item as past, live or upcoming; BazarGarmiTabAdapter maps each phase to a row view
 * type.
 */
package ir.bratera.app.bazargarmi.model;

public enum BazarGarmiStatus {
    PAST,
    LIVE,
    UP_COMING
}
