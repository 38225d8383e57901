/*
 * Binds one vendor group of the cart into a row that holds a nested product list, in either
 * cart-list or invoice form. Unlike the product holder, it receives the cart and session view
 * models from its caller. It passes them, the listener, the fragment and the layout type into a
 * new ProductAdapter for the vendor's items. layoutType 0 fills vendorName, productTypeQuantity
 * and productList, and 1 fills vendorName_Invoice and productListInvoice.
 */
package ir.bratera.app.view.carttlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.CartVendor;
import ir.bratera.app.view.vendor.VendorFragment;

import ir.bratera.app.common.base.BaseFragment;
import common.app.core.view.navigation.FragmentNavigator;
import common.app.core.view.cart.ProductAdapter;
import common.app.core.view.cart.listener.CartListener;
import common.app.core.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.user.UserViewModel;

public class CartVendorListViewHolder extends RecyclerView.ViewHolder {
    public final CartListener cartListener;
    public final ForgetPasswordViewModel cartViewModel;
    public final UserViewModel sessionViewModel;
    public final BaseFragment activity;
    /**
     * Set only when the item view's context implements FragmentNavigator; the vendor name click
     * uses it.
     */
    public FragmentNavigator navigator;
    @BindView(R.id.vendorName)
    public TextView vendorName;
    @BindView(R.id.productTypeQuantity)
    public TextView productTypeQuantity;
    @BindView(R.id.productList)
    public RecyclerView productList;

    @BindView(R.id.vendorName_Invoice)
    public TextView vendorName_Invoice;
    @BindView(R.id.productListInvoice)
    public RecyclerView productListInvoice;



    /**
     * Replaced by a new adapter on every bind, holding the current vendor's item list.
     */
    public ProductAdapter productAdapter;

    public CartVendorListViewHolder(View itemView, CartListener cartListener, ForgetPasswordViewModel cartViewModel, UserViewModel sessionManager, BaseFragment activity) {
        super(itemView);
        this.cartListener = cartListener;
        this.cartViewModel = cartViewModel;
        this.sessionViewModel = sessionManager;
        this.activity = activity;
        // Must run before bind, which writes to the bound fields.
        ButterKnife.bind(CartVendorListViewHolder.this, itemView);
        if (itemView.getContext() instanceof FragmentNavigator)
            navigator = (FragmentNavigator) itemView.getContext();
    }
    // layoutType 0 shows the cart list, 1 the invoice
    public void bind(CartVendor cartVendor, int layoutType) {
        // Any other layoutType binds nothing.
        switch (layoutType) {
            case 0: {
                bindList(cartVendor, layoutType);
                break;
            }
            case 1: {
                bindInvoice(cartVendor, layoutType);
                break;
            }
        }
    }

    public final void bindInvoice(CartVendor cartVendor, int layoutType) {
        vendorName_Invoice.setSelected(true);
        vendorName_Invoice.setText(cartVendor.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        productListInvoice.setLayoutManager(linearLayoutManager);
        // layoutType goes to ProductAdapter unchanged, so the nested list gets the same 0 or 1
        // this row was bound with.
        productAdapter = new ProductAdapter(cartVendor.getItems(), cartListener, cartViewModel, sessionViewModel,activity, layoutType);
        productListInvoice.setAdapter(productAdapter);
    }

    public final void bindList(CartVendor cartVendor, int layoutType) {
        vendorName.setSelected(true);
        vendorName.setText(cartVendor.getName());
        // The count is the size of the item list, not a sum of quantities, e.g. two items with
        // quantities 3 and 1 give 2.
        productTypeQuantity.setText(itemView.getContext().getResources().getString(2131886631, cartVendor.getItems().size()));

        // A new layout manager and adapter on each bind means a recycled row shows only the
        // current vendor's items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        productList.setLayoutManager(linearLayoutManager);
        productAdapter = new ProductAdapter(cartVendor.getItems(), cartListener, cartViewModel, sessionViewModel,activity, layoutType);
        productList.setAdapter(productAdapter);

        // Only the cart-list form makes the vendor name open VendorFragment for the vendor's
        // identifier.
        vendorName.setOnClickListener(v -> navigator.navigateTo(VendorFragment.newInstance(cartVendor.getIdentifier())));
    }
}
