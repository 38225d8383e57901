/*
 * Switches an AppBarLayout's elevation between 0 and 5 depending on whether the attached list or
 * scroll view has moved away from its top, so the bar casts a shadow only while content is
 * scrolled beneath it. Each method adds a listener and neither removes it.
 */
package ir.bratera.app.common.utils.other;

import android.os.Build;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppbarUtils {
    public static void setElevationWithRecyclerview(RecyclerView recyclerview, AppBarLayout appBarLayout) {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Uses the top edge of the first attached child; with no children the value counts
                // as 0, so the bar stays flat.
                int topRowVerticalPosition = (recyclerview == null || recyclerview.getChildCount() == 0) ? 0 : recyclerview.getChildAt(0).getTop();
                boolean topOfTheList = topRowVerticalPosition < 0; /* We need to check the top of the recycler view, not the whole screen */
                // A negative top, e.g. -12, means 12px of that row sit above the list's edge, so
                // the bar is raised.
                if (topOfTheList) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appBarLayout.setElevation(5);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appBarLayout.setElevation(0);
                    }
                }
            }
        });
    }

    public static void setElevationWithScrollView(NestedScrollView scrollView, AppBarLayout appBarLayout) {
        // This View scroll listener needs API 23, so on older devices nothing is attached and the
        // elevation never changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // scrollY is the new vertical scroll position, and 0 means the content is at its top.
                if (scrollY == 0) {
                    appBarLayout.setElevation(0);
                } else {
                    appBarLayout.setElevation(5);
                }
            });
        }
    }
}
