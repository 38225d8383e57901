/*
 * Assigns ExactVendorFragment's list, title and back-icon fields from the inflated layout when
 * inflateView calls ButterKnife.bind.
 */
package ir.bratera.app.view.searchExactVendor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ExactVendorFragment_ViewBinding implements Unbinder {

    public ExactVendorFragment_ViewBinding(ExactVendorFragment target, View source) {
        // Each lookup throws if its id is missing from source or the view has another type.
        target.vendorList = Utils.findRequiredViewAsType(source, R.id.vendor_list, "field 'vendorList'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No reference to the target is kept, so there is nothing to release.
    }
}
