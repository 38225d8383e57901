/*
 * Fragment base type whose subclasses must provide a scroll-to-top action.
 */
package ir.bratera.app.main.navigation.bottomnavigation;

import ir.bratera.app.common.base.BaseFragment;

abstract public class BottomNavigationBaseFragment extends BaseFragment {

    abstract public void scrollToTop();

}
