/*
 * Binds one discovery item into a list row and drives a long-press preview popup for it. bind
 * stores the item, loads its thumbnail, shows or hides the video badge and price, and registers a
 * new LongPressPopup on the row. The popup then calls back into this holder: onViewInflated caches
 * the popup's views, onPopupShow fills them from the stored item and starts video when a URL
 * exists, and onHoverChanged fades in the tooltip for the action under the finger. ExoPlayer state
 * events switch the popup's loading indicator and loop the clip, and onPopupDismiss releases the
 * player so the next showing builds a new one. The popup fields stay null until inflation, so the
 * `?.` calls on them do nothing before then.
 */
package ir.bratera.app.discovery.presentation.ui.viewholder

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.logD
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.exoplayer.VideoCash
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.DiscoveryItemBinding
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopup
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopupBuilder
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupInflaterListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupOnHoverListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupStateListener
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discovery.presentation.ui.callback.DiscoveryListener
import ir.bratera.app.remotconfig.model.items.DiscoveryConfig
import ir.bratera.app.uikit.LoadingCustomView

/**
 * Serves as the popup's inflate, state and hover listener and as the player's event listener, so
 * it passes `this` to the popup builder and to addListener.
 */
@StabilityInferred(parameters = 0)
class DiscoveryViewHolder(private val discoveryItemBinding: DiscoveryItemBinding, private val discoveryListener: DiscoveryListener, private val discoveryConfig: DiscoveryConfig) : RecyclerView.ViewHolder(discoveryItemBinding.root), PopupInflaterListener, PopupStateListener, PopupOnHoverListener, Player.EventListener {
    /**
     * The player and its factory are built lazily in setVideoView; onPopupDismiss nulls exoPlayer,
     * which makes the next setVideoView create both again.
     */
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Rebuilt on every bind, so it always targets the item currently bound to this recycled row.
     */
    private var mPopup: LongPressPopup? = null
    private var mPopupTitleTextView: TextView? = null
    private var mPopUpTomanImageView: ImageView? = null
    private var mPopUpPriceTextView: TextView? = null
    private var mPopUpDiscountPriceTextView: TextView? = null
    private var mPopUpMoreImageView: ImageView? = null
    private var mPopUpListImageView: ImageView? = null
    private var mPopUpLikeImageView: ImageView? = null
    private var mPopUpEyeImageView: ImageView? = null

    /**
     * Looked up inside the popup root by onViewInflated, not taken from the row binding, even
     * where the ids match the row's views.
     */
    private var mPopupPictureImageView: ImageView? = null
    private var mPopupVideoExoPlayer: PlayerView? = null
    private var mPopupLoading: LoadingCustomView? = null

    private var mPopupTooltipProduct: ImageView? = null
    private var mPopupTooltipLike: ImageView? = null
    private var mPopupTooltipList: ImageView? = null
    private var mPopupTooltipMore: ImageView? = null
    /**
     * Popup callbacks and popup button listeners read this field, so they act on whatever item was
     * bound most recently.
     */
    var items: Discovery.DiscoveryItems = Discovery.DiscoveryItems()

    /**
     * Reads through the shared VideoCash cache and falls back to HTTP requests that carry an
     * app-specific user agent.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSourceFactory {
        return CacheDataSourceFactory(
            VideoCash.getInstance(
                itemView.context
            ).getSimpleCash(), DefaultHttpDataSourceFactory(
                Util.getUserAgent(
                    itemView.context, "bratera"
                )
            ), 2
        )
    }

    private fun setPopupPrice(items: Discovery.DiscoveryItems) {
        // The struck-through original price appears only when primaryPrice is set, non-zero and
        // above price; for example, 120000 against 90000 shows both prices, while 90000 against
        // 90000 hides the original.
        if (items.primaryPrice != 0L && items.primaryPrice != null && items.primaryPrice!!.toLong() > items.price) {
            mPopUpDiscountPriceTextView?.text = PriceUtils.getCorrectPriceString(items.primaryPrice!!)
            // OR keeps the view's existing paint flags and only adds strike-through.
            mPopUpDiscountPriceTextView?.paintFlags =
                mPopUpDiscountPriceTextView?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
            mPopUpDiscountPriceTextView?.visible()
        } else {
            mPopUpDiscountPriceTextView?.gone()
        }
        mPopUpPriceTextView?.text = PriceUtils.getCorrectPriceString(items.price)

    }

    /**
     * Makes both views visible again, so a row that was hidden earlier shows its price once it is
     * bound here.
     */
    private fun setPrice(items: Discovery.DiscoveryItems) {
        discoveryItemBinding.apply {
            priceTextView.visible()
            tomanImageView.visible()
            priceTextView.text = PriceUtils.getCorrectPriceString(items.price)
        }
    }

