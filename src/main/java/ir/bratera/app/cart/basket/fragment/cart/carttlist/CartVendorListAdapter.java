/*
 * Adapter that lists cart vendors, each row in the regular or invoice layout chosen by the
 * adapter-wide type, and reports free-shipping statistics over the whole list. The percentage
 * methods read each vendor's shippingBecomeFree flag, which CartVendorListViewHolder sets while
 * binding a regular row, so they reflect the state as of the last bind. The two
 * updateItemFreeShipping methods change matching vendors in place and call notifyItemChanged. That
 * rebinds those rows and so recomputes their flags.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.cart.basket.fragment.cart.carttlist.call.CartListCallBack;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.CartProduct;
import ir.bratera.app.common.utils.other.model.CartVendor;
import ir.bratera.app.databinding.ItemCartVendorBinding;
import ir.bratera.app.databinding.ItemCartVendorInvoiceBinding;

import java.util.ArrayList;

public class CartVendorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types and adapter types share these values; every row of one adapter has the same one.
     */
    public static final int TYPE_NORMAL=0;
    public static final int TYPE_INVOICE=1;


    private ArrayList<CartVendor> cartVendors;
    private final CartListCallBack callBack;
    private final BaseFragment baseFragment;
    private final int type;
    private Boolean showLotteryView = false;
    public Long productPrice;


    public CartVendorListAdapter(ArrayList<CartVendor> cartVendors, CartListCallBack callBack, BaseFragment baseFragment, int type) {
        this.cartVendors = cartVendors;
        this.callBack = callBack;
        this.baseFragment = baseFragment;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return cartVendors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on the adapter's type, not the position; 0 is TYPE_NORMAL and any other
        // value maps to TYPE_INVOICE.
        if(type==0)
            return TYPE_NORMAL;
        else
            return TYPE_INVOICE;

    }

    /**
     * Sums quantities, not entries, over vendors whose free-shipping flag is set; null vendors,
     * null product lists and null products are skipped.
     */
    public int getNumberOfFreeShippingProducts() {
        int number = 0;
        for (CartVendor cartVendor : cartVendors) {
            if(cartVendor != null && cartVendor.getCartProducts() != null && cartVendor.isShippingBecomeFree()) {
                for (CartProduct cartProduct : cartVendor.getCartProducts()) {
                    if (cartProduct != null) {
                        number += cartProduct.getQuantity();
                    }
                }
            }
        }
        return number;
    }

    /**
     * Same sum as the method above but over every non-null vendor, so it is never smaller than
     * that result.
     */
    public int getNumberOfProducts() {
        int number = 0;
        for (CartVendor cartVendor : cartVendors) {
            if(cartVendor != null && cartVendor.getCartProducts() != null) {
                for (CartProduct cartProduct : cartVendor.getCartProducts()) {
                    if (cartProduct != null) {
                        number += cartProduct.getQuantity();
                    }
                }
            }
        }
        return number;
    }

    /**
     * Integer division truncates: 3 free of 7 products gives 300 / 7 = 42. An empty or all-null
     * cart yields 0 instead of dividing by zero.
     */
    public int getPercentOfFreeShippingProducts() {
        int allProductsCount = getNumberOfProducts();
        int percent = 0;
        int freeShippingProductsCount = getNumberOfFreeShippingProducts();
        if(allProductsCount > 0) {
            percent = freeShippingProductsCount * 100 / allProductsCount;
        }
        return percent;
    }

    /**
     * Counts vendors, not products, skipping nulls: 1 free of 3 vendors gives 100 / 3 = 33.
     */
    public int getPercentOfFreeShippingVendors() {
        int allVendorsCount = 0;
        int freeShippingVendorsCount = 0;
        int percent = 0;
        for (CartVendor cartVendor : cartVendors) {
            if(cartVendor != null) {
                allVendorsCount++;
                if(cartVendor.isShippingBecomeFree()) {
                    freeShippingVendorsCount++;
                }
            }
        }
        if(allVendorsCount > 0) {
            percent = freeShippingVendorsCount * 100 / allVendorsCount;
        }
        return percent;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Flags the final row so the invoice layout can hide its trailing indicator.
        boolean isLast = false;
        if (position == cartVendors.size() - 1) {
            isLast = true;
        }

        ((CartVendorListViewHolder) holder).bind(cartVendors.get(position),type, isLast);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_NORMAL) {
            ItemCartVendorBinding itemCartVendorBinding = ItemCartVendorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CartVendorListViewHolder(itemCartVendorBinding, callBack, baseFragment);
        } else {
            ItemCartVendorInvoiceBinding itemCartVendorInvoiceBinding = ItemCartVendorInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CartVendorListViewHolder(itemCartVendorInvoiceBinding,callBack,baseFragment);
        }
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public void setCartVendors(ArrayList<CartVendor> cartVendors) {
        this.cartVendors = cartVendors;
    }

    /**
     * Adds price to the running product total of every vendor with this id, e.g. 50000 plus 20000
     * gives 70000. It then rebinds that row so its free-shipping bar is redrawn.
     */
    public void updateItemFreeShipping(String id,long price){
        for(int i=0;i<cartVendors.size();i++){
            if(cartVendors.get(i).getId().equals(id)){
                cartVendors.get(i).setTotalProductAmount(cartVendors.get(i).getTotalProductAmount()+price);

                notifyItemChanged(i);
            }
        }
    }

    /**
     * Copies the free-shipping amount and product total from item onto every vendor with the same
     * id and rebinds each match.
     */
    public void updateItemFreeShipping(CartVendor item){
        for(int i=0;i<cartVendors.size();i++){
            if(cartVendors.get(i).getId().equals(item.getId())){
                cartVendors.get(i).setFreeShippingAmount(item.getFreeShippingAmount());
                cartVendors.get(i).setTotalProductAmount(item.getTotalProductAmount());

                notifyItemChanged(i);
            }
        }
    }

}
