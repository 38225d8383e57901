/*
 * Three fixed status constants with no fields or behaviour.
 */
package ir.bratera.app.common.baseold.model.other;

public
enum StatusState {SATISFACTION , DISSATISFACTION , NO_STATUS}
