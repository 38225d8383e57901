/*
 * Binds one cart vendor row in either the regular or the invoice layout, creating a nested
 * CartProductListAdapter for that vendor's products each time. In the regular layout it also works
 * out free shipping: the user's city id from UserViewModel is compared with the vendor's city and
 * free-shipping status, and the bar and text are drawn. The outcome is written back with
 * setShippingBecomeFree, which CartVendorListAdapter's percentage methods read. The add-product
 * link sends a tracker event with the vendor id and progress percent, then opens a product search
 * for that vendor. Clicks on the vendor name open the vendor details screen.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.heapanalytics.android.internal.HeapInternal;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.cart.carttlist.call.CartListCallBack;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.CartVendor;
import ir.bratera.app.common.utils.other.model.CartVendorFreeShipping;
import ir.bratera.app.databinding.ItemCartVendorBinding;
import ir.bratera.app.databinding.ItemCartVendorInvoiceBinding;
import com.bratera.app.feature.search.products.presentation.ui.SearchProductsFragment;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;

public class CartVendorListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only one of the two bindings is set, by the constructor; the other stays null and its bind
     * method does nothing.
     */
    private ItemCartVendorBinding itemCartVendorBinding;
    private ItemCartVendorInvoiceBinding itemCartVendorInvoiceBinding;
    private final CartListCallBack callBack;
    private final BaseFragment baseFragment;
    /**
     * Replaced on every bind so a recycled holder shows the current vendor's products.
     */
    private CartProductListAdapter cartProductListAdapter;

    private TrackersViewModel trackersViewModel;
    private UserViewModel userViewModel;



    public CartVendorListViewHolder(@NonNull ViewBinding itemBinding, CartListCallBack callBack, BaseFragment baseFragment) {
        super(itemBinding.getRoot());
        this.callBack = callBack;
        this.baseFragment = baseFragment;

        // An exact class comparison decides the layout; anything that is not the invoice binding
        // is cast to the regular binding.
        if(itemBinding.getClass()== ItemCartVendorInvoiceBinding.class) {
            this.itemCartVendorInvoiceBinding = (ItemCartVendorInvoiceBinding) itemBinding;
        }else {
            this.itemCartVendorBinding = (ItemCartVendorBinding) itemBinding;
        }

        // Both view models come from the fragment's ViewModelProvider, so every holder in that
        // fragment shares the same instances.
        this.trackersViewModel = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
        this.userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);


    }



    /**
     * type must match the binding given to the constructor; a type other than the two constants
     * binds nothing.
     */
    public void bind(CartVendor cartVendor, int type, boolean isLast) {
        switch (type) {
            case CartVendorListAdapter.TYPE_INVOICE: {
                invoiceTypeBind(cartVendor, type, isLast);
                break;
            }
            case CartVendorListAdapter.TYPE_NORMAL: {
                normalTypeBind(cartVendor, type);
                break;
            }
        }
    }

    private void normalTypeBind(CartVendor cartVendor, int type) {
        if (itemCartVendorBinding != null) {
            Context context = itemCartVendorBinding.getRoot().getContext();
            itemCartVendorBinding.textVendorName.setSelected(true);
            if (context != null) {
                HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textVendorName, context.getResources().getString(R.string.from_vendor_x, cartVendor.getName()));
                // Shows the number of product entries, not the summed quantities that the
                // adapter's counters use.
                HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textCount, context.getResources().getString(R.string.number_of_product, cartVendor.getCartProducts().size()));

            }
            // A new layout manager and adapter on each bind point the nested list at this vendor's
            // products.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            itemCartVendorBinding.recyclerProduct.setLayoutManager(linearLayoutManager);
            this.cartProductListAdapter = new CartProductListAdapter(cartVendor.getId(), cartVendor.getCartProducts(), callBack, baseFragment, type);
            itemCartVendorBinding.recyclerProduct.setAdapter(cartProductListAdapter);

            itemCartVendorBinding.textVendorName.setOnClickListener(v -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The lambda keeps the cartVendor bound at that time; without an id no screen is
                // opened.
                if(cartVendor != null && cartVendor.getId() != null) {
                    baseFragment.fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(cartVendor.getId(), false));
                }
            });

            itemCartVendorBinding.vendorClickable.setOnClickListener(v -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Delegates to the name's listener so both areas open the same details screen and
                // go through the same click capture.
                itemCartVendorBinding.textVendorName.performClick();
            });

            // Runs last because it fills the binding's free-shipping views and sets the vendor
            // flag that the adapter's percentages depend on.
            initRemainToFreeShippingLayout(cartVendor);
        }
    }

    private void invoiceTypeBind(CartVendor cartVendor, int type, boolean isLast) {
        if (itemCartVendorInvoiceBinding != null) {
            HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorInvoiceBinding.textVendorName, cartVendor.getName());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            itemCartVendorInvoiceBinding.recyclerInvoice.setLayoutManager(linearLayoutManager);
            this.cartProductListAdapter = new CartProductListAdapter(cartVendor.getId(), cartVendor.getCartProducts(), callBack, baseFragment, type);
            itemCartVendorInvoiceBinding.recyclerInvoice.setAdapter(cartProductListAdapter);
            // Hides the separator below the final vendor only; the else branch restores it because
            // rows are recycled.
            if (isLast) {
                itemCartVendorInvoiceBinding.indicator.setVisibility(View.GONE);
            } else {
                itemCartVendorInvoiceBinding.indicator.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRemainToFreeShippingLayout(CartVendor cartVendor) {
        // Signed-in users (a stored userID) use their saved city id; others use "0", compared as
        // text with the vendor's city id.
        String myCityId = null;
        if (userViewModel.readData("userID") != null) {
            myCityId = userViewModel.readData("userCityId");
        } else {
            myCityId = "0";
        }
        // Stays NOT_SET when the vendor has no free-shipping type or status, which leads to the
        // hidden layout in the final else.
        CartVendorFreeShipping.CartVendorFreeShippingStatus freeShippingStatus = CartVendorFreeShipping.CartVendorFreeShippingStatus.NOT_SET;

        if (cartVendor != null && cartVendor.getFreeShippingType() != null) { //check for null
            if (cartVendor.getFreeShippingType().getStatus() != null) {
                freeShippingStatus = cartVendor.getFreeShippingType().getStatus();
            }
        }
        // Without a vendor city id every status hides the layout, the country-wide ones included.
        if (cartVendor.getCity() != null && cartVendor.getCity().getId() != null) {
            // Same-city statuses apply only when the vendor's city matches the user's. Each branch
            // sets visibility, background and flag explicitly because a recycled row may carry
            // another vendor's state.
            if (cartVendor.getCity().getId().equals(myCityId) && freeShippingStatus.equals(CartVendorFreeShipping.CartVendorFreeShippingStatus.FREE_SHIPPING_TO_SAME_CITY)) {
                itemCartVendorBinding.textAddProduct.setVisibility(View.INVISIBLE);
                itemCartVendorBinding.constraintLayoutFreeShipping.setBackgroundColor(itemView.getResources().getColor(R.color.green100));
                itemCartVendorBinding.constraintLayoutFreeShipping.setVisibility(View.VISIBLE);
                HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textFreeShippingDescription, baseFragment.getResources().getString(R.string.is_free_shipping_to_city, cartVendor.getCity().getTitle()));
                itemCartVendorBinding.progressBarFreeShipping.setProgress(100);
                initFreeShippingAddProduct(cartVendor, 100);
                // Marked free so the adapter's free-shipping counts include this vendor's
                // products.
                cartVendor.setShippingBecomeFree(true);

            } else if (cartVendor.getCity().getId().equals(myCityId) && freeShippingStatus == CartVendorFreeShipping.CartVendorFreeShippingStatus.FREE_SHIPPING_TO_SAME_CITY_FROM_SPECIFIED_PRICE) {
                itemCartVendorBinding.textAddProduct.setVisibility(View.VISIBLE);
                itemCartVendorBinding.constraintLayoutFreeShipping.setVisibility(View.VISIBLE);
                // The threshold is inclusive: a total of 200000 against a specified price of
                // 200000 counts as free.
                if (cartVendor.getTotalProductAmount() >= cartVendor.getFreeShippingType().getSpecifiedPrice()) {
                    itemCartVendorBinding.textAddProduct.setVisibility(View.INVISIBLE);
                    itemCartVendorBinding.constraintLayoutFreeShipping.setBackgroundColor(itemView.getResources().getColor(R.color.green100));
                    HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textFreeShippingDescription, baseFragment.getResources().getString(R.string.is_free_shipping_to_city, cartVendor.getCity().getTitle()));
                    itemCartVendorBinding.progressBarFreeShipping.setProgress(100);
                    initFreeShippingAddProduct(cartVendor, 100);
                    cartVendor.setShippingBecomeFree(true);

                } else {
                    itemCartVendorBinding.textAddProduct.setVisibility(View.VISIBLE);
                    itemCartVendorBinding.constraintLayoutFreeShipping.setBackgroundColor(itemView.getResources().getColor(R.color.snow_white));
                    // Below the threshold the bar shows partial progress and the link stays
                    // visible.
                    initFreeShippingProgress(cartVendor, cartVendor.getFreeShippingType().getSpecifiedPrice());
                    cartVendor.setShippingBecomeFree(false);
                }
            } else if (freeShippingStatus.equals(CartVendorFreeShipping.CartVendorFreeShippingStatus.FREE_SHIPPING_TO_COUNTRY)) {
                itemCartVendorBinding.textAddProduct.setVisibility(View.INVISIBLE);
                itemCartVendorBinding.constraintLayoutFreeShipping.setBackgroundColor(itemView.getResources().getColor(R.color.green100));
                itemCartVendorBinding.constraintLayoutFreeShipping.setVisibility(View.VISIBLE);
                HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textFreeShippingDescription, R.string.is_free_shipping);
                itemCartVendorBinding.progressBarFreeShipping.setProgress(100);
                initFreeShippingAddProduct(cartVendor, 100);
                cartVendor.setShippingBecomeFree(true);

            } else if (freeShippingStatus.equals(CartVendorFreeShipping.CartVendorFreeShippingStatus.FREE_SHIPPING_TO_COUNTRY_FROM_SPECIFIED_PRICE)) {
                itemCartVendorBinding.constraintLayoutFreeShipping.setVisibility(View.VISIBLE);
                if (cartVendor.getTotalProductAmount() >= cartVendor.getFreeShippingType().getSpecifiedPrice()) {
                    itemCartVendorBinding.textAddProduct.setVisibility(View.INVISIBLE);
                    itemCartVendorBinding.constraintLayoutFreeShipping.setBackgroundColor(itemView.getResources().getColor(R.color.green100));
                    HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textFreeShippingDescription, R.string.is_free_shipping);
                    itemCartVendorBinding.progressBarFreeShipping.setProgress(100);
                    initFreeShippingAddProduct(cartVendor, 100);
                    cartVendor.setShippingBecomeFree(true);

                } else {
                    itemCartVendorBinding.textAddProduct.setVisibility(View.VISIBLE);
                    itemCartVendorBinding.constraintLayoutFreeShipping.setBackgroundColor(itemView.getResources().getColor(R.color.snow_white));
                    initFreeShippingProgress(cartVendor, cartVendor.getFreeShippingType().getSpecifiedPrice());
                    cartVendor.setShippingBecomeFree(false);
                }
            } else {
                // Hidden layout and an unset flag, so this vendor counts as not free in the
                // adapter's percentages.
                cartVendor.setShippingBecomeFree(false);
                itemCartVendorBinding.constraintLayoutFreeShipping.setVisibility(View.GONE);
            }
        } else {
            cartVendor.setShippingBecomeFree(false);
            itemCartVendorBinding.constraintLayoutFreeShipping.setVisibility(View.GONE);
        }
    }



    private void initFreeShippingProgress(CartVendor cartVendor, long freeSendSpecifiedPrice) {
        // Called only when the total is below the specified price, so the remainder is positive.
        long remainSpecifiedPriceToFreeShipping = freeSendSpecifiedPrice - cartVendor.getTotalProductAmount();
        // The remainder is narrowed to int before it is formatted for display.
        String price = PriceUtils.priceDivider(PriceUtils.getCorrectPrice((int) remainSpecifiedPriceToFreeShipping));
        String remainPrice = baseFragment.getResources().getString(R.string.buy_remain_to_free_shipping, price);
        SpannableString remainPriceText = new SpannableString(remainPrice);
        itemCartVendorBinding.textFreeShippingDescription.setVisibility(View.VISIBLE);
        HeapInternal.suppress_android_widget_TextView_setText(itemCartVendorBinding.textFreeShippingDescription, remainPriceText);
        // The denominator equals the specified price, so with 200000 spent of 500000 the remainder
        // is 300000 and the bar shows 200000 * 100 / 500000 = 40.
        int percent = (int) (cartVendor.getTotalProductAmount() * 100 / (cartVendor.getTotalProductAmount() + remainSpecifiedPriceToFreeShipping));
        itemCartVendorBinding.progressBarFreeShipping.setProgress(percent);
        initFreeShippingAddProduct(cartVendor, percent);
    }

    private void initFreeShippingAddProduct(CartVendor cartVendor, int percent) {
        // Always true here, so the listener logs the add-product event rather than the plain
        // progress click.
        boolean addProduct = true;
        itemCartVendorBinding.textAddProduct.setOnClickListener(clickListenerToAddProduct(cartVendor, percent,addProduct));
    }

    /**
     * The percent is captured when the row is bound and sent with the vendor id on each click.
     */
    private View.OnClickListener clickListenerToAddProduct(CartVendor cartVendor, int percent, boolean addProduct){
        return v -> {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            if (addProduct) {
                trackersViewModel.clickBasketProgressAddProduct(cartVendor.getId(), percent);
            }else {
                trackersViewModel.clickBasketProgress(cartVendor.getId(), percent);
            }
            // Opens the product search with the vendor id as the only non-null argument.
            baseFragment.fragmentNavigation.pushFragment(SearchProductsFragment.Companion.newInstance(null,null, cartVendor.getId()));
        };
    }


}
