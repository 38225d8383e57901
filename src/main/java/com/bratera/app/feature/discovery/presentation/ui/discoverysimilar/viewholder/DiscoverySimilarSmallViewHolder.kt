/*
 * Renders one small product card in a grid of similar products and attaches a long-press popup
 * that previews the product. bind stores the product, fills the card and registers a fresh
 * LongPressPopup on itemView, passing this holder as the popup's inflater, state and hover
 * listener. Through those callbacks, onViewInflated captures the popup's views, onPopupShow fills
 * them and starts either a video or the picture, onHoverChanged reveals the tooltip of the icon
 * under the finger, and onPopupDismiss releases the player. Video plays through an ExoPlayer built
 * lazily in setVideoView that reads through a disk cache, while onPlayerStateChanged toggles the
 * loading view and loops playback.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.uikit.LoadingCustomView
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.DiscoveryItemBinding
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.callback.DiscoverySimilarListener
import ir.bratera.app.common.extension.getDimenByResId
import ir.bratera.app.common.extension.logD
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopup
import com.bratera.app.feature.discovery.utils.longpresspopup.LongPressPopupBuilder
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupInflaterListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupOnHoverListener
import com.bratera.app.feature.discovery.utils.longpresspopup.PopupStateListener
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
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

/**
 * Implements the popup and player listener interfaces itself, so this single instance receives all
 * popup and playback callbacks.
 */
