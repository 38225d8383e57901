package shared.app.core.ui.navigation;

import androidx.fragment.app.Fragment;

/**
 * A host that opens a fragment on top of the current one (the older view layer's rows find it as
 * their context).
 */
public interface FragmentNavigator {
    void openFragment(Fragment fragment);
}
