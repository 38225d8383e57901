package ir.bratera.app.helper;

import ir.bratera.app.common.base.BaseFragment;

/**
 * Subclasses must implement refreshContent.
 */
public abstract class BottomNavigationBaseFragment extends BaseFragment {
    public abstract void refreshContent();

    /** The tab's name for the host's logs; tabs name themselves. */
    public String getTabName() {
        return getClass().getSimpleName();
    }

    /** Whether the tab hides the host's toolbar. */
    public boolean isToolbarHidden() {
        return !showToolbar();
    }
}
