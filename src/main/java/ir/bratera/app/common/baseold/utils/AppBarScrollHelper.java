package ir.bratera.app.common.baseold.utils;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Links an app bar to the scrolling content below it: the bar is lifted (shows its elevation)
 * while the content is scrolled away from its top.
 */
public final class AppBarScrollHelper {

    private AppBarScrollHelper() {
    }

    public static void attach(NestedScrollView content, AppBarLayout appBar) {
        appBar.setLiftable(true);
        appBar.setLifted(content.getScrollY() > 0);
        content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> appBar.setLifted(scrollY > 0));
    }
}
