/*
 * Binds one popular-feed post to its item layout: optional margins, the owner's name and avatar,
 * the first attached product, the first photo, a relative creation time, and the like and comment
 * counts. bind fills the views and installs click handlers. The like handler changes the post
 * object's liked flag and count in place, then redraws through updateLikeCount and updateLikeIcon
 * before it notifies the listener, so like state lives in the bound data rather than in the views.
 * The user view model is looked up lazily from the fragment that hosts the item view, and
 * signed-out users get a sign-in dialog instead of a like.
 */
package ir.bratera.app.explore.coustomview.adapterandholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.databinding.ItemPostPopularBinding
import dialog.SignInDialog
import extensions.getDrawableRes
import extensions.getStringRes
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.R
import ir.bratera.app.common.baseold.model.other.Product
import ir.bratera.app.common.baseold.utils.DateUtils
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.common.baseold.utils.PriceUtils
import ir.bratera.app.tracker.model.ComesFromModel
import listener.BazarGarmiEventListener
import model.BazarGarmiTabAction
import ir.bratera.app.user.data.UserViewModel

class PostPopularHolder(
    private val binding: ItemPostPopularBinding,
    private val listener: BazarGarmiEventListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved on first access, which happens only inside the like click handler, so the item view
     * is attached to a fragment by then; being scoped to that fragment, holders in the same
     * fragment get the same instance.
     */
    private val userViewModel by lazy {
        itemView.findFragment<Fragment>().let { fragment ->
            ViewModelProvider(fragment).get(UserViewModel::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLikeCount(size: Int) {
        // A count of 0 hides both texts; 1 uses fixed text with its own title, and larger counts
        // interpolate the number, e.g. 5 shows "5 نفر" with the other title.
        if (size == 0) {
            binding.likeCountTitleTextView.hide()
            binding.likeCountNumber.hide()
        } else {
            if (size == 1) {
                binding.likeCountNumber.text = "1 نفر"
                binding.likeCountNumber.show()
                binding.likeCountTitleTextView.show()
                binding.likeCountTitleTextView.text = "پسندیده است."
            } else {
                binding.likeCountNumber.show()
                binding.likeCountTitleTextView.show()
                binding.likeCountTitleTextView.text = "پسندیده اند"
                binding.likeCountNumber.text = "${size} نفر"
            }
        }
    }

    fun bind(post: BazarGarmiTabAction, margin: Int) {
        // With 0, whatever layout params the root already has are kept, including ones set by an
        // earlier bind of this holder; otherwise fresh LinearLayout params put the same pixel
        // margin on all four sides, e.g. 8 gives 8px each way.
        if (margin != 0) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(margin, margin, margin, margin)
            binding.root.layoutParams = layoutParams
        }

        updateLikeIcon(post.isLikedByCurrentUser)

        // Set user name and avatar
        binding.userAvatar.setImage(post.owner.avatar.url)
        binding.userAvatar.reset()
        binding.ownerName.text = post.owner.name
        setupProduct(post.products)
        binding.postDescription.text = post.description
        binding.timeTextView.text = DateUtils.timeAgo(DateUtils.parseServerTime(post.createdAt))

        // Only the first photo is shown; an empty list hides the image here, and a null url is
        // hidden inside loadImage, which also makes the view visible again when a later post has a
        // photo.
        if (post.photos.isNotEmpty())
            loadImage(post.photos[0].url, binding.postImage)
        else
            binding.postImage.visibility = View.GONE
        updateLikeCount(post.likeCount)
        // Set comment count
        binding.commentCount.text = post.commentCount.toString()

        // Set click listeners
        binding.root.setOnClickListener {
            listener?.onPostClick(post.id)
        }


        // Login is checked on each tap; when signed in, the flag flips and the count moves with
        // it, e.g. an unliked post at 3 becomes liked at 4, and a second tap returns it to 3.
        binding.likeIcon.setOnClickListener {
            if (userViewModel.isLoggedIn()) {
                post.isLikedByCurrentUser = !post.isLikedByCurrentUser
                if (post.isLikedByCurrentUser)
                    post.likeCount++
                else
                    post.likeCount--
                updateLikeCount(post.likeCount)
                updateLikeIcon(post.isLikedByCurrentUser)
                // Called after the views are redrawn, with the new liked state and the holder's
                // current adapter position.
                listener?.onLikeChanged(post, post.id, post.isLikedByCurrentUser, adapterPosition)
            } else {
                // Signed-out taps leave the post and views unchanged and only show the dialog,
                // tagged as coming from the feed.
                SignInDialog(itemView.context).setContent(
                    getStringRes(
                        itemView.context,
                        R.string.you_need_to_enter_to_like
                    ),
                    ComesFromModel(
                        "feed", "", ""
                    )
                ).show()
            }
        }
    }

    fun updateLikeIcon(isLikedByCurrentUser: Boolean) {
        if (isLikedByCurrentUser) {
            binding.likeIcon.setImageDrawable(
                getDrawableRes(
                    itemView.context,
                    R.drawable.ic_like_solid_red
                )
            )
        } else {
            binding.likeIcon.setImageDrawable(
                getDrawableRes(
                    itemView.context,
                    R.drawable.ic_favorite_border_gray
                )
            )
        }
    }

    private fun setupProduct(products: List<Product>?) {
        // A null or empty list hides the product card and skips the remaining setup.
        if (products.isNullOrEmpty()) {
            hide(binding.productView.root)
            return
        }
        binding.productView.root.show()

        // Only the first product is used; each getter that returns null leaves that view's current
        // content as it is.
        products[0].getProductPhoto()?.let { photoUrl ->
            ImageLoader.load(
                photoUrl,
                binding.productView.productImage,
                false
            )
        }

        products[0].getName()?.let {
            binding.productView.productName.text = it
        }

        products[0].getVendorName()?.let {
            binding.productView.productVendor.text = it
        }

        products[0].getVendorName()?.let {
            binding.productView.productVendor.text = it
        }

        val formattedPrice =
            PriceUtils.formatPriceWithCurrency(products[0].getPrice(), PriceUtils.currency)

        binding.productView.productPrice.text = formattedPrice

        // The card click handler is installed only when the product has an id.
        products[0].getId()?.let { productId ->
            binding.productView.root.setOnClickListener { view ->
                listener?.openProduct(productId)
            }
        }
    }

    /**
     * A non-null url is loaded center-cropped with 4dp rounded corners at a 500 by 250 size; null
     * hides the view.
     */
    fun loadImage(url: String?, imageView: ImageView) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            ImageLoader.loadWithSize(
                url, imageView, RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DisplayUtils.dpToPixel(4))
                ),
                500,
                250,
                false
            )
        } else {
            imageView.visibility = View.GONE
        }

    }
}
