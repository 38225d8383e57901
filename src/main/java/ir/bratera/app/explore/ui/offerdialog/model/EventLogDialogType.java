/*
 * A fixed set of six constants naming dialog interactions, used as event types.
 */
package ir.bratera.app.explore.ui.offerdialog.model;

public enum EventLogDialogType {
    IMAGE_CLICKED,
    BUY_CLICK,
    OPEN,
    OPEN_LINK,
    CLOSE,
    COPY,
}
