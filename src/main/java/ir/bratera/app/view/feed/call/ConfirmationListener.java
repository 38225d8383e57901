package ir.bratera.app.view.feed.call;

/**
 * Receives a confirmed post action (delete or report) with the position or type it applies to.
 */
public interface ConfirmationListener {

    void onConfirm(int position);

    /** The dialog was closed without confirming. */
    default void onCancel() {
    }
}
