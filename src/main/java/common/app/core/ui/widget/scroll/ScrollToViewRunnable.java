package common.app.core.ui.widget.scroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

/**
 * Scrolls a sign-in page so that a view at the given y (its button, once the keyboard opens) is
 * in sight: the page's scroll view moves to that y.
 */
public class ScrollToViewRunnable implements Runnable {

    private final Fragment fragment;
    private final float y;

    public ScrollToViewRunnable(Fragment fragment, float y) {
        this.fragment = fragment;
        this.y = y;
    }

    @Override
    public void run() {
        NestedScrollView scrollView = findScrollView(fragment.getView());
        if (scrollView != null) scrollView.smoothScrollTo(0, (int) y);
    }

    private static NestedScrollView findScrollView(View view) {
        if (view instanceof NestedScrollView) return (NestedScrollView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NestedScrollView found = findScrollView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
