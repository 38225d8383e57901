package ir.bratera.app.helper;

import ir.bratera.app.common.base.BaseFragment;

/**
 * Subclasses must implement refreshContent.
 */
public abstract class BottomNavigationBaseFragment extends BaseFragment {
    public abstract void refreshContent();
}
