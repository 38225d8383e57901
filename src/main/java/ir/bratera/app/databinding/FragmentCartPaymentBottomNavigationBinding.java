/*
 * Holds typed references to the seven required children of the
 * fragment_cart_payment_bottom_navigation layout. FragmentCartPaymentBinding.bind reaches it by
 * calling this bind on the included view, while the inflate overloads let it be built on its own.
 * bind checks the children in declaration order and stops at the first missing one, reporting its
 * resource name in a NullPointerException.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class FragmentCartPaymentBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView allPriceValue;

    @NonNull
    public final CustomButtonLayout fragmentCartPaymentBottomNavigationGoToPaymentButton;

    @NonNull
    public final AppCompatTextView headerAllPrice;

    /**
     * A nested ConstraintLayout found by ID beneath the root; it is a separate view from rootView
     * even though both share the type.
     */
    @NonNull
    public final ConstraintLayout layoutPriceBottom;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final AppCompatTextView turnOffYourVpn;

    /**
     * Typed as plain View, so the lookup accepts whatever view class the layout puts under this
     * ID.
     */
    @NonNull
    public final View viewSeparator;

    private FragmentCartPaymentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView allPriceValue,
            @NonNull CustomButtonLayout fragmentCartPaymentBottomNavigationGoToPaymentButton,
            @NonNull AppCompatTextView headerAllPrice, @NonNull ConstraintLayout layoutPriceBottom,
            @NonNull LinearLayout linear, @NonNull AppCompatTextView turnOffYourVpn, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.allPriceValue = allPriceValue;
        this.fragmentCartPaymentBottomNavigationGoToPaymentButton = fragmentCartPaymentBottomNavigationGoToPaymentButton;
        this.headerAllPrice = headerAllPrice;
        this.layoutPriceBottom = layoutPriceBottom;
        this.linear = linear;
        this.turnOffYourVpn = turnOffYourVpn;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartPaymentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartPaymentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached first; parent only supplies layout params unless attachToParent asks
        // for addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cart_payment_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartPaymentBottomNavigationBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID so the error message below names the first absent child;
        // for example, if headerAllPrice is missing, the button and allPriceValue have already
        // resolved and id holds R.id.headerAllPrice.
        int id;
        missingId: {
            id = R.id.allPriceValue;
            AppCompatTextView allPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (allPriceValue == null) {
                break missingId;
            }

            id = R.id.fragment_cart_payment_bottom_navigation_GoToPayment_button;
            CustomButtonLayout fragmentCartPaymentBottomNavigationGoToPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentBottomNavigationGoToPaymentButton == null) {
                break missingId;
            }

            id = R.id.headerAllPrice;
            AppCompatTextView headerAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (headerAllPrice == null) {
                break missingId;
            }

            id = R.id.layoutPriceBottom;
            ConstraintLayout layoutPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceBottom == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.turnOffYourVpn;
            AppCompatTextView turnOffYourVpn = ViewBindings.findChildViewById(rootView, id);
            if (turnOffYourVpn == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast fails if the layout's root is
            // not a ConstraintLayout.
            return new FragmentCartPaymentBottomNavigationBinding((ConstraintLayout) rootView, allPriceValue,
                    fragmentCartPaymentBottomNavigationGoToPaymentButton, headerAllPrice, layoutPriceBottom, linear,
                    turnOffYourVpn, viewSeparator);
        }
        // Resource name of the missing ID, used so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
