/*
 * Holds references to the four required children of the fragment_cart_payment_credit layout: two
 * text views, a Material switch and an image. FragmentCartPaymentBinding.bind creates it from the
 * included view, or the inflate overloads create it from a fresh inflation. bind checks each child
 * in order and throws a NullPointerException naming the first one missing, so a returned instance
 * has no null fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.app.R;

public final class FragmentCartPaymentCreditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView creditAmountHeaderTextview;

    @NonNull
    public final TextView fragmentCartPaymentCreditAmountTextview;

    /**
     * Typed as the Material library's SwitchMaterial, so the lookup result is used as that class
     * and the layout must declare that widget, or a subclass, under this ID.
     */
    @NonNull
    public final SwitchMaterial fragmentCartPaymentCreditEnabledSwitch;

    @NonNull
    public final AppCompatImageView icWallet;

    private FragmentCartPaymentCreditBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView creditAmountHeaderTextview, @NonNull TextView fragmentCartPaymentCreditAmountTextview,
            @NonNull SwitchMaterial fragmentCartPaymentCreditEnabledSwitch, @NonNull AppCompatImageView icWallet) {
        this.rootView = rootView;
        this.creditAmountHeaderTextview = creditAmountHeaderTextview;
        this.fragmentCartPaymentCreditAmountTextview = fragmentCartPaymentCreditAmountTextview;
        this.fragmentCartPaymentCreditEnabledSwitch = fragmentCartPaymentCreditEnabledSwitch;
        this.icWallet = icWallet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartPaymentCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartPaymentCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attaching happens only through addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cart_payment_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartPaymentCreditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its ID in id, so a break at any later step still reports
            // the right name; for example, a missing icWallet leaves id at R.id.icWallet.
            id = R.id.credit_Amount_header_textview;
            TextView creditAmountHeaderTextview = ViewBindings.findChildViewById(rootView, id);
            if (creditAmountHeaderTextview == null) {
                break missingId;
            }

            id = R.id.fragment_cart_payment_credit_Amount_textview;
            TextView fragmentCartPaymentCreditAmountTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentCreditAmountTextview == null) {
                break missingId;
            }

            id = R.id.fragment_cart_payment_credit_Enabled_switch;
            SwitchMaterial fragmentCartPaymentCreditEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentCreditEnabledSwitch == null) {
                break missingId;
            }

            id = R.id.icWallet;
            AppCompatImageView icWallet = ViewBindings.findChildViewById(rootView, id);
            if (icWallet == null) {
                break missingId;
            }

            // Reached only when all four children resolved; the cast to ConstraintLayout fails if
            // the layout's root is another type.
            return new FragmentCartPaymentCreditBinding((ConstraintLayout) rootView, creditAmountHeaderTextview,
                    fragmentCartPaymentCreditAmountTextview, fragmentCartPaymentCreditEnabledSwitch, icWallet);
        }
        // Turns the numeric ID of the first missing child into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
