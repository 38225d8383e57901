/*
 * Shows a list of group-buy users with a trailing loading marker supplied by the base adapter.
 * getItemViewType marks the loading item as LOADING and every other item as USER.
 * onCreateViewHolder builds the holder for that type, giving user holders the listener passed to
 * the constructor, and onBindViewHolder binds only user rows.
 */
package ir.bratera.app.product.groupbuy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.databinding.GroupBuyUserItemBinding;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseAdapter;
import ir.bratera.app.common.utils.holder.LoadingViewHolder;

import groupbuyholder.GroupBuyUserViewHolder;

import groupbuylistener.GroupBuyActionListener;

import groupbuymodel.GroupBuyUser;

import java.util.Objects;

public final class GroupBuyUserAdapter extends BaseAdapter {
    public final GroupBuyActionListener wishListListener;

    public enum Type {
        LOADING, USER
    }

    public GroupBuyUserAdapter(final GroupBuyActionListener productWishListListener, final BaseFragment baseFragment) {
        this.wishListListener = productWishListListener;
    }

    @Override
    public int getItemViewType(final int position) {
        // Only the loading marker is recognised by value; all other items are assumed to be
        // GroupBuyUser objects.
        if (Objects.equals(getItem(position), getLoadingItem())) {
            return Type.LOADING.ordinal();
        }
        return Type.USER.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows carry no data and are left unbound.
        if (getItemViewType(position) == Type.USER.ordinal()) {
            ((GroupBuyUserViewHolder) holder).bind((GroupBuyUser) getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == Type.LOADING.ordinal()) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_loading, parent, false);
            viewHolder = new LoadingViewHolder(itemView);
        } else if (viewType == Type.USER.ordinal()) {
            final GroupBuyUserItemBinding userBinding = GroupBuyUserItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            // The same listener instance is shared by every user row.
            viewHolder = new GroupBuyUserViewHolder(userBinding, wishListListener);
        } else {
            // Unreachable while getItemViewType returns only LOADING or USER ordinals.
            throw new IllegalArgumentException("unknown view type " + viewType);
        }
        return viewHolder;
    }
}
