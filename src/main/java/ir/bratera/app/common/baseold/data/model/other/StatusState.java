/*
 * Three values: satisfaction, dissatisfaction, or no status at all.
 */
package ir.bratera.app.common.baseold.data.model.other;

public enum StatusState {
    SATISFACTION,
    DISSATISFACTION,
    NO_STATUS
}
