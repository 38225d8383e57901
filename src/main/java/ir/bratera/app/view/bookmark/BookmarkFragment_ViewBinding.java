/*
 * A ButterKnife binder for BookmarkFragment. It finds each bound id in the inflated layout,
 * assigns the matching field and wires the toolbar back icon to onBackPress. Each required lookup
 * throws, naming the field, if the id is missing from the layout or has the wrong view type.
 * unbind only drops the stored back-view reference; it does not touch the fragment's fields or the
 * click listener.
 */
package ir.bratera.app.view.bookmark;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BookmarkFragment_ViewBinding implements Unbinder {
    private BookmarkFragment target;
    /**
     * Holds the back icon view that carries the click listener, so unbind can release it.
     */
    private View backView;

    public BookmarkFragment_ViewBinding(final BookmarkFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredView(source, R.id.fragment_bookmarks_toolbar_include, "field 'toolbar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
        // One lookup serves both the back field and its click handler; the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "field 'back' and method 'onBackPress'");
        target.back = Utils.castView(view, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener filters out rapid repeated taps before calling onBackPress.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
        target.errorLayout = Utils.findRequiredView(source, R.id.fragment_bookmarks_error_include, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorText'", TextView.class);
        target.tryAgain = Utils.findRequiredViewAsType(source, R.id.error_try_again_textview, "field 'tryAgain'", TextView.class);
        target.productsRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_bookmarks_recyclerview, "field 'productsRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_bookmarks_refresh_swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_bookmarks_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        // Only this binder's reference is cleared; the target and its view fields stay assigned.
        backView = null;
    }
}
