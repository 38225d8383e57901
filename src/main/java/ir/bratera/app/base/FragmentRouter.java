package ir.bratera.app.base;

import androidx.fragment.app.Fragment;

import com.bratera.app.navigation.Navigator;

import ir.bratera.app.main.FragmentNavigation;

/**
 * The older view layer's navigator: it moves through the host's fragment stack (the injected
 * {@link Navigator}) and asks the host to reload its screens after sign-in or sign-out.
 */
public class FragmentRouter {

    private final Navigator navigator;
    private final FragmentNavigation host;

    public FragmentRouter(Navigator navigator, FragmentNavigation host) {
        this.navigator = navigator;
        this.host = host;
    }

    public void pushFragment(Fragment fragment) {
        navigator.getFragNavController().pushFragment(fragment);
    }

    public void addFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    /** Leaves the current screen; {@code reload} also asks the host to reload its screens. */
    public void popFragment(boolean reload) {
        navigator.popBack();
        if (reload) reloadFragments();
    }

    public void popBackStack() {
        navigator.popBack();
    }

    public void goBack() {
        navigator.popBack();
    }

    /** Ends the sign-in flow: back to the screen that opened it. */
    public void finishFlow(boolean reload) {
        popFragment(reload);
    }

    public void popToRoot() {
        navigator.getFragNavController().clearStack();
    }

    public void reloadFragments() {
        if (host != null) {
            host.changeLoginStatus();
            host.reload();
        }
    }
}
