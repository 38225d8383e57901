/*
 * Binds one Listings into the compact row used for the SMALL_WISH_LIST adapter type. It shows the
 * title, a count label, a tick when isSelected is true, and the first product's photo. Taps are
 * reported through onWishListItemClick.
 */
package ir.bratera.app.wishlist.fragment.wishlist.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemSmallWishlistBinding
import ir.bratera.app.main.FragmentNavigation
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.model.Listings

class BottomSheetWishListViewHolder :RecyclerView.ViewHolder {

    private var    fragmentNavigation: FragmentNavigation? = null

    private val view:ItemSmallWishlistBinding
    private var callback: WishListListener? = null

    constructor( view: ItemSmallWishlistBinding, callback: WishListListener) : super(view.root) {
        this.view = view
        this.callback = callback
        // The cast runs only when the row's context implements FragmentNavigation; otherwise the
        // field stays null.
        if (view.root.context is FragmentNavigation) {
            this.fragmentNavigation = view.root.context as FragmentNavigation
        }
    }
    fun bind(wishList: Listings?) {
        // A null list returns early and leaves whatever the recycled row showed before.
        if (wishList == null)
            return
        view.wishListTitle.text = wishList.title
        // With itemsCount 3 the label is the count followed by a fixed word; 0 or below shows a
        // separate fixed label instead.
        view.wishListProductCountTextView.text = if(wishList.itemsCount>0) "${wishList.itemsCount} محصول" else "خالی"

        // INVISIBLE keeps the tick's space, so titles stay aligned whether or not the row is
        // selected.
        view.imgTick.visibility = if(wishList.isSelected) View.VISIBLE else View.INVISIBLE
        // Cleared first because holders are recycled. Without this, a list with no products would
        // keep the previous list's photo.
        view.wishListImage.setImageDrawable(null)
        if(wishList.products.isNotEmpty()){
            GlideHelper.imageNormal(
                wishList.products.first().photo.url,
                view.wishListImage,
                true
            )
        }
        itemView.setOnClickListener{
            // The position is read when the tap happens, so it follows moves made since bind and
            // can be NO_POSITION if the row was removed.
            callback?.onWishListItemClick(wishList,bindingAdapterPosition)
        }

    }
}
