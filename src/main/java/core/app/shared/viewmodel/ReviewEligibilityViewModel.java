package core.app.shared.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model the older bookmark list makes for its screen; that screen calls none of its
 * members, so it holds nothing yet.
 */
public class ReviewEligibilityViewModel extends ViewModel {
}
