/*
 * Shows one product from an explore item in a grid cell (picture, name, price) and, on long press,
 * a popup with a larger picture or looping video, the price and action icons. bind fills the cell
 * and registers a LongPressPopup on the item view with this holder as its inflater, state and
 * hover listener. The popup then calls back: onViewInflated hands over the popup's views,
 * onPopupShow fills them and starts video, onHoverChanged reveals tooltips, and onPopupDismiss
 * releases the player. The popup view fields stay null until onViewInflated sets them, and the
 * ExoPlayer exists only from setVideoView until dismissal. The holder also listens to player state
 * to loop the video and toggle the loading view, while clicks and popup actions go to
 * NewExploreListener.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.animation.Animator
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopup
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopupBuilder
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupInflaterListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupOnHoverListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupStateListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.logD
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.ExploreProductItemBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.NewExploreItem
import ir.bratera.app.uikit.LoadingCustomView

class NewExploreProductViewHolder(
    val binding: ExploreProductItemBinding,
    private val newExploreListener: NewExploreListener
) : RecyclerView.ViewHolder(binding.root), PopupInflaterListener, PopupStateListener, PopupOnHoverListener, Player.Listener {
    /**
     * Starts as an empty Product and is replaced on each bind; click handlers read it when
     * clicked, so they act on the most recently bound product.
     */
    var product: Product = Product()
    /**
     * Rebuilt on every bind; the previous one is unregistered first.
     */
    private var mPopup: LongPressPopup? = null
    /**
     * The following views live inside the popup layout and are found in onViewInflated; until then
     * they are null, which is why their uses go through ?. or !!.
     */
    private var mPopupPictureImageView: ImageView? = null
    private var mPopupTitleTextView: TextView? = null
    private var mPopUpTomanImageView: ImageView? = null
    private var mPopUpListImageView: ImageView? = null
    private var mPopUpShareImageView: ImageView? = null
    private var mPopUpLikeImageView: ImageView? = null
    private var mPopUpEyeImageView: ImageView? = null
    private var mPopupTooltipShare: ImageView? = null
    private var mPopupTooltipList: ImageView? = null
    private var mPopupTooltipLike: ImageView? = null
    private var mPopupTooltipProduct: ImageView? = null
    private var mPopupVideoExoPlayer: PlayerView? = null
    private var mPopupLoading: LoadingCustomView? = null
    private var mPopUpPriceTextView: TextView? = null
    private var mPopUpDiscountPriceTextView: TextView? = null
    /**
     * Built lazily in setVideoView and released and cleared in onPopupDismiss, so each popup
     * showing gets a new player.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Rebuilt from the URI on every setVideoView call, while videoFactory is only rebuilt together
     * with a new player.
     */
    private var videoSource: MediaSource? = null
    private var videoFactory: MediaSourceFactory? = null

    /**
     * Reads video through the VideoCash cache and fetches from HTTP on a miss.
     * FLAG_IGNORE_CACHE_ON_ERROR makes reads go straight to the network after a cache error
     * instead of failing playback, and cross-protocol redirects let http and https redirect to
     * each other.
     */
    private fun buildCacheDataSourceFactory(context: Context): CacheDataSource.Factory {

        val upstreamFactory =
            DefaultDataSourceFactory(
                context,
                DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            )
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).simpleCash)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Shows primaryPrice struck through only when it is set, non-zero and above price:
     * primaryPrice 120000 with price 100000 shows both, while primaryPrice 100000 with price
     * 100000 hides the struck line. The current price is written in every case.
     */
    private fun setPopupPrice(product: Product) {
        if (product.primaryPrice != null
            && product.primaryPrice != 0L
            && product.primaryPrice!!.toLong() > product.price
        ) {
            mPopUpDiscountPriceTextView?.text = PriceUtils.getCorrectPriceString(
                product.primaryPrice!!.toInt()
            )
            // Or-ing keeps the view's existing paint flags and adds strike-through on top of them.
            mPopUpDiscountPriceTextView?.paintFlags =
                mPopUpDiscountPriceTextView!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mPopUpDiscountPriceTextView?.visible()
        } else {
            mPopUpDiscountPriceTextView?.gone()
        }
        mPopUpPriceTextView?.text = PriceUtils.getCorrectPriceString(product.price)
    }

    private fun setPrice() {

        binding.priceTextView.visible()
        binding.tomanImageView.visible()
        binding.priceTextView.text = PriceUtils.getCorrectPriceString(product.price)
    }


    /**
     * Unregisters the popup from an earlier bind before building a new one, so only the new popup
     * stays registered on this recycled itemView. Passing this as the inflater, popup and hover
     * listener routes the popup's callbacks to the overrides below.
     */
    private fun setUpLongPressView() {
        if (mPopup != null && mPopup!!.isRegistered()) {
            mPopup!!.unregister()
        }
        mPopup = LongPressPopupBuilder(
            itemView.context
        )
            .setTarget(itemView)
            .setPopupView(R.layout.discovery_popup2, this)
            .setAnimationType(5)
            .setPopupListener(this)
            .setOnHoverListener(this)
            .build()
        mPopup!!.register()
    }

    /**
     * Expects content to be non-null with a Product as its first element, since first() and the
     * cast throw otherwise. The picture tries MEDIUM, then SMALL, then LARGE, and falls back to an
     * empty string.
     */
    fun bind(newExploreItem: NewExploreItem) {
        product = newExploreItem.content?.first() as Product
        product?.let {
            val picture = it.photo?.MEDIUM ?: (it.photo?.SMALL ?: (it.photo?.LARGE ?: ""))
            GlideHelper.imageNormal(picture, binding.pictureImageView, false)
            binding.txtProductName.text = it.name
            setPrice()
            itemView.setOnClickListener {
                product?.let {
                    newExploreListener.onProductClicked(product)
                }
            }
           setUpLongPressView()
            // Returning true consumes the long press, so a long press does not also trigger the
            // click listener above.
            itemView.setOnLongClickListener(View.OnLongClickListener { true }
            )
        }
    }

    /**
     * Caches popup views by id. The moreImageView slot and its tooltip are reused for sharing by
     * swapping in share icons.
     */
    override fun onViewInflated(popupTag: String?, root: View?) {
        mPopupPictureImageView =
            root?.findViewById<View>(R.id.pictureImageView) as ImageView?
        mPopupTitleTextView =
            root?.findViewById<View>(R.id.titleTextView) as TextView?
        mPopUpTomanImageView =
            root?.findViewById<View>(R.id.tomanImageView) as ImageView?
        mPopUpPriceTextView =
            root?.findViewById<View>(R.id.priceTextView) as TextView?
        mPopUpDiscountPriceTextView =
            root?.findViewById<View>(R.id.discountPriceTextView) as TextView?
        mPopUpShareImageView =
            root?.findViewById<View>(R.id.moreImageView) as ImageView?
        mPopUpShareImageView?.setImageResource(R.drawable.ic_share_vendor)
        mPopUpListImageView =
            root?.findViewById<View>(R.id.wishListImageView) as ImageView?
        mPopUpLikeImageView =
            root?.findViewById<View>(R.id.likeImageView) as ImageView?
        mPopUpEyeImageView =
            root?.findViewById<View>(R.id.eyeImageView) as ImageView?
        mPopupTooltipProduct =
            root?.findViewById<View>(R.id.productTooltipImageView) as ImageView?
        mPopupTooltipLike =
            root?.findViewById<View>(R.id.likeTooltipImageView) as ImageView?
        mPopupTooltipList =
            root?.findViewById<View>(R.id.wishListTooltipImageView) as ImageView?
        mPopupTooltipShare =
            root?.findViewById<View>(R.id.moreTooltipImageView) as ImageView?
        mPopupTooltipShare?.setImageResource(R.drawable.ic_tooltip_share)
        mPopupVideoExoPlayer =
            root?.findViewById<View>(R.id.videoExoplayer) as PlayerView?
        mPopupLoading =
            root?.findViewById<View>(R.id.loadingProgressbar) as LoadingCustomView?
    }

    /**
     * Needs mPopupVideoExoPlayer to have been found in onViewInflated, because it is dereferenced
     * with !!. A player and cache-backed factory are created only when none exists, so repeated
     * calls in one showing reuse them. The controller is hidden so the video plays without
     * on-screen controls.
     */
    private fun setVideoView(it: String) {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()


            videoFactory =
                ProgressiveMediaSource.Factory(buildCacheDataSourceFactory((itemView.context)))
        }
        videoSource = videoFactory?.createMediaSource(MediaItem.fromUri(Uri.parse(it)))
        mPopupVideoExoPlayer!!.player = exoPlayer
        mPopupVideoExoPlayer!!.setControllerShowTimeoutMs(0)
        mPopupVideoExoPlayer!!.useController = false
        exoPlayer?.let {
            // prepare(source, resetPosition = true, resetState = false) starts from the beginning;
            // the listener feeds onPlayerStateChanged and playWhenReady starts playback as soon as
            // it can.
            it.prepare(videoSource!!, true, false)
            it.seekTo(0)
            it.addListener(this)
            it.playWhenReady = true
        }
    }

    /**
     * Acts only on hover-enter: the icon under the finger fades its tooltip in and every other
     * tooltip is hidden at once. Views are matched by id, so each icon needs a distinct id in the
     * popup layout.
     */
    override fun onHoverChanged(view: View?, isHovered: Boolean) {
        if (isHovered) {
            if (view?.getId() == mPopUpEyeImageView?.getId()) {
                tooltipAnimation(mPopupTooltipProduct)
            } else {
                mPopupTooltipProduct?.gone()
            }
            if (view?.getId() == mPopUpLikeImageView?.getId()) {
                tooltipAnimation(mPopupTooltipLike)
            } else {
                mPopupTooltipLike?.gone()
            }
            if (view?.getId() == mPopUpListImageView?.getId()) {
                tooltipAnimation(mPopupTooltipList)
            } else {
                mPopupTooltipList?.gone()
            }
            if (view?.getId() == mPopUpShareImageView?.getId()) {
                tooltipAnimation(mPopupTooltipShare)
            } else {
                mPopupTooltipShare?.gone()
            }
        }
    }

    /**
     * Fade-in makes the view visible when the animation starts, and fade-out hides it only after
     * the animation ends; both take 500 ms.
     */
    private fun tooltipAnimation(view: View?, isVisible: Boolean = true) {
        if (isVisible) {
            if (view != null) {
                YoYo.with(Techniques.FadeIn)
                    .onStart(YoYo.AnimatorCallback { anim: Animator? ->
                        view.visible()
                    })
                    .duration(500)
                    .playOn(view)
            }
        } else {
            if (view != null) {
                YoYo.with(Techniques.FadeOut)
                    .onEnd(YoYo.AnimatorCallback { anim: Animator? ->
                        view.invisible()
                    })
                    .duration(500)
                    .playOn(view)
            }
        }

    }

    /**
     * Loops the video by seeking to 0 with playWhenReady on STATE_ENDED. The loading view shows
     * while idle or buffering and hides once ready.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                mPopupLoading!!.gone()
                exoPlayer?.playWhenReady = true
                exoPlayer?.seekTo(0)
            }
            Player.STATE_IDLE -> {
                mPopupLoading!!.visible()
            }
            Player.STATE_BUFFERING -> {
                mPopupLoading!!.visible()
            }
            Player.STATE_READY -> {
                mPopupLoading!!.gone()
                if (playWhenReady) {
                    this.logD("")
                } else
                    mPopupLoading!!.invisible()
            }
        }
    }

    /**
     * Stops and releases the player and clears the field, so the next showing builds a new player
     * and factory in setVideoView.
     */
    override fun onPopupDismiss(popupTag: String?) {
       exoPlayer?.let {
           it.stop()
           it.release()
           exoPlayer = null
       }
    }

    /**
     * Content is filled only while the popup reports isShowing, but the click handlers below are
     * attached on every call.
     */
    override fun onPopupShow(popupTag: String?) {
        if (mPopup?.isShowing == true) {
            // Prefers the LARGE video, then MEDIUM. An empty string means there is no video, and
            // the photo is shown instead, with the same size fallback as the grid cell.
            val video: String = product.video?.large ?: product.video?.medium ?: ""
            if (video.isNotEmpty()) {
                mPopupVideoExoPlayer?.visible()
                mPopupLoading?.visible()
                setVideoView(video)
            } else {
                mPopupVideoExoPlayer?.invisible()
                mPopupLoading?.gone()
                mPopupPictureImageView?.let {
                    GlideHelper.imageNormal(
                        product.photo?.MEDIUM ?: product.photo?.SMALL ?: product.photo?.LARGE ?: "", mPopupPictureImageView!!, false
                    )
                }
            }
            // The bookmark appears filled when the product has any listingIds, and outlined when
            // the list is null or empty.
            mPopUpListImageView?.setImageResource(
                when {
                    product?.listingIds.isNullOrEmpty() == false -> R.drawable.ic_bookmarkfill
                    else -> R.drawable.ic_bookmark_rebrand
                })
            mPopupTitleTextView?.setText(product.name)
            product.let { setPopupPrice(it) }
        }
        // These handlers replace those from earlier showings and pass the product current at click
        // time.
        mPopUpShareImageView?.setOnClickListener {
            newExploreListener.onShareLongPressItem(product)
        }
        mPopUpListImageView?.setOnClickListener {
            newExploreListener.onListLongPressItem(product)
        }
        mPopUpLikeImageView?.setOnClickListener {

        }
        mPopUpEyeImageView?.setOnClickListener {
            newExploreListener.onProductLongPressItem(product)
        }
    }

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, exploreListener: NewExploreListener): NewExploreProductViewHolder {

            return NewExploreProductViewHolder(
                ExploreProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), exploreListener
            )
        }
    }
}
