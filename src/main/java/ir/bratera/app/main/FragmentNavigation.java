package ir.bratera.app.main;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ir.bratera.app.remotconfig.RemoteConfig;

/**
 * Contract a host exposes so fragments can navigate and reconfigure the shared toolbar, search,
 * basket and bottom bar without depending on the host's concrete type.
 */
public interface FragmentNavigation {

    void pushFragment(Fragment fragment);

    /**
     * The older name of pushFragment.
     */
    default void navigateTo(Fragment fragment) {
        pushFragment(fragment);
    }

    /**
     * The older view layer's names of pushFragment.
     */
    default void openFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    default void navigate(Fragment fragment) {
        pushFragment(fragment);
    }

    void replaceFragment(Fragment fragment);

    String getFragment();

    String getPrevFragment();

    void setSearchVisibilityByHint(boolean visibility, String hint);

    void setOnSearchClick(View.OnClickListener searchOnClick, boolean clear);

    void setSearchVisibility(boolean visibility, String hint);

    void setCustomImageButtonHandlerToolbar(boolean visibility, int drawable, View.OnClickListener onClick);

    void setTitleVisibility(boolean visibility, String title);

    void setBasketVisibility(boolean visibility);

    void setToolbarVisibility(boolean visibility);

    /**
     * The second flag chooses whether the change is animated, separately from the visibility
     * itself.
     */
    void setBottomNavigationVisibility(boolean visibility, boolean animation);

    /**
     * The older one-flag form of setBottomNavigationVisibility; it animates.
     */
    default void setBottomNavigationVisible(boolean visibility) {
        setBottomNavigationVisibility(visibility, true);
    }

    /** The older vendor page's names of setBottomNavigationVisible and popFragment. */
    default void setBottomBarVisible(boolean visibility) {
        setBottomNavigationVisible(visibility);
    }

    default boolean back() {
        return popFragment();
    }

    /**
     * Another older name of setBottomNavigationVisible.
     */
    default void setNavigationVisible(boolean visibility) {
        setBottomNavigationVisible(visibility);
    }

    /**
     * The older toolbar calls: the title is setTitleVisibility and the back button
     * setBackVisibility. The host's toolbar has no subtitle line, so a subtitle is not shown.
     */
    default void setToolbarTitle(boolean visibility, String title) {
        setTitleVisibility(visibility, title);
    }

    default void setToolbarSubtitle(boolean visibility, String subtitle) {
    }

    /** The older vendor page's names of setSearchVisibility and setToolbarVisibility. */
    default void setToolbarSearch(boolean visibility, String hint) {
        setSearchVisibility(visibility, hint);
    }

    default void setToolbarState(boolean visibility) {
        setToolbarVisibility(visibility);
    }

    default void showBackButton(boolean visibility) {
        setBackVisibility(visibility);
    }

    /** The older search screen's names: the title shown or hidden, and the back button (the host goes back on it). */
    default void setTitleVisible(boolean visibility) {
        setTitleVisibility(visibility, "");
    }

    default void setOnBackClickListener(View.OnClickListener listener) {
        setBackVisibility(listener != null);
    }

    /** The older names of setBottomNavigationVisible, setToolbarVisibility and setTitleVisibility. */
    default void setBottomNavigation(boolean visibility) {
        setBottomNavigationVisible(visibility);
    }

    /** Shows or hides the toolbar with the given title. */
    default void setToolbarVisible(boolean visibility, String title) {
        setToolbarVisibility(visibility);
        setTitleVisibility(visibility, title);
    }

    /** Hosts that can reload the shown screen override this; by default the screen reloads itself. */
    default void reload() {
    }

    /** The bazaar's call when it shows again for a signed-in user: the host reloads the user's credit. */
    default void refresh() {
        updateUserCredit();
    }

    default void setToolbar(boolean visibility) {
        setToolbarVisibility(visibility);
    }

    /** The bazar garmi page's name of setToolbarVisibility. */
    default void setToolbarVisible(boolean visibility) {
        setToolbarVisibility(visibility);
    }

    /** The group page's names of setBottomNavigationVisible and setToolbarVisible. */
    default void setNavigationVisibility(boolean visibility) {
        setBottomNavigationVisible(visibility);
    }

    /** The onboarding screens' names of setToolbarVisible and setBottomNavigationVisible. */
    default void setToolbar(boolean visibility, String title) {
        setToolbarVisible(visibility, title);
    }

    default void setToolbarVisibility(boolean visibility, String title) {
        setToolbarVisible(visibility, title);
    }

