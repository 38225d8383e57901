/*
 * Looks up the InvoicesFragment's view fields by id in its inflated root and assigns them, casting
 * each to the field's type, except errorLayout, which stays a plain View.
 */
package ir.bratera.app.purchase.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class InvoicesFragment_ViewBinding implements Unbinder {
  public InvoicesFragment_ViewBinding(InvoicesFragment target, View source) {
    // Each lookup throws IllegalStateException naming the field when source lacks the id, so the
    // inflated fragment_invoices layout must provide all six ids, including those of the error
    // views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invoices_refresh_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.fragment_invoices_error_include, "field 'errorLayout'");
    target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorVector'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorText'", TextView.class);
    target.errorTryAgainText = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorTryAgainText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_invoices_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

    /**
     * Does nothing, so the fragment's view fields are left as they are.
     */
    @Override
    public void unbind() {
    }
}
