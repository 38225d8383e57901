/*
 * Connects a BazzarTabListFragment to the views of an inflated layout in the form ButterKnife uses
 * for @BindView fields: the constructor looks up each id in source and stores the view in the
 * matching public field, and unbind clears those fields.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarTabListFragment_ViewBinding implements Unbinder {
    private BazzarTabListFragment target;

    public BazzarTabListFragment_ViewBinding(BazzarTabListFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source, or if the view
        // is of another class for the typed calls.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_vector, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BazzarTabListFragment target = this.target;
        // A second unbind throws, because the first one released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.errorLayout = null;
        target.errorVector = null;
        target.errorText = null;
        target.recyclerView = null;
    }
}
