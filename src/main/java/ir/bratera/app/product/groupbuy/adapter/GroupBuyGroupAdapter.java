/*
 * Feeds a RecyclerView whose item list, held by the base adapter, mixes group-buy entries, a
 * loading marker and an integer -2 placeholder for the empty state. getItemViewType turns each
 * item into one of the Type ordinals, and onCreateViewHolder and onBindViewHolder branch on that
 * same value, so the three methods must stay in step. Every group-buy holder gets the same
 * listener, product, display state and dialog passed to the constructor.
 */
package ir.bratera.app.product.groupbuy.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.databinding.GroupBuyEmptyItemBinding;
import ir.bratera.app.databinding.GroupBuyGroupItemBinding;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseAdapter;
import ir.bratera.app.common.baseold.model.other.Product;
import ir.bratera.app.common.utils.holder.LoadingViewHolder;
import ir.bratera.app.product.groupbuy.view.GroupBuyProductView;

import groupbuyholder.EmptyViewHolder;
import groupbuyholder.GroupBuyViewHolder;

import groupbuylistener.GroupBuyActionListener;

import groupbuymodel.GroupBuyData2;

import java.util.Objects;

public final class GroupBuyGroupAdapter extends BaseAdapter {
    public final GroupBuyActionListener productWishListListener;
    /**
     * Display state handed to every group-buy holder; it is a different value from the int
     * viewType parameter of onCreateViewHolder.
     */
    public final GroupBuyProductView.GroupBuyProductViewState viewType;
    public final Product product;
    public final AlertDialog alertDialog;

    public enum Type {
        LOADING, GROUP_BUY, EMPTY
    }

    public GroupBuyGroupAdapter(
            final GroupBuyActionListener productWishListListener,
            final BaseFragment baseFragment,
            final Product product,
            final GroupBuyProductView.GroupBuyProductViewState type,
            final AlertDialog alertDialog
    ) {
        this.productWishListListener = productWishListListener;
        this.product = product;
        this.viewType = type;
        this.alertDialog = alertDialog;
    }

    @Override
    public int getItemViewType(final int position) {
        final Object item = getItem(position);
        // The loading marker is tested first; Objects.equals uses equals, so the -2 placeholder
        // (autoboxed to Integer) matches any Integer item equal to -2.
        if (Objects.equals(item, getLoadingItem())) {
            return Type.LOADING.ordinal();
        } else if (Objects.equals(item, -2)) {
            return Type.EMPTY.ordinal();
        }
        // Every other item, whatever its class, is treated as a group-buy row and is cast to
        // GroupBuyData2 when bound.
        return Type.GROUP_BUY.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows fall through both branches and get no binding.
        if (getItemViewType(position) == Type.GROUP_BUY.ordinal()) {
            ((GroupBuyViewHolder) holder).bind((GroupBuyData2) getItem(position));
        } else if (getItemViewType(position) == Type.EMPTY.ordinal()) {
            ((EmptyViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == Type.LOADING.ordinal()) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_loading, parent, false);
            viewHolder = new LoadingViewHolder(itemView);
        } else if (viewType == Type.GROUP_BUY.ordinal()) {
            final GroupBuyGroupItemBinding groupBuyBinding = GroupBuyGroupItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            viewHolder = new GroupBuyViewHolder(groupBuyBinding, productWishListListener, product, this.viewType, alertDialog);
        } else if (viewType == Type.EMPTY.ordinal()) {
            final GroupBuyEmptyItemBinding emptyBinding = GroupBuyEmptyItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            viewHolder = new EmptyViewHolder(emptyBinding);
        } else {
            // Reached only for a view type that matches none of this adapter's Type ordinals.
            throw new IllegalArgumentException("unknown view type " + viewType);
        }

        return viewHolder;
    }

    // -2 is the placeholder item shown as the empty state
    public final void addEmptyItem() {
        // Index 0 puts the placeholder above any rows already present; each call inserts another
        // -2, so calling it twice shows two empty rows.
        getItems().add(0, -2);
        // Notifies only the inserted position, so the RecyclerView adds one row instead of
        // redrawing the whole list.
        notifyItemInserted(0);
    }
}
