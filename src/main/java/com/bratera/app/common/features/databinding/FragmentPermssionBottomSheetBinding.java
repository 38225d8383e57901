/*
 * Holds direct references to the views of the permission bottom sheet layout: two buttons, a
 * divider, a header and two text views under a ConstraintLayout root. inflate builds the layout
 * and delegates to bind, which looks up each child by id in a fixed order and stops at the first
 * missing one. The fields are final and set once, so a binding keeps pointing at the views found
 * when it was built.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

/**
 * A view binding for the layout file com.bratera.app.common.features.R.layout.fragment_permssion_bottom_sheet.
 *
 * @noinspection deprecation
 */
@SuppressWarnings("All")
public final class FragmentPermssionBottomSheetBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout,
     * so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BSButton btnConfirm;

    @NonNull
    public final BSButton btnReject;

    @NonNull
    public final View div;

    @NonNull
    public final BSBottomSheetHeaderView header;

    @NonNull
    public final BSTextView txtDescription;

    @NonNull
    public final BSTextView txtTitle;

    private FragmentPermssionBottomSheetBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BSButton btnConfirm,
        @NonNull BSButton btnReject,
        @NonNull View div,
        @NonNull BSBottomSheetHeaderView header,
        @NonNull BSTextView txtDescription,
        @NonNull BSTextView txtTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
        this.div = div;
        this.header = header;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPermssionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent and never attaches the inflated view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPermssionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that the parent's layout params still
        // apply, then added by hand only when asked. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_permssion_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPermssionBottomSheetBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        missingId:
        {
            // Lookups run in field order, so when several views are missing the error names the
            // earliest one. For example, with btn_confirm and btn_reject present but div absent,
            // id holds R.id.div when the block is left and the header and text lookups never run.
            id = R.id.btn_confirm;
            BSButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            BSButton btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.div;
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.header;
            BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            BSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new FragmentPermssionBottomSheetBinding((ConstraintLayout) rootView, btnConfirm,
                    btnReject, div, header, txtDescription, txtTitle);
        }
        // getResourceName turns the int id into a readable package:id/entry name, such as one
        // ending in id/div for the case above. The message then points at the view the layout
        // lacks or declares under another id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
