/*
 * Shows wish-list products in a RecyclerView alongside a loading marker from the base adapter.
 * getItemViewType tells the marker apart from products, and onCreateViewHolder inflates either a
 * loading row or a product row. Each product row is sized from the current screen width, read
 * through the fragment's activity whenever a product holder is created.
 */
package ir.bratera.app.product.wishlist.adapter;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.databinding.WishListProductItemBinding;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseAdapter;
import ir.bratera.app.common.utils.holder.LoadingViewHolder;

import java.util.Objects;

import wishlistholder.WishListProductViewHolder;

import wishlistlistener.ProductWishListListener;

import wishlistmodel.WishListProduct;

public final class WishListProductAdapter extends BaseAdapter {
    public final ProductWishListListener productWishListListener;
    public final BaseFragment baseFragment;
    /**
     * Last measured screen width in pixels, overwritten on every product holder creation; zero if
     * no display could be read.
     */
    public int screenWidth;

    public enum Type {
        LOADING, WISH_LIST
    }

    public WishListProductAdapter(final ProductWishListListener productWishListListener, final BaseFragment baseFragment) {
        this.productWishListListener = productWishListListener;
        this.baseFragment = baseFragment;
    }

    @Override
    public int getItemViewType(final int position) {
        if (Objects.equals(getItem(position), getLoadingItem())) {
            return Type.LOADING.ordinal();
        }
        return Type.WISH_LIST.ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == Type.WISH_LIST.ordinal()) {
            ((WishListProductViewHolder) holder).bind((WishListProduct) getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Loading holders need no screen measurement, so the width lookup is done only in the
        // product branch.
        if (viewType == Type.LOADING.ordinal()) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline_loading, parent, false);
            viewHolder = new LoadingViewHolder(itemView);
        } else if (viewType == Type.WISH_LIST.ordinal()) {
            // The activity can be null while the fragment is detached; each step is null-checked
            // so the width falls back to zero instead of throwing.
            final Activity activity = baseFragment.getActivity();
            Display display = null;
            if (activity != null) {
                WindowManager window = activity.getWindowManager();
                if (window != null) {
                    display = window.getDefaultDisplay();
                }
            }
            final Point point = new Point();
            if (display != null) {
                display.getSize(point);
            }
            // Point starts at (0, 0), so without a display screenWidth becomes 0 and the row width
            // below becomes 0.
            screenWidth = point.x;

            final WishListProductItemBinding wishListBinding = WishListProductItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            // each item takes 60% of the screen width
            ViewGroup.LayoutParams layoutParams = wishListBinding.getRoot().getLayoutParams();
            // Example: a 1080-pixel-wide display gives (int) (0.6 * 1080) = 648 pixels; the cast
            // truncates, so 1081 gives 648 as well.
            layoutParams.width = (int) (0.6 * screenWidth);
            // Setting the params back applies the new width to the root view before the holder is
            // built.
            wishListBinding.getRoot().setLayoutParams(layoutParams);

            viewHolder = new WishListProductViewHolder(wishListBinding, productWishListListener);
        } else {
            throw new IllegalArgumentException("unknown view type " + viewType);
        }

        return viewHolder;
    }
}