    private fun setUpLongPressView() {
        // Unregisters the previous binding's popup first, so only the popup built for the current
        // item stays registered on this itemView.
        if (mPopup != null && mPopup!!.isRegistered) {
            mPopup!!.unregister()
        }
        mPopup = LongPressPopupBuilder(itemView.context)
            .setTarget(itemView)
            .setPopupView(R.layout.discovery_popup2, this)
            .setAnimationType(5)
            .setPopupListener(this)
            .setOnHoverListener(this)
            .build()
        mPopup!!.register()


    }

    /**
     * A new media source is built from the URL on every call, while the player and factory are
     * reused until dismiss releases them.
     */
    private fun setVideoView(videoUrl: String) {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
            videoFactory =
                ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        }
        videoSource = videoFactory?.createMediaSource(Uri.parse(videoUrl))

        mPopupVideoExoPlayer!!.apply {
            // Attaches the player with no playback controls, so the popup shows bare video.
            mPopupVideoExoPlayer?.player = exoPlayer
            mPopupVideoExoPlayer?.controllerShowTimeoutMs = 0
            mPopupVideoExoPlayer?.useController = false

            exoPlayer?.apply {

                // Prepares with resetPosition true and resetState false, then seeks to 0, so each
                // showing starts from the beginning and plays once ready.
                prepare(this@DiscoveryViewHolder.videoSource!!, true, false)
                this.seekTo(0)
                addListener(this@DiscoveryViewHolder)
                playWhenReady = true
            }
        }


    }

    /**
     * Fade-in makes the view visible when the 500 ms animation starts; fade-out sets it invisible
     * (keeping its layout space) only when the animation ends.
     */
    private fun tooltipAnimation(view: View?, isVisible: Boolean = true) {
        if (isVisible) {
            view?.let {
                YoYo.with(Techniques.FadeIn)
                    .onStart { view?.visible() }
                    .duration(500)
                    .playOn(view)
            }
        } else {
            view?.let {
                YoYo.with(Techniques.FadeOut)
                    .onEnd { view?.invisible() }
                    .duration(500)
                    .playOn(view)
            }
        }

    }

    fun bind(items: Discovery.DiscoveryItems) {
        this.items = items
        // Takes the first photo size that is present, in the order MEDIUM, SMALL, LARGE.
        val imageUrl = items.photo?.MEDIUM ?: items.photo?.SMALL ?: items.photo?.LARGE ?: ""
        GlideHelper.imageNormal(
            imageUrl,
            discoveryItemBinding.pictureImageView,
            false
        )

        // The badge checks only the medium video URL, while onPopupShow plays the large URL first.
        discoveryItemBinding.videoImageView.visibility =
            if (items.video.medium.isNullOrEmpty()) View.GONE else View.VISIBLE



        // show_price comes from the injected remote config, so every row built with the same
        // config either shows or hides prices.
        if (discoveryConfig.show_price)
            setPrice(items)
        else {
            discoveryItemBinding.priceTextView.gone()
            discoveryItemBinding.tomanImageView.gone()
        }

        // Captures bind's parameter, so a tap reports the item passed to this call.
        itemView.setOnClickListener {
            discoveryListener.onItemClicked(items)
        }
        setUpLongPressView()
        // Returning true reports the long click as consumed; the popup itself is handled by the
        // LongPressPopup registered above.
        itemView.setOnLongClickListener { true }

    }

    /**
     * The listener is told about the long press before the isShowing check, so it fires even when
     * the popup content is not filled.
     */
    override fun onPopupShow(popupTag: String?) {
        discoveryListener.onItemLongPress(items)
        if (mPopup?.isShowing == true) {

            val videoUrl = items.video.large ?: items.video.medium ?: ""
            // With video, both the player view and the loading indicator are shown;
            // onPlayerStateChanged hides the indicator once playback is ready.
            if (videoUrl.isNotEmpty()) {
                mPopupVideoExoPlayer?.visible()
                mPopupLoading?.visible()
                setVideoView(videoUrl)
            } else {
                mPopupVideoExoPlayer?.invisible()
                mPopupLoading?.gone()

                mPopupPictureImageView?.let {
                    GlideHelper.imageNormal(items.photo?.MEDIUM ?: items.photo?.SMALL ?: items.photo?.LARGE ?: "", it, false)
                }
            }

            // The filled bookmark icon marks an item whose listingIds is non-empty.
            val wishListIcon =
                if (items.listingIds.isNullOrEmpty()) R.drawable.ic_bookmark_rebrand else R.drawable.ic_bookmarkfill
            mPopUpListImageView?.setImageResource(wishListIcon)

            mPopupTitleTextView?.text = items.name
            setPopupPrice(items)

        }

        // These listeners are set outside the isShowing check and read the items field when
        // clicked, so they act on the latest bound item.
        mPopUpMoreImageView?.setOnClickListener {
            discoveryListener.onMoreLongPressItem(items)
        }
        mPopUpListImageView?.setOnClickListener {
            discoveryListener.onListLongPressItem(items)
        }
        mPopUpLikeImageView?.setOnClickListener {
            discoveryListener.onLikeLongPressItem(items)

        }
        mPopUpEyeImageView?.setOnClickListener {
            discoveryListener.onProductLongPressItem(items)

        }


    }

    /**
     * If root is null, every popup field becomes null, and later `?.` calls on them do nothing.
     */
    override fun onViewInflated(popupTag: String?, root: View?) {
        mPopupPictureImageView =
            root?.findViewById<ImageView>(R.id.pictureImageView)
        mPopupTitleTextView = root?.findViewById<TextView>(R.id.titleTextView)
        mPopUpTomanImageView = root?.findViewById<ImageView>(R.id.tomanImageView)
        mPopUpPriceTextView = root?.findViewById<TextView>(R.id.priceTextView)
        mPopUpDiscountPriceTextView = root?.findViewById<TextView>(R.id.discountPriceTextView)
        mPopUpMoreImageView = root?.findViewById<ImageView>(R.id.moreImageView)
        mPopUpListImageView = root?.findViewById<ImageView>(R.id.wishListImageView)
        mPopUpLikeImageView = root?.findViewById<ImageView>(R.id.likeImageView)
        mPopUpEyeImageView = root?.findViewById<ImageView>(R.id.eyeImageView)
        mPopupTooltipProduct =
            root?.findViewById<ImageView>(R.id.productTooltipImageView)
        mPopupTooltipLike = root?.findViewById<ImageView>(R.id.likeTooltipImageView)
        mPopupTooltipList =
            root?.findViewById<ImageView>(R.id.wishListTooltipImageView)
        mPopupTooltipMore = root?.findViewById<ImageView>(R.id.moreTooltipImageView)
        mPopupVideoExoPlayer = root?.findViewById<PlayerView>(R.id.videoExoplayer)
        mPopupLoading = root?.findViewById<LoadingCustomView>(R.id.loadingProgressbar)
    }

    /**
     * Stops and releases the player, then drops it, so a new player is built on the next show.
     */
    override fun onPopupDismiss(popupTag: String?) {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer=null
    }

    /**
     * Matches the hovered view by id: its tooltip fades in and the other three are hidden at once.
     * For example, hovering the like icon fades in the like tooltip and hides the product, list
     * and more tooltips. When isHovered is false, nothing changes.
     */
    override fun onHoverChanged(view: View?, isHovered: Boolean) {
        if (isHovered) {
            if (view?.id == mPopUpEyeImageView?.id) {
                tooltipAnimation(mPopupTooltipProduct)
            } else {
                mPopupTooltipProduct?.gone()
            }
            if (view?.id == mPopUpLikeImageView?.id) {
                tooltipAnimation(mPopupTooltipLike)
            } else {
                mPopupTooltipLike?.gone()
            }
            if (view?.id == mPopUpListImageView?.id) {
                tooltipAnimation(mPopupTooltipList)
            } else {
                mPopupTooltipList?.gone()
            }
            if (view?.id == mPopUpMoreImageView?.id) {
                tooltipAnimation(mPopupTooltipMore)
            } else {
                mPopupTooltipMore?.gone()
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // The indicator shows while buffering or idle and hides on ready or ended.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                mPopupLoading!!.visible()
            }
            Player.STATE_IDLE -> {
                mPopupLoading!!.visible()

            }
            // At the end of the clip, seeking to 0 with playWhenReady set makes the preview loop
            // for as long as the popup stays open.
            Player.STATE_ENDED -> {
                mPopupLoading!!.gone()
                exoPlayer?.apply {
                    exoPlayer?.playWhenReady = true
                    exoPlayer?.seekTo(0)
                }
            }
            // When the player is ready but paused, the indicator ends up invisible rather than
            // gone, because the second call overrides the first.
            Player.STATE_READY -> {
                mPopupLoading!!.gone()
                if (playWhenReady) {
                    logD("")
                } else {
                    mPopupLoading!!.invisible()
                }
            }
        }

    }
}
