package shared.app.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The sign-in pages' shared state, scoped to their activity: how often a page asked the screens
 * to refresh after the signed-in state changed (refresh), cleared when the flow ends (reset).
 */
public class ForgetPasswordViewModel extends ViewModel {
    private int refreshes;

    public void refresh() {
        refreshes++;
    }

    public void reset() {
        refreshes = 0;
    }
}
