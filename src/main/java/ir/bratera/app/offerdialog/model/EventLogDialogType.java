/*
 * Six kinds of event an offer dialog can report.
 */
package ir.bratera.app.offerdialog.model;

public enum EventLogDialogType {
    IMAGE_CLICKED,BUY_CLICK,OPEN,OPEN_LINK,CLOSE,COPY
}
