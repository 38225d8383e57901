/*
 * Binds one popular post into a feed row: author avatar and name, an optional first-product card,
 * caption, date, first media image, and like and comment counts. Clicks on the row, the product
 * card and the like button go to the optional ProductActionListener. Liking is applied locally
 * first: the PostItem is mutated and the count and icon are redrawn, then the listener is told.
 * Users who are not logged in get a sign-up dialog instead, checked through a UserViewModel that
 * is looked up lazily from the hosting fragment.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.post

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.remotconfig.RemoteConfig

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import listener.ProductActionListener

import ir.bratera.app.common.utils.other.DisplayUtils

import ir.bratera.app.R
import ir.bratera.app.common.extension.drawableOf
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.stringOf
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel

import post.PostItem

import ir.bratera.app.databinding.ItemPostPopularBinding

import ir.bratera.app.common.utils.glide.ImageLoader

class PostPopularHolder(
    val binding: ItemPostPopularBinding,
    private val listener: ProductActionListener?,
    private val remoteConfig: RemoteConfig
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PostItem, toPxValue: Int) {
        // A toPxValue of 0 keeps the row's existing layout params. Any other value sets an equal
        // margin in pixels on all four sides; for example, 16 gives 16px top, bottom, left and
        // right.
        if (toPxValue != 0) {
            val params = LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(toPxValue, toPxValue, toPxValue, toPxValue)
            binding.root.layoutParams = params
        }
        updateLikeIcon(item.isLikedByCurrentUser)
        binding.avatar.setImage(item.user.avatar.url)
        binding.avatar.reset()
        binding.username.setText(item.user.name)
        // Only the first product is shown, and a null or empty list hides the card.
        if (!item.products.isNullOrEmpty()) {
            binding.productView.root.visible()
            item.products[0].photo?.let { photo ->
                ImageLoader.load(
                    photo,
                    binding.productView.productImage,
                    false
                )
            }
            item.products[0].name?.let {
                binding.productView.productName.text = it
            }
            item.products[0].vendorName?.let { binding.productView.vendorName.text = it }
            item.products[0].vendorName?.let { binding.productView.vendorName.text = it }
            val priceValue =  item.products[0].price
            binding.productView.productPrice.text = PriceUtils.format(priceValue, PriceUtils.unit)
            // The card's click listener is set only when the first product has an id.
            item.products[0]?.id?.let { productId ->
                binding.productView.root.setOnClickListener { onProductClicked(productId) }
            }

        } else {
            binding.productView.root.gone()
        }
        binding.caption.text = item.caption
        binding.date.setText(DateUtils.format(DateUtils.parse(item.createdAt)))
        // Only the first media entry is shown; with no media, the image view is hidden.
        if (item.media.size > 0) {
            loadImage(item.media[0].url, binding.postImage)
        } else {
            binding.postImage.visibility = View.GONE
        }

        updateLikeCount(item.likeCount)
        binding.commentCount.text = item.commentCount.toString()
        binding.root.setOnClickListener { onPostClicked(item) }
        binding.likeButton?.visible()
        binding.likeButton.setOnClickListener { onLikeClicked(item) }
    }
    /**
     * This is resolved on first access, which is the first like click.
     * FragmentManager.findFragment throws if itemView is not inside a fragment.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(FragmentManager.findFragment<Fragment>(itemView)).get(
            UserViewModel::class.java
        )
    }
    private fun onPostClicked(item: PostItem) {
        listener?.onPostClicked(item.id)
    }
    private fun onProductClicked(productId: String) {
        listener?.onProductClicked(productId)
    }
    private fun onLikeClicked(item: PostItem) {
        if (userViewModel.isLoggedIn()) {
            // This is an optimistic update that changes the PostItem itself, so a later bind of
            // the same item shows the new state. For example, an unliked post with 4 likes becomes
            // liked with 5.
            item.isLikedByCurrentUser = !item.isLikedByCurrentUser
            if (item.isLikedByCurrentUser)
                item.likeCount++
            else
                item.likeCount--
            updateLikeCount(item.likeCount)
            updateLikeIcon(item.isLikedByCurrentUser)
            // adapterPosition is read at click time, so it reflects the row's current position
            // rather than the one at bind time.
            listener?.onLikeChanged(
                item,
                item.id,
                item.isLikedByCurrentUser,
                adapterPosition
            )
        } else {
            // The dialog's source is tagged as the feed, with its two other fields empty.
            InAppSignUpDialog(itemView.context)
                .setTitle(
                    itemView.context.stringOf(R.string.you_need_to_enter_to_like),
                    ComesFromModel("feed", "", "")
                )
                .show()
        }
    }
    
    fun updateLikeIcon(isLiked: Boolean) {
        // The button is forced visible before its drawable is chosen: solid red for liked, gray
        // outline otherwise.
        binding.likeButton?.visible()
        if (isLiked) {
            binding.likeButton.setImageDrawable(
                itemView.context.drawableOf(R.drawable.ic_like_solid_red)
            )
        } else {
            binding.likeButton.setImageDrawable(
                itemView.context.drawableOf(R.drawable.ic_favorite_border_gray)
            )
        }
    }
    fun loadImage(imageUrl: String?, imageView: ImageView) {
        // A null url hides the view. Otherwise the view is made visible again, since a recycled
        // row may have hidden it, and the image is loaded center-cropped with 4dp rounded corners.
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            val requestOptions = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(DisplayUtils.dpToPixel(4)))
            ImageLoader.loadWithOptions(imageUrl, imageView, requestOptions , 500,250, false)
        } else {
            imageView.visibility = View.GONE
        }
    }
    @SuppressLint("SetTextI18n")
    private fun updateLikeCount(likeCount: Int) {
        // Zero hides both labels, and 1 gets its own title text. Every other value, negative
        // included, shows the count followed by the same unit word and the plural title; for
        // example, 12 is shown as 12 and the unit word.
        when (likeCount) {
            0 -> {
                binding.likeCountTitleTextView.gone()
                binding.likeCountNumber.gone()
            }
            1 -> {
                binding.likeCountNumber.text = "1 نفر"
                binding.likeCountNumber.visible()
                binding.likeCountTitleTextView.visible()
                binding.likeCountTitleTextView.text = "پسندیده است."
            }
            else -> {
                binding.likeCountNumber.visible()
                binding.likeCountTitleTextView.visible()
                binding.likeCountTitleTextView.text = "پسندیده اند"
                binding.likeCountNumber.text = "$likeCount نفر"
            }
        }
    }

}
