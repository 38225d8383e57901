/*
 * Adapter for one tab of products where every row shares the same view type, fixed by the status
 * given to the constructor. Past and live rows use one product layout and BazarGarmiTabViewHolder,
 * and they differ only in whether bindPast or bindLive fills them. Upcoming rows come from
 * UpcomingViewHolder.Companion.create and receive no bind call here. The nested
 * BazarGarmiAdapterStatus ordinals act as the view type ids that link getItemViewType to the other
 * two methods.
 */
package ir.bratera.app.bazargarmi.tab.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.databinding.ItemBazarGarmiTabProductBinding;

import ir.bratera.app.bazargarmi.model.BazarGarmiStatus;
import ir.bratera.app.common.base.BaseAdapter;
import ir.bratera.app.common.utils.other.model.Product;

import kotlin.NoWhenBranchMatchedException;

import tabviewholder.BazarGarmiTabViewHolder;

import tablistener.BazarGarmiTabItemListener;

import upcoming.UpcomingViewHolder;

public final class BazarGarmiTabAdapter extends BaseAdapter {

    public final BaseFragment baseFragment;
    public final BazarGarmiStatus status;
    public final BazarGarmiTabItemListener itemListener;

    /**
     * Its ordinals are the view type ids, and its order matches BazarGarmiStatus (PAST 0, LIVE 1,
     * UP_COMING 2).
     */
    public enum BazarGarmiAdapterStatus {
        PAST, LIVE, UP_COMING
    }

    public BazarGarmiTabAdapter(BaseFragment baseFragment, BazarGarmiStatus status, BazarGarmiTabItemListener itemListener) {
        this.baseFragment = baseFragment;
        this.status = status;
        this.itemListener = itemListener;

    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so the whole list switches type only if a new adapter is built
        // with another status.
        if (status == BazarGarmiStatus.PAST) {
            return BazarGarmiAdapterStatus.PAST.ordinal();
        } else if (status == BazarGarmiStatus.LIVE) {
            return BazarGarmiAdapterStatus.LIVE.ordinal();
        } else if (status == BazarGarmiStatus.UP_COMING) {
            return BazarGarmiAdapterStatus.UP_COMING.ordinal();
        }
        // Reached only when status is null.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the type from the holder, so a holder is bound as the kind it was created as.
        int type = holder.getItemViewType();
        // Past and live positions must hold Product items for these casts; upcoming holders are
        // left as created.
        if (type == BazarGarmiAdapterStatus.PAST.ordinal()) {
            ((BazarGarmiTabViewHolder) holder).bindPast(((Product) getItem(position)));
        } else if (type == BazarGarmiAdapterStatus.LIVE.ordinal()) {
            ((BazarGarmiTabViewHolder) holder).bindLive(((Product) getItem(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // PAST and LIVE inflate the same binding and build the same holder, so the two can share
        // recycled views.
        if (viewType == BazarGarmiAdapterStatus.PAST.ordinal()) {
            ItemBazarGarmiTabProductBinding itemBinding = ItemBazarGarmiTabProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            vh = new BazarGarmiTabViewHolder(itemBinding, itemListener,baseFragment);
        } else if (viewType == BazarGarmiAdapterStatus.LIVE.ordinal()) {
            ItemBazarGarmiTabProductBinding itemBinding = ItemBazarGarmiTabProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            vh = new BazarGarmiTabViewHolder(itemBinding, itemListener,baseFragment);
        } else if (viewType == BazarGarmiAdapterStatus.UP_COMING.ordinal()) {
            vh = UpcomingViewHolder.Companion.create(parent);
        } else {
            // Unreachable while view types come from getItemViewType above.
            throw new IllegalArgumentException();
        }

        return vh;
    }
}
