/*
 * Holds references to the two children of the fragment_cart_payment_coupon layout, an image and a
 * text view. FragmentCartPaymentBinding.bind builds it from the included view, and the inflate
 * overloads build it from a fresh inflation; either way bind requires both children and throws
 * otherwise.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentCartPaymentCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fragmentCartPaymentCouponDeleteImageview;

    @NonNull
    public final TextView fragmentCartPaymentCouponTitleTextview;

    private FragmentCartPaymentCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentCartPaymentCouponDeleteImageview,
            @NonNull TextView fragmentCartPaymentCouponTitleTextview) {
        this.rootView = rootView;
        this.fragmentCartPaymentCouponDeleteImageview = fragmentCartPaymentCouponDeleteImageview;
        this.fragmentCartPaymentCouponTitleTextview = fragmentCartPaymentCouponTitleTextview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartPaymentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartPaymentCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; addView runs only when attachToParent is true
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cart_payment_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartPaymentCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are absent the error names the delete image's ID.
            id = R.id.fragment_cart_payment_coupon_Delete_imageview;
            ImageView fragmentCartPaymentCouponDeleteImageview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentCouponDeleteImageview == null) {
                break missingId;
            }

            id = R.id.fragment_cart_payment_coupon_Title_textview;
            TextView fragmentCartPaymentCouponTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentCouponTitleTextview == null) {
                break missingId;
            }

            // Both lookups succeeded; the root is cast to ConstraintLayout, which fails if the
            // layout uses another root type.
            return new FragmentCartPaymentCouponBinding((ConstraintLayout) rootView,
                    fragmentCartPaymentCouponDeleteImageview, fragmentCartPaymentCouponTitleTextview);
        }
        // Reached only after a break, with id holding the missing child's ID; its resource name
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
