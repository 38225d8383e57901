package ir.bratera.app.helper;

import common.app.core.base.BaseFragment;

/**
 * Subclasses must implement refreshContent.
 */
public abstract class BottomNavigationBaseFragment extends BaseFragment {
    public abstract void refreshContent();
}
