/*
 * Adapter for a horizontal home-page row that mixes three kinds of items in one list: page items,
 * a timer block and a show-more tile. It tells them apart by runtime type and by an Integer -2
 * sentinel, and it maps each to a view type equal to an ordinal of the nested Type enum.
 * onCreateViewHolder inflates the matching binding and builds the holder. onBindViewHolder passes
 * the item at that position to the holder. The add methods prepend items and notify RecyclerView.
 * setItemWidth sizes the timer and show-more views from the host activity's display width.
 */
package ir.bratera.app.bazargarmi.adapter;

import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.databinding.ItemBazarGarmiBinding;
import ir.bratera.app.databinding.ItemBazarGarmiShowMoreBinding;
import ir.bratera.app.databinding.ItemBazarGarmiTimerBinding;

import listener.BazarGarmiEventListener;

import ir.bratera.app.common.base.BaseAdapter;

import viewholder.BazarGarmiItemViewHolder;
import viewholder.CartProduct;
import viewholder.ShowMoreViewHolder;

import bazargarmimodel.BazarGarmiPageItem;

import exploremodel.BazarGarmiPageBlock;

import java.util.List;
import java.util.Objects;

public final class BazarGarmiHomePageItemAdapter extends BaseAdapter {

    public final BaseFragment baseFragment;
    public final BazarGarmiEventListener clickListener;

    /**
     * The ordinals are the view type ids, so reordering these constants changes which branch every
     * method takes.
     */
    public enum Type {
        BAZAR_GARMI, TIMER, SHOW_MORE
    }

    public BazarGarmiHomePageItemAdapter(BaseFragment baseFragment, BazarGarmiEventListener clickListener) {
        this.baseFragment = baseFragment;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a boxed Integer of -2 matches; a Long -2 would fall through. Any item that is
        // neither the sentinel nor a BazarGarmiPageBlock becomes BAZAR_GARMI and must be a
        // BazarGarmiPageItem for the cast in onBindViewHolder.
        Object item = getItem(position);
        // -2 marks the show-more item
        if (Objects.equals(item, -2))
            return Type.SHOW_MORE.ordinal();
        else if (item instanceof BazarGarmiPageBlock)
            return Type.TIMER.ordinal();
        return Type.BAZAR_GARMI.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current item rather than read from the holder, so the
        // item at this position must still have the type the holder was created for.
        int type = getItemViewType(position);

        if (type == Type.BAZAR_GARMI.ordinal()) {
            ((BazarGarmiItemViewHolder) holder).bind((BazarGarmiPageItem) getItem(position));
        } else if (type == Type.TIMER.ordinal()) {
            ((CartProduct) holder).bind((BazarGarmiPageBlock) getItem(position));
        } else if (type == Type.SHOW_MORE.ordinal()) {
            ((ShowMoreViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Each binding is inflated with the parent but not attached, because RecyclerView attaches
        // item views itself.
        if (viewType == Type.BAZAR_GARMI.ordinal()) {
            ItemBazarGarmiBinding itemBinding = ItemBazarGarmiBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            vh = new BazarGarmiItemViewHolder(itemBinding, clickListener, baseFragment);

        } else if (viewType == Type.TIMER.ordinal()) {
            ItemBazarGarmiTimerBinding itemBinding = ItemBazarGarmiTimerBinding.inflate(LayoutInflater.from(parent.getContext())
                    , parent, false);
            // Only timer and show-more views get the 40% width; page items keep the width from
            // their layout.
            setItemWidth(itemBinding.getRoot());

            vh = new CartProduct(itemBinding);
        } else if (viewType == Type.SHOW_MORE.ordinal()) {
            ItemBazarGarmiShowMoreBinding showMore = ItemBazarGarmiShowMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            setItemWidth(showMore.getRoot());

            vh = new ShowMoreViewHolder(showMore, clickListener);
        } else {
            // Unreachable while getItemViewType returns only Type ordinals.
            throw new IllegalArgumentException("unknown view type " + viewType);
        }

        return vh;
    }


    /**
     * Both add methods insert at index 0, so the last one called ends up first. For example,
     * calling addShowMoreItem and then addExploreItem gives the order [timer block, show-more,
     * ...].
     */
    public final void addShowMoreItem() {
        List<Object> items = getItems();
        items.add(0, -2);
        notifyItemInserted(0);
    }

    public final void addExploreItem(BazarGarmiPageBlock exploreItem) {
        getItems().add(0, exploreItem);
        notifyItemInserted(0);
    }

    // Sizes the item to 40% of the screen width.
    public final void setItemWidth(final View baazargarmiTimerBg) {
        // While the fragment is detached, getActivity is null, so no display is read and the point
        // stays at (0, 0), which gives a width of 0.
        WindowManager windowManager = null;

        if (baseFragment.getActivity() != null) {
            windowManager = baseFragment.getActivity().getWindowManager();
        }

        Display display = null;

        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }

        Point point = new Point();
        if (display != null) {
            display.getSize(point);
        }
        // For example, a display 1080 px wide gives (int) (1080 * 0.4) = 432 px.
        int width = point.x;
        ViewGroup.LayoutParams layoutParams = null;
        if (baazargarmiTimerBg != null) {
            layoutParams = baazargarmiTimerBg.getLayoutParams();
        }
        // Throws NullPointerException when the view is null or has no layout params yet.
        Objects.requireNonNull(layoutParams);

        layoutParams.width = (int) (width * 0.4);
        baazargarmiTimerBg.setLayoutParams(layoutParams);
    }
}
