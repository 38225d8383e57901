package ir.bratera.app.main;

import com.bratera.app.navigation.BottomNavigationTab;

/**
 * Lets a screen ask its host to highlight one bottom navigation tab.
 */
public interface BottomBarItemSelect {

    /**
     * set selected item to BottomNavigation
     *
     * @param itemSelect the tab to select
     */
    void setSelectedItem(BottomNavigationTab itemSelect);
}
