/*
 * Shows one vendor as a title, a bracketed number and a check box, keeping the check box, the
 * vendor's selected flag and a shared list of selected names in step. bind stores its arguments,
 * restores the check state through updateCheckbox and wires two click paths. Each path, the
 * restore included, ends by reporting the vendor, its checked state and the list to the listener.
 */
package ir.bratera.app.view.filter.vendorList.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.data.model.productsearch.VendorResult;

import java.util.ArrayList;

import app.common.core.ui.filter.listener.VendorSelectionListener;

public class FilterVendorListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363474)
    public TextView tvTitle, count;
    @BindView(2131363472)
    public CheckBox checkbox;
    @BindView(2131363473)
    public ConstraintLayout container;

    public VendorSelectionListener listener;
    public VendorResult vendor;
    /**
     * Owned by the caller and shared across rows; this class only ever adds to it, at most once
     * per name.
     */
    public ArrayList<String> selectedVendorNames;

    public FilterVendorListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The three fields must be set before updateCheckbox, which reads all of them; on a recycled
     * holder it would otherwise use the previous row's vendor.
     */
    public void bind(VendorResult vendor, ArrayList<String> selectedVendorNames, VendorSelectionListener listener) {
        this.vendor = vendor;
        this.selectedVendorNames = selectedVendorNames;
        this.listener = listener;
        updateCheckbox();

        tvTitle.setText(vendor.getVendor().getVendorName());
        // For example a getPosition() of 12 shows as (12).
        count.setText("(" + vendor.getPosition() + ")");

        // Tapping the row flips the check box by hand and copies the new state to the vendor.
        container.setOnClickListener(v -> {
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
                vendor.setSelected(false);
            } else {
                checkbox.setChecked(true);
                vendor.setSelected(true);
            }
            listener.onVendorSelected(vendor
                    , checkbox.isChecked()
                    , selectedVendorNames);
        });

        // A CheckBox has already toggled itself when its click runs, so both branches keep that
        // new state and copy it to the vendor.
        checkbox.setOnClickListener(v -> {
            if (!checkbox.isChecked()) {
                checkbox.setChecked(false);
                vendor.setSelected(false);
            } else {
                checkbox.setChecked(true);
                vendor.setSelected(true);
            }
            listener.onVendorSelected(vendor
                    , checkbox.isChecked()
                    , selectedVendorNames);
        });
    }

    /**
     * A selected vendor's name is added to the shared list if absent; an unselected one leaves the
     * list as it is.
     */
    public final void updateCheckbox() {
        if (vendor.isSelected()) {
            checkbox.setChecked(true);
            if (!selectedVendorNames.contains(vendor.getVendor().getVendorName())) {
                selectedVendorNames.add(vendor.getVendor().getVendorName());
            }
        } else {
            checkbox.setChecked(false);
        }
        listener.onVendorSelected(vendor, checkbox.isChecked(), selectedVendorNames);
    }

}
