package ir.bratera.app.view.user.listener;

/**
 * Receives the position of the user panel option that was tapped.
 */
public interface OptionListener {

    void onOptionSelected(int option);
}
