/*
 * Holds typed references to the views of the add/edit address layout: a FrameLayout root with a
 * submit button, five text fields, a loading view, a nested scroll view and a loading frame.
 * Callers either inflate the layout, which ends in bind, or call bind on an existing root. bind
 * looks up each required id in turn and builds the immutable holder only when all nine are found.
 * The first missing id aborts the call with an exception that names it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textfield.BSTextField;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentAddEditAddressBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BSButton btnSubmit;

    @NonNull
    public final BSTextField edtTxtAddress;

    @NonNull
    public final BSTextField edtTxtMobile;

    @NonNull
    public final BSTextField edtTxtName;

    @NonNull
    public final BSTextField edtTxtPostalCode;

    @NonNull
    public final BSTextField edtTxtProvinceCity;

    @NonNull
    public final LoadingCustomView loadingProgressbar;

    @NonNull
    public final NestedScrollView nestedView;

    @NonNull
    public final FrameLayout paymentAddressLoadingFrameLayout;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FragmentAddEditAddressBinding(@NonNull FrameLayout rootView, @NonNull BSButton btnSubmit,
            @NonNull BSTextField edtTxtAddress, @NonNull BSTextField edtTxtMobile,
            @NonNull BSTextField edtTxtName, @NonNull BSTextField edtTxtPostalCode,
            @NonNull BSTextField edtTxtProvinceCity, @NonNull LoadingCustomView loadingProgressbar,
            @NonNull NestedScrollView nestedView,
            @NonNull FrameLayout paymentAddressLoadingFrameLayout) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtTxtAddress = edtTxtAddress;
        this.edtTxtMobile = edtTxtMobile;
        this.edtTxtName = edtTxtName;
        this.edtTxtPostalCode = edtTxtPostalCode;
        this.edtTxtProvinceCity = edtTxtProvinceCity;
        this.loadingProgressbar = loadingProgressbar;
        this.nestedView = nestedView;
        this.paymentAddressLoadingFrameLayout = paymentAddressLoadingFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent still supplies layout params. Attaching is
        // then done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_edit_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEditAddressBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.btn_submit;
            // A null result means no view under rootView has this id, and the break skips every
            // later lookup.
            BSButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edt_txt_address;
            BSTextField edtTxtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtAddress == null) {
                break missingId;
            }

            id = R.id.edt_txt_mobile;
            BSTextField edtTxtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtMobile == null) {
                break missingId;
            }

            id = R.id.edt_txt_name;
            BSTextField edtTxtName = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtName == null) {
                break missingId;
            }

            id = R.id.edt_txt_postal_code;
            BSTextField edtTxtPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtPostalCode == null) {
                break missingId;
            }

            id = R.id.edt_txt_province_city;
            BSTextField edtTxtProvinceCity = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtProvinceCity == null) {
                break missingId;
            }

            // Each remaining view follows the same pattern, so the lookup order only decides which
            // id is reported when several are missing.
            id = R.id.loadingProgressbar;
            LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressbar == null) {
                break missingId;
            }

            id = R.id.nestedView;
            NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
            if (nestedView == null) {
                break missingId;
            }

            id = R.id.paymentAddressLoadingFrameLayout;
            FrameLayout paymentAddressLoadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentAddressLoadingFrameLayout == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the root to be a
            // FrameLayout.
            return new FragmentAddEditAddressBinding((FrameLayout) rootView, btnSubmit,
                    edtTxtAddress, edtTxtMobile, edtTxtName, edtTxtPostalCode, edtTxtProvinceCity,
                    loadingProgressbar, nestedView, paymentAddressLoadingFrameLayout);
        }
        // Turns the numeric id into its resource name. For example, a missing submit button
        // reports the btn_submit entry, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
