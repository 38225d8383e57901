/*
 * Finds the vendor row's title text and vendor list in the inflated row and stores them on the
 * holder; the holder's constructor reaches this through ButterKnife.bind.
 */
package ir.bratera.app.view.bazzar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarListAdapter$VendorListViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BazzarListAdapter$VendorListViewHolder_ViewBinding(BazzarListAdapter.VendorListViewHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.vendor_list_title, "field 'title'", TextView.class);
        target.vendorList = Utils.findRequiredViewAsType(source, R.id.vendor_list, "field 'vendorList'", RecyclerView.class);
    }

    /**
     * Empty, so the two fields are not cleared.
     */
    @Override
    @CallSuper
    public void unbind() {}
}
