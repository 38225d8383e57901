/*
 * Enumerates three fixed status values with no fields or behaviour attached.
 */
package ir.bratera.app.common.utils.other.model;

public enum StatusState{
    SATISFACTION, DISSATISFACTION, NO_STATUS
}
