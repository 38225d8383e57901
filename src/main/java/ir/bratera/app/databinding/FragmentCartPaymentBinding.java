/*
 * Holds typed references to the payment step's views, so callers reach them as fields instead of
 * repeated ID lookups. Either inflate overload inflates the fragment_cart_payment layout and
 * passes its root to bind; callers that already have the view tree call bind directly. bind
 * resolves every required child by ID and wraps each included sub-layout in that sub-layout's own
 * binding class. It throws if any child is absent, so a returned instance always has every field
 * set. getRoot hands back the top ConstraintLayout, for example as a fragment's content view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Every field is final and assigned once by the private constructor, so an instance carries no
 * mutable state of its own beyond the views it points to.
 */
public final class FragmentCartPaymentBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts the supplied view to
     * ConstraintLayout, so binding a tree with a different root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Included sub-layouts are held as their own binding objects rather than raw views, so the
     * coupon delete icon, for example, is reached as
     * fragmentCartPaymentCouponLayoutInclude.fragmentCartPaymentCouponDeleteImageview.
     */
    @NonNull
    public final FragmentCartPaymentCouponBinding fragmentCartPaymentCouponLayoutInclude;

    @NonNull
    public final FragmentCartPaymentCreditBinding fragmentCartPaymentCreditLayoutInclude;

    @NonNull
    public final FragmentCartPaymentDetailsBinding fragmentCartPaymentDetailsLayoutInclude;

    @NonNull
    public final FragmentCartPaymentDiscountCodeBinding fragmentCartPaymentDiscountCodeLayoutInclude;

    /**
     * Unlike the includes, the loading indicator and its container are plain view references with
     * no nested binding.
     */
    @NonNull
    public final LoadingCustomView fragmentCartPaymentLoadingContentloadingprogressbar;

    @NonNull
    public final LinearLayout fragmentCartPaymentLoadingLayoutLinearlayout;

    /**
     * These two names carry the shipping prefix because they mirror the IDs bind looks up,
     * fragment_cart_shipping_BottomNavigation_include and fragment_cart_shipping_Toolbar_include.
     */
    @NonNull
    public final FragmentCartPaymentBottomNavigationBinding fragmentCartShippingBottomNavigationInclude;

    @NonNull
    public final ToolbarCartStepHeaderBinding fragmentCartShippingToolbarInclude;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ItemShowNumberNoticeBinding showNumberItem;

    private FragmentCartPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentCartPaymentCouponBinding fragmentCartPaymentCouponLayoutInclude,
            @NonNull FragmentCartPaymentCreditBinding fragmentCartPaymentCreditLayoutInclude,
            @NonNull FragmentCartPaymentDetailsBinding fragmentCartPaymentDetailsLayoutInclude,
            @NonNull FragmentCartPaymentDiscountCodeBinding fragmentCartPaymentDiscountCodeLayoutInclude,
            @NonNull LoadingCustomView fragmentCartPaymentLoadingContentloadingprogressbar,
            @NonNull LinearLayout fragmentCartPaymentLoadingLayoutLinearlayout,
            @NonNull FragmentCartPaymentBottomNavigationBinding fragmentCartShippingBottomNavigationInclude,
            @NonNull ToolbarCartStepHeaderBinding fragmentCartShippingToolbarInclude,
            @NonNull NestedScrollView nestedScrollView, @NonNull ItemShowNumberNoticeBinding showNumberItem) {
        this.rootView = rootView;
        this.fragmentCartPaymentCouponLayoutInclude = fragmentCartPaymentCouponLayoutInclude;
        this.fragmentCartPaymentCreditLayoutInclude = fragmentCartPaymentCreditLayoutInclude;
        this.fragmentCartPaymentDetailsLayoutInclude = fragmentCartPaymentDetailsLayoutInclude;
        this.fragmentCartPaymentDiscountCodeLayoutInclude = fragmentCartPaymentDiscountCodeLayoutInclude;
        this.fragmentCartPaymentLoadingContentloadingprogressbar = fragmentCartPaymentLoadingContentloadingprogressbar;
        this.fragmentCartPaymentLoadingLayoutLinearlayout = fragmentCartPaymentLoadingLayoutLinearlayout;
        this.fragmentCartShippingBottomNavigationInclude = fragmentCartShippingBottomNavigationInclude;
        this.fragmentCartShippingToolbarInclude = fragmentCartShippingToolbarInclude;
        this.nestedScrollView = nestedScrollView;
        this.showNumberItem = showNumberItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and without layout
        // params taken from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here, so the inflater only uses parent to build layout params and
        // never attaches; attaching is done by addView below. When attachToParent is true, parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_cart_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartPaymentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when control leaves the labeled block it
        // names the first view that was not found.
        int id;
        // Leaving this block by break missingId, or by falling out of the nested ifs without
        // returning, both lead to the throw below.
        missingId: {
            id = R.id.fragment_cart_payment_CouponLayout_include;
            View fragmentCartPaymentCouponLayoutInclude = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCartPaymentCouponLayoutInclude != null) {
                // The included view is wrapped by the sub-layout's own bind, which throws its own
                // exception naming one of its children if that child is missing, so an error can
                // name an ID from the included layout rather than from this one.
                FragmentCartPaymentCouponBinding binding_fragmentCartPaymentCouponLayoutInclude = FragmentCartPaymentCouponBinding.bind(fragmentCartPaymentCouponLayoutInclude);
                id = R.id.fragment_cart_payment_CreditLayout_include;
                View fragmentCartPaymentCreditLayoutInclude = ViewBindings.findChildViewById(rootView, id);
                if (fragmentCartPaymentCreditLayoutInclude != null) {
                    FragmentCartPaymentCreditBinding binding_fragmentCartPaymentCreditLayoutInclude = FragmentCartPaymentCreditBinding.bind(fragmentCartPaymentCreditLayoutInclude);
                    id = R.id.fragment_cart_payment_DetailsLayout_include;
                    View fragmentCartPaymentDetailsLayoutInclude = ViewBindings.findChildViewById(rootView, id);
                    if (fragmentCartPaymentDetailsLayoutInclude != null) {
                        FragmentCartPaymentDetailsBinding binding_fragmentCartPaymentDetailsLayoutInclude = FragmentCartPaymentDetailsBinding.bind(fragmentCartPaymentDetailsLayoutInclude);
                        id = R.id.fragment_cart_payment_DiscountCodeLayout_include;
                        View fragmentCartPaymentDiscountCodeLayoutInclude = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentCartPaymentDiscountCodeLayoutInclude != null) {
                            FragmentCartPaymentDiscountCodeBinding binding_fragmentCartPaymentDiscountCodeLayoutInclude = FragmentCartPaymentDiscountCodeBinding.bind(fragmentCartPaymentDiscountCodeLayoutInclude);
                            id = R.id.fragment_cart_payment_loading_contentloadingprogressbar;
                            LoadingCustomView fragmentCartPaymentLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
                            // Plain views are checked with an early break while includes use
                            // nested ifs; both routes end at the same throw with id already set.
                            if (fragmentCartPaymentLoadingContentloadingprogressbar == null) {
                                break missingId;
                            }

                            id = R.id.fragment_cart_payment_LoadingLayout_linearlayout;
                            LinearLayout fragmentCartPaymentLoadingLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
                            if (fragmentCartPaymentLoadingLayoutLinearlayout == null) {
                                break missingId;
                            }

                            id = R.id.fragment_cart_shipping_BottomNavigation_include;
                            View fragmentCartShippingBottomNavigationInclude = ViewBindings.findChildViewById(rootView, id);
                            if (fragmentCartShippingBottomNavigationInclude != null) {
                                FragmentCartPaymentBottomNavigationBinding binding_fragmentCartShippingBottomNavigationInclude = FragmentCartPaymentBottomNavigationBinding.bind(fragmentCartShippingBottomNavigationInclude);
                                id = R.id.fragment_cart_shipping_Toolbar_include;
                                View fragmentCartShippingToolbarInclude = ViewBindings.findChildViewById(rootView, id);
                                if (fragmentCartShippingToolbarInclude != null) {
                                    ToolbarCartStepHeaderBinding binding_fragmentCartShippingToolbarInclude = ToolbarCartStepHeaderBinding.bind(fragmentCartShippingToolbarInclude);
                                    // Lookup order decides which ID is reported: if both
                                    // nestedScrollView and showNumberItem are absent, the message
                                    // names nestedScrollView because it is checked first.
                                    id = R.id.nestedScrollView;
                                    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (nestedScrollView == null) {
                                        break missingId;
                                    }

                                    id = R.id.showNumberItem;
                                    View showNumberItem = ViewBindings.findChildViewById(rootView, id);
                                    if (showNumberItem != null) {
                                        ItemShowNumberNoticeBinding binding_showNumberItem = ItemShowNumberNoticeBinding.bind(showNumberItem);
                                        // Reached only when all ten children resolved; the root
                                        // cast is the last point where binding can fail.
                                        return new FragmentCartPaymentBinding((ConstraintLayout) rootView,
                                                binding_fragmentCartPaymentCouponLayoutInclude,
                                                binding_fragmentCartPaymentCreditLayoutInclude,
                                                binding_fragmentCartPaymentDetailsLayoutInclude,
                                                binding_fragmentCartPaymentDiscountCodeLayoutInclude,
                                                fragmentCartPaymentLoadingContentloadingprogressbar,
                                                fragmentCartPaymentLoadingLayoutLinearlayout,
                                                binding_fragmentCartShippingBottomNavigationInclude,
                                                binding_fragmentCartShippingToolbarInclude, nestedScrollView,
                                                binding_showNumberItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into its resource name, in the package:type/entry form, so the
        // message shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
