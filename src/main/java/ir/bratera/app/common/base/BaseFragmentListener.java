package ir.bratera.app.common.base;

/**
 * What the host asks of its screens: whether they take a back press, and whether the toolbar and
 * the bottom navigation show while they are resumed.
 */
public interface BaseFragmentListener {
    boolean onBackPressed();

    boolean showToolbar();

    boolean showBottomNavigation();
}
