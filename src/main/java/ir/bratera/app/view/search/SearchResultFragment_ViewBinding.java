/*
 * Connects a SearchResultFragment to its five views and routes clicks on the back icon to
 * onBackPressed. The constructor finds each required view by id and checks its class. It keeps the
 * back icon view so that unbind can remove the click listener. unbind clears the fields, the
 * listener and the stored fragment, and throws IllegalStateException if called again.
 */
package ir.bratera.app.view.search;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    private View backButtonView;

    public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
        this.target = target;

        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.fragment_search_result_coordinatorlayout, "field 'mainLayout'", CoordinatorLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
        View view;
        // Looked up once as a plain View and then cast. The description names both the field and
        // the bound method, for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "field 'imgBack' and method 'onBackPressed'");
        target.imgBack = Utils.castView(view, R.id.toolbar_back_imageview, "field 'imgBack'", ImageView.class);
        backButtonView = view;
        // The debouncing listener ignores further clicks until the main thread runs the re-enable
        // step that the first click posted. A fast double tap therefore calls onBackPressed once.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onBackPressed();
            }
        });
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.fragment_search_result_tabs_tablayout, "field 'tableLayout'", TabLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_search_result_container_viewpager, "field 'frameLayout'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLayout = null;
        target.title = null;
        target.imgBack = null;
        target.tableLayout = null;
        target.frameLayout = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
