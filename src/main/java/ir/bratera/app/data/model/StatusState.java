/*
 * Enum of three states: satisfaction, dissatisfaction, or none recorded.
 */
package ir.bratera.app.data.model;

public enum  StatusState {
    SATISFACTION,DISSATISFACTION,NO_STATUS
}