class DiscoverySimilarSmallViewHolder(
    private val discoveryItemBinding: DiscoveryItemBinding,
    private val discoveryListener: DiscoverySimilarListener,
) : RecyclerView.ViewHolder(discoveryItemBinding.root),
    PopupInflaterListener,
    PopupStateListener,
    PopupOnHoverListener, Player.Listener {
    /**
     * Replaced on every bind; kept so the previous registration can be undone before a new one is
     * made.
     */
    private var mPopup: LongPressPopup? = null
    private var mPopupPictureImageView: ImageView? = null
    private var mPopupTooltipProduct: ImageView? = null
    private var mPopupTooltipLike: ImageView? = null
    private var mPopupTooltipList: ImageView? = null
    private var mPopupTooltipMore: ImageView? = null
    private var mPopupTitleTextView: TextView? = null
    private var mPopUpTomanImageView: ImageView? = null
    private var mPopUpPriceTextView: TextView? = null
    private var mPopUpDiscountPriceTextView: TextView? = null
    private var mPopUpMoreImageView: ImageView? = null
    private var mPopUpListImageView: ImageView? = null
    private var mPopUpLikeImageView: ImageView? = null
    private var mPopUpEyeImageView: ImageView? = null
    private var mPopupVideoExoPlayer: PlayerView? = null
    private var mPopupLoading: LoadingCustomView? = null
    /**
     * Product from the latest bind; popup callbacks read this field, so they always show whatever
     * bind set last.
     */
    var items: SimilarDiscoveryUiModel.Product = SimilarDiscoveryUiModel.Product()
    /**
     * Null whenever no popup video session is active: set in setVideoView and cleared in
     * onPopupDismiss.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoSource: MediaSource? = null
    /**
     * Created together with the player and reused for every URL while that player lives.
     */
    private var videoFactory: MediaSourceFactory? = null

    /**
     * The HTTP source may follow redirects between http and https, and DefaultDataSourceFactory
     * wraps it. Reads go through the cache from VideoCash, and FLAG_IGNORE_CACHE_ON_ERROR bypasses
     * the cache after a cache error instead of failing.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        val dataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val defaultFactory =
            DefaultDataSourceFactory(itemView.context, dataSourceFactory)
        return CacheDataSource.Factory().setCache(VideoCash.getInstance(itemView.context).simpleCash)
            .setUpstreamDataSourceFactory(defaultFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * The struck-through original price appears only when primaryPrice is nonzero and above price.
     * With price 80000 and primaryPrice 100000, 100000 is shown struck and 80000 as the price.
     * With primaryPrice 0 or 80000 the discount view is hidden.
     */
    private fun setPopupPrice(items: SimilarDiscoveryUiModel.Product) {
        val price = items.price
        val primaryPrice = items.primaryPrice
        if (primaryPrice == 0 || primaryPrice.toLong() <= price) {
            mPopUpDiscountPriceTextView?.gone()
        } else {
            mPopUpDiscountPriceTextView?.text =
                PriceUtils.getCorrectPriceString(primaryPrice.toLong())

            if (mPopUpDiscountPriceTextView != null) {
                // OR-ing keeps the text view's existing paint flags and only adds the
                // strike-through.
                mPopUpDiscountPriceTextView!!.paintFlags =
                    mPopUpDiscountPriceTextView!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            mPopUpDiscountPriceTextView?.visible()
        }
        mPopUpPriceTextView?.text = PriceUtils.getCorrectPriceString(price)
    }

    /**
     * The card itself shows only the current price, with no discount line.
     */
    private fun setPrice(items: SimilarDiscoveryUiModel.Product) {
        val price = items.price
        discoveryItemBinding.priceTextView.text =
            PriceUtils.getCorrectPriceString(price)
    }

    /**
     * Unregistering first means a recycled holder keeps only one registration on its itemView
     * across rebinds.
     */
    private fun setUpLongPressView() {
        if (mPopup?.isRegistered == true) {
            mPopup?.unregister()
        }
        mPopup = LongPressPopupBuilder(itemView.context)
            .setTarget(itemView)
            .setPopupView(R.layout.discovery_popup, this)
            .setAnimationType(5)
            .setPopupListener(this)
            .setOnHoverListener(this)
            .build()
        mPopup?.register()
    }

    /**
     * After a dismiss has nulled the player, a new player and factory are built; the media source
     * is rebuilt from the URL on every call.
     */
    private fun setVideoView(videoUrl: String) {
        if (exoPlayer == null) {
           exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
            videoFactory = ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        }
        val item = MediaItem.fromUri(Uri.parse(videoUrl))

        videoSource=videoFactory?.createMediaSource(item)

        // Requires the popup's PlayerView, which onViewInflated assigns.
        mPopupVideoExoPlayer!!.let { playerView ->
            playerView.player = exoPlayer
            // A timeout of 0 together with useController = false keeps playback controls off the
            // preview.
            playerView.setControllerShowTimeoutMs(0)
            playerView.useController = false
            exoPlayer?.let { player ->
                player.prepare(videoSource!!, true, false)
                player.seekTo(0)
                player.addListener(this)
                player.playWhenReady = true
            }
        }
    }

    /**
     * Only toggles visibility; the hidden state is INVISIBLE, which keeps the view's layout space.
     */
    private fun tooltipAnimation(view: View?, isVisible: Boolean = true) {
        if (isVisible) {
            view?.visible()
        } else {
            view?.invisible()
        }
    }

    /**
     * The video marker is shown only for a non-empty videoUrl and is GONE otherwise.
     */
    fun bind(items: SimilarDiscoveryUiModel.Product) {
        this.items = items
        discoveryItemBinding.run {
            videoImageView.visibility = if (items.videoUrl.isNotEmpty()) View.VISIBLE else View.GONE
            // Applies the same margin_1 dimension to all four sides.
            parentConstrain.setMargin(
                itemView.context.getDimenByResId(R.dimen.margin_1),
                itemView.context.getDimenByResId(R.dimen.margin_1),
                itemView.context.getDimenByResId(R.dimen.margin_1),
                itemView.context.getDimenByResId(R.dimen.margin_1)
            )
            GlideHelper(itemView.context).imageNormal(
                items.photoUrl,
                pictureImageView,
                false
            )
            setPrice(items)
            // The lambda captures the product of this bind.
            itemView.setOnClickListener {
                discoveryListener.onSmallItemClick(items)
            }
            setUpLongPressView()
            // Returning true consumes the platform long click; the preview comes from the popup
            // registration above.
            itemView.setOnLongClickListener {
                true
            }
        }
    }

    /**
     * Acts only while isHovered is true. Each of the four tooltips is shown when the hovered
     * view's id matches its icon and is GONE otherwise, so hovering one icon hides the other
     * three. Hover-end events change nothing.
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

    /**
     * Buffering and idle show the loading view. Ready hides it, or makes it invisible when paused.
     * Ended hides it and seeks back to 0 with playWhenReady set, so the preview loops.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> mPopupLoading!!.visible()
            Player.STATE_READY -> {
                mPopupLoading!!.gone()
                if (playWhenReady) {
                    logD("")
                } else {
                    mPopupLoading!!.invisible()
                }
            }
            Player.STATE_IDLE -> mPopupLoading!!.visible()
            Player.STATE_ENDED -> {
                mPopupLoading!!.gone()
                exoPlayer?.playWhenReady = true
                exoPlayer?.seekTo(0)
            }
        }
    }

    /**
     * Releasing and nulling the player makes the next show build a new one in setVideoView.
     */
    override fun onPopupDismiss(popupTag: String?) {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Content is filled only while mPopup reports it is showing, but the click listeners below are
     * attached either way.
     */
    override fun onPopupShow(popupTag: String?) {
        if (mPopup?.isShowing == true) {
            // The video branch shows the player and loading view. Otherwise both are hidden and
            // the photo is loaded into the popup's picture view.
            if (items.videoUrl.isNotEmpty()) {
                mPopupVideoExoPlayer?.visible()
                mPopupLoading?.visible()
                setVideoView(items.videoUrl)
            } else {
                mPopupVideoExoPlayer?.invisible()
                mPopupLoading?.invisible()
                mPopupPictureImageView?.let { imageView ->
                    GlideHelper(itemView.context).imageNormal(
                        items.photoUrl,
                        imageView,
                        false
                    )
                }
            }
            // The filled bookmark is used when listingIds is non-null and non-empty; null or empty
            // gives the outline icon.
            val drawableId =
                if (items.listingIds?.isNotEmpty() == true) R.drawable.ic_bookmarkfill else R.drawable.ic_bookmark_rebrand
            mPopUpListImageView?.setImageResource(drawableId)
            mPopupTitleTextView?.text =
                items.name
            setPopupPrice(items)
        }
        // Rebound on each show so the callbacks receive the current product.
        mPopUpMoreImageView?.setOnClickListener { discoveryListener.onMoreLongPressItem(items) }
        mPopUpListImageView?.setOnClickListener { discoveryListener.onListLongPressItem(items) }
        mPopUpEyeImageView?.setOnClickListener { discoveryListener.onProductLongPressItem(items) }
    }

    /**
     * Looks up popup views by id in the inflated root. A null root leaves every field null, and
     * later safe calls then skip those views.
     */
    override fun onViewInflated(popupTag: String?, root: View?) {
        mPopupPictureImageView = root?.findViewById(R.id.pictureImageView)
        mPopupTitleTextView = root?.findViewById(R.id.titleTextView)
        mPopUpTomanImageView = root?.findViewById(R.id.tomanImageView)
        mPopUpPriceTextView = root?.findViewById(R.id.priceTextView)
        mPopUpDiscountPriceTextView = root?.findViewById(R.id.discountPriceTextView)
        mPopUpMoreImageView = root?.findViewById(R.id.moreImageView)
        mPopUpListImageView = root?.findViewById(R.id.wishListImageView)
        mPopUpLikeImageView = root?.findViewById(R.id.likeImageView)
        mPopUpEyeImageView = root?.findViewById(R.id.eyeImageView)
        mPopupTooltipProduct = root?.findViewById(R.id.productTooltipImageView)
        mPopupTooltipLike = root?.findViewById(R.id.likeTooltipImageView)
        mPopupTooltipList = root?.findViewById(R.id.wishListTooltipImageView)
        mPopupTooltipMore = root?.findViewById(R.id.moreTooltipImageView)
        mPopupVideoExoPlayer = root?.findViewById(R.id.videoExoplayer)
        mPopupLoading = root?.findViewById(R.id.loadingProgressbar)
    }
}
