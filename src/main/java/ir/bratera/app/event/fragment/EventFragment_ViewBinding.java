/*
 * Binds EventFragment's four view fields by id from the inflated layout. Each lookup is required
 * and type-checked, so a missing view or a wrong type fails at bind time rather than at first use.
 * unbind clears nothing, which fits the fragment reusing its cached rootView.
 */
package ir.bratera.app.event.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.swipeprogress.SwipeProgressErrorView;

public class EventFragment_ViewBinding implements Unbinder {
    public EventFragment_ViewBinding(EventFragment fragment, View view) {
        // mainView must be a SwipeProgressErrorView, because the fragment drives its loading,
        // error, content and refresh states through it.
        fragment.mainView = Utils.findRequiredViewAsType(view, R.id.swipe_refresh, "field 'mainView'", SwipeProgressErrorView.class);
        fragment.recycler = Utils.findRequiredViewAsType(view, R.id.event_list, "field 'recycler'", RecyclerView.class);
        fragment.layoutParent = Utils.findRequiredViewAsType(view, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
        fragment.emptyViewLayout = Utils.findRequiredViewAsType(view, R.id.layoutEmptyOperator, "field 'emptyViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
