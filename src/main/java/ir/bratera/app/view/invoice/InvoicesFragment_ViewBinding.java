/*
 * Assigns the invoices fragment's refresh layout, error panel views and RecyclerView from views
 * found by id in the inflated root, and unbind nulls each of them. It runs when inflateViews calls
 * ButterKnife.bind, so the fragment's setup after that call can rely on these fields.
 */
package ir.bratera.app.view.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InvoicesFragment_ViewBinding implements Unbinder {

    protected InvoicesFragment target;


    public InvoicesFragment_ViewBinding(InvoicesFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131362731, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // errorLayout is declared as a plain View, so it is looked up without a type check.
        target.errorLayout = Utils.findRequiredView(source, 2131362729, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, 2131362333, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, 2131362336, "field 'errorText'", TextView.class);
        target.errorTryAgainText = Utils.findRequiredViewAsType(source, 2131362335, "field 'errorTryAgainText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131362730, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InvoicesFragment target = this.target;
        // A cleared target means unbind already ran; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.errorLayout = null;
        target.errorVector = null;
        target.errorText = null;
        target.errorTryAgainText = null;
        target.recyclerView = null;
    }
}
