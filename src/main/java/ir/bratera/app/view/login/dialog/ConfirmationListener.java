package ir.bratera.app.view.login.dialog;

/**
 * Receives the answer of a login confirmation dialog: 0 for confirm, 1 for the other button.
 */
public interface ConfirmationListener {

    void onConfirmationResult(int type);
}
