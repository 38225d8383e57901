/*
 * Assigns the four views VendorSelectionFragment needs to their fields. ButterKnife.bind in the
 * fragment's inflateView finds this class by name and calls this constructor. Each lookup throws
 * an IllegalStateException when the id is missing or the view is not of the requested type.
 */
package ir.bratera.app.view.filter.vendorList.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class VendorSelectionFragment_ViewBinding implements Unbinder {
    public VendorSelectionFragment_ViewBinding(final VendorSelectionFragment target, View source) {
        target.vendorList = Utils.findRequiredViewAsType(
                source, R.id.vendorList, "field 'vendorList'", RecyclerView.class
        );
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The apply button is looked up under vendor_apply_filter.
        target.applyFilter = Utils.findRequiredViewAsType(
                source, R.id.vendor_apply_filter, "field 'applyFilter'", Button.class
        );
        target.edtSearch = Utils.findRequiredViewAsType(
                source, R.id.edt_vendorSearch, "field 'edtSearch'", EmojiEditText.class
        );
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}
