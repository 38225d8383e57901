/*
 * Binds one Listings into the full wish-list row: title, item count, up to three product
 * thumbnails, and lock, share and more icons driven by the list's flags. bind stores the list and
 * position and resets and fills the thumbnails through initPhoto. It then wires four click targets
 * to the callback. A null list returns before anything is changed.
 */
package ir.bratera.app.wishlist.fragment.wishlist.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemWishlistBinding
import ir.bratera.app.main.FragmentNavigation
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import ir.bratera.app.wishlist.model.Listings
import ir.bratera.app.wishlist.model.Product

class WishListViewHolder(
    private val view: ItemWishlistBinding,
    private var callback: WishListListener
) : RecyclerView.ViewHolder(view.root) {

    private var fragmentNavigation: FragmentNavigation? = null

    private var wishList: Listings? = null
    private var position: Int? = 0

    init {
        if (itemView.context is FragmentNavigation)
            fragmentNavigation = itemView.context as FragmentNavigation
    }

    /**
     * A null list leaves the three slots hidden.
     */
    private fun initPhoto(products:ArrayList<Product>?){
        // All three slots are hidden before filling, because the holder is recycled. A one-product
        // list bound after a three-product list shows only slot one.
        view.wishListImageView1.visibility = View.INVISIBLE
        view.wishListImageView2.visibility = View.INVISIBLE
        view.wishListImageView3.visibility = View.INVISIBLE
        if(products!=null){


            // Only indices 0 to 2 have a slot. With five products the first three fill the slots
            // and indices 3 and 4 are skipped.
            for(commentIndex in products.indices){
                when(commentIndex){
                    0->{
                        initPhotosUrl(products[commentIndex].photo.url,view.wishListImageView1)
                    }
                    1->{
                        initPhotosUrl(products[commentIndex].photo.url,view.wishListImageView2)
                    }
                    2->{
                        initPhotosUrl(products[commentIndex].photo.url,view.wishListImageView3)
                    }
                }
            }
        }
    }

    private fun initPhotosUrl(imageUrl:String?,imageView: ImageView){
        // A null URL leaves that slot hidden, so a later slot can show while an earlier one stays
        // blank.
        if(imageUrl!=null){
            imageView.visible()
            GlideHelper.imageNormal(imageUrl,imageView,true)

        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(wishList: Listings?,position: Int) {
        if (wishList == null)
            return

        this.wishList = wishList
        this.position = position
        // The more icon shows only for a user's own list that is not the default one.
        view.wishListMoreImageView.visibility = if(!wishList.isDefault && wishList.isUserWishList) View.VISIBLE else View.GONE
        // The lock and share icons are always opposite: a private list shows the lock and hides
        // share, and a public one does the reverse.
        view.wishListLockImageView.visibility = if(!wishList.isPublic) View.VISIBLE else View.GONE
        view.wishListShareImageView.visibility = if(!wishList.isPublic) View.GONE else View.VISIBLE

        view.wishListTitle.text = wishList.title
        // Unlike the compact row, a count of 0 still shows the number with the same word.
        view.wishListProductCountTextView.text = "${wishList.itemsCount} محصول"

        initPhoto(wishList.products)
        // The row background and the image area both open the list, so either tap gives the same
        // callback.
        view.parentConstrainLayout.setOnClickListener { callback?.onWishListClicked(wishList) }
        view.wishListImagesConstrain.setOnClickListener { callback?.onWishListClicked(wishList) }
        view.wishListShareImageView.setOnClickListener { callback?.onWishListShareClicked(wishList) }
        // Passes the position given at bind time, not the holder's current adapter position.
        view.wishListMoreImageView.setOnClickListener { callback?.onDeleteOrEditClicked(wishList,position) }

    }
}