    /** The older feed's name of setToolbarVisible. */
    default void showToolbar(boolean visibility, String title) {
        setToolbarVisible(visibility, title);
    }

    default void setBottomNavigationVisibility(boolean visibility) {
        setBottomNavigationVisible(visibility);
    }

    /** Shows the bottom navigation's tab at the given index. */
    void switchTab(int index);

    /** The older product list's names of setBackVisibility, popUntil, setOnSearchClick and showSearchBar. */
    default void setBackButtonVisible(boolean visibility) {
        setBackVisibility(visibility);
    }

    default void popTo(Class toClass) {
        popUntil(toClass);
    }

    /** The older hashtag screen's names: the search bar's tap (its title's name is above). */
    default void setOnSearchClickListener(View.OnClickListener searchOnClick) {
        setOnSearchClick(searchOnClick, false);
    }

    default void setSearchBarClickListener(View.OnClickListener searchOnClick, boolean clear) {
        setOnSearchClick(searchOnClick, clear);
    }

    default void setSearchBar(boolean visibility, String text) {
        showSearchBar(visibility, text);
    }

    /**
     * Puts the host in cart mode while a vendor's products are picked for the cart, and takes it out; a host
     * without a cart mode ignores it.
     */
    default void setCartMode(boolean cartMode) {
    }

    default void setTitle(boolean visibility, String title) {
        setTitleVisibility(visibility, title);
    }

    void setSearchButtonListener(View.OnClickListener searchOnClick);

    void setChatSearchButtonVisibility(boolean visibility);

    void setChatFilterButtonListener(View.OnClickListener filterOnClick);

    void changeCartSize();

    void changeLoginStatus();

    void setBackVisibility(boolean visibility);

    /**
     * The older view layer's names of setTitleVisibility (shown), setBackVisibility and popFragment.
     */
    default void setTitle(String title) {
        setTitleVisibility(true, title);
    }

    default void setBackEnabled(boolean enabled) {
        setBackVisibility(enabled);
    }

    /** The older product comments list's names of setTitle and setBackVisibility. */
    default void setToolbarTitle(String title) {
        setTitleVisibility(true, title);
    }

    default void setBackVisible(boolean visible) {
        setBackVisibility(visible);
    }

    /** The older review screens' names of setToolbarTitle, setToolbarSubtitle and setBackVisibility. */
    default void updateToolbarTitle(boolean visibility, String title) {
        setToolbarTitle(visibility, title);
    }

    default void updateToolbarSubtitle(boolean visibility, String subtitle) {
        setToolbarSubtitle(visibility, subtitle);
    }

    default void setBackButtonEnabled(boolean enabled) {
        setBackVisibility(enabled);
    }

    default boolean goBack() {
        return popFragment();
    }

    void setUpdateAppVisibility(boolean visibility);

    void setCloseVisibility(boolean visibility);

    void setOrderSearchButtonVisibility(boolean visibility);

    void showChatFilterBadge();

    void removeChatFilterBadge();

    void updateUserCredit();

    RemoteConfig getConfig();

    boolean popFragment();

    /** The name the older invoices list uses for setTitleVisibility. */
    default void showTitle(boolean visibility, String title) {
        setTitleVisibility(visibility, title);
    }

    /** The toolbar has no subtitle line, so there is nothing to show or hide. */
    default void showSubtitle(boolean visibility, String subtitle) {
    }

    /** Pops the given number of fragments off the current tab's stack. */
    void popFragments(int depth);

    void popUntil(Class toClass);

    /** The older screens' names: popBackTo is popUntil, showSearchBar the search field with its text. */
    default void popBackTo(Class toClass) {
        popUntil(toClass);
    }

    default void showSearchBar(boolean visibility, String text) {
        setSearchVisibility(visibility, text);
    }

    /** The host's toolbar has no logo, so it is not shown. */
    default void showToolbarLogo(boolean visibility) {
    }

    /** The host's back button pops the screen itself, so only its visibility is set. */
    default void setToolbarBackListener(View.OnClickListener onBack, boolean visibility) {
        setBackVisibility(visibility);
    }

    /**
     * The referral screens' names: setSearchVisible the search field, setHeader and
     * showToolbarWithTitle the title and popBack popFragment.
     */
    default void setSearchVisible(boolean visibility, String hint) {
        setSearchVisibility(visibility, hint);
    }
    default void setHeader(boolean visibility, String title) {
        setTitleVisibility(visibility, title);
    }
    default void showToolbarWithTitle(boolean visibility, String title) {
        setToolbarVisible(visibility, title);
    }
    default boolean popBack() {
        return popFragment();
    }
    void showDialogFragment(DialogFragment dialogFragment);
}
