/*
 * Assigns the view fields of PeopleFollowListFragment from its inflated layout when
 * ButterKnife.bind runs in inflateView. Each lookup is required, so every id must exist in the
 * layout with the expected widget type, or binding throws before onCreateView goes on.
 */
package ir.bratera.app.view.person.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleFollowListFragment_ViewBinding implements Unbinder {
    public PeopleFollowListFragment_ViewBinding(PeopleFollowListFragment target, View source) {

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // errorLayout is taken as a plain View, so any widget type satisfies it.
        target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.errorVector, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
        target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TextView.class);
        target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", RecyclerView.class);
    }

    /**
     * unbind clears nothing, so the fragment keeps its view references.
     */
    @Override
    public void unbind() {

    }
}
