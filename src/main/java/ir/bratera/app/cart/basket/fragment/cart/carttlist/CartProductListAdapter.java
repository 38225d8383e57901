/*
 * Adapter that shows one vendor's cart products in a RecyclerView. It inflates either the regular
 * or the invoice product row, depending on the type fixed at construction. Each row is bound by
 * CartProductListViewHolder, which gets the vendor id, callback and fragment so it can act on the
 * product it shows.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.cart.basket.fragment.cart.carttlist.call.CartListCallBack;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.CartProduct;
import ir.bratera.app.databinding.ItemCartVendorInvoiceProductBinding;
import ir.bratera.app.databinding.ItemCartVendorProductBinding;

import java.util.ArrayList;

public class CartProductListAdapter extends RecyclerView.Adapter<CartProductListViewHolder> {
    private final String cartVendorId;
    /**
     * The caller's list itself, not a copy; the row count and bound items follow it.
     */
    private final ArrayList<CartProduct> cartProductList;
    private final CartListCallBack callBack;
    private final BaseFragment baseFragment;
    /**
     * Fixed for the adapter's life, so every row uses the same layout.
     */
    private final int type;

    public CartProductListAdapter(String cartVendorId, ArrayList<CartProduct> cartProductList, CartListCallBack callBack, BaseFragment baseFragment, int type) {
        this.cartVendorId = cartVendorId;
        this.cartProductList = cartProductList;
        this.callBack = callBack;
        this.baseFragment = baseFragment;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return cartProductList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CartProductListViewHolder holder, int position) {
        holder.bind(cartProductList.get(position), type);
    }

    @NonNull
    @Override
    public CartProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The viewType argument is ignored. TYPE_NORMAL picks the regular row, and any other
        // value, TYPE_INVOICE included, picks the invoice row.
        if(type==CartVendorListAdapter.TYPE_NORMAL) {
            ItemCartVendorProductBinding itemCartVendorProductBinding = ItemCartVendorProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CartProductListViewHolder(callBack, baseFragment,cartVendorId, itemCartVendorProductBinding);

        }else{
            ItemCartVendorInvoiceProductBinding itemCartVendorInvoiceProductBinding = ItemCartVendorInvoiceProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CartProductListViewHolder(callBack, baseFragment,cartVendorId,itemCartVendorInvoiceProductBinding);
        }
    }


}
