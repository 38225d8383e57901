/*
 * Binds one discovery grid item: it loads the photo, shows a video badge and the price, forwards
 * taps to the listener, and registers a long-press popup on the item view. When the popup
 * inflates, its views are stored in fields. When it shows, it either plays the item's video
 * through an ExoPlayer built the first time it is needed, or loads the photo, and then fills the
 * title, price and bookmark icon and wires the popup buttons. Dismissing the popup releases the
 * player, so the next show builds a new one. bind must run before any popup shows, because the
 * popup callbacks read the stored item.
 */
package com.bratera.app.feature.discovery.presentation.ui.discovery.viewholder

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel.DiscoveryItems
import ir.bratera.app.uikit.LoadingCustomView
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.DiscoveryItemBinding
import com.bratera.app.feature.discovery.presentation.ui.discovery.callback.DiscoveryListener
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils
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
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

/**
 * The holder implements the popup and player listener interfaces itself, so the popup builder and
 * the player call back into this instance.
 */
class DiscoveryViewHolder(
    private val discoveryItemBinding: DiscoveryItemBinding,
    private val discoveryListener: DiscoveryListener,
    private val exoPlayerUtils: ExoPlayerUtils,
) :
    RecyclerView.ViewHolder(discoveryItemBinding.root), PopupInflaterListener,
    PopupStateListener, PopupOnHoverListener, Player.Listener {
    /**
     * Starts as an empty item until bind replaces it; every popup callback reads this field rather
     * than a parameter.
     */
    private var items: DiscoveryItems = DiscoveryItems()

    // region exoplayer
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * The factory is chosen once each time a player is built, based on whether the HLS url was
     * empty at that moment.
     */
    private var videoFactory: MediaSourceFactory? = null
    /**
     * Rebuilt on every setVideoView call from the current item's url.
     */
    private var videoSource: MediaSource? = null
    // endregion

    //region popup
    private var mPopup: LongPressPopup? = null
    /**
     * All popup view fields stay null until onViewInflated runs; setVideoView and
     * onPlayerStateChanged use !! on the player view and loading view, so inflation must happen
     * first.
     */
    private var mPopupPictureImageView: ImageView? = null
    private var mPopupTitleTextView: TextView? = null
    private var mPopUpTomanImageView: ImageView? = null
    private var mPopUpPriceTextView: TextView? = null
    private var mPopUpDiscountPriceTextView: TextView? = null
    private var mPopUpMoreImageView: ImageView? = null
    private var mPopUpLikeImageView: ImageView? = null
    private var mPopUpListImageView: ImageView? = null
    private var mPopUpEyeImageView: ImageView? = null
    private var mPopupTooltipProduct: ImageView? = null
    private var mPopupTooltipLike: ImageView? = null
    private var mPopupTooltipList: ImageView? = null
    private var mPopupTooltipMore: ImageView? = null
    private var mPopupVideoExoPlayer: PlayerView? = null
    private var mPopupLoading: LoadingCustomView? = null
    // endregion

    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        // Cross-protocol redirects are allowed, so a redirect between http and https is followed.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val defaultDataSourceFactory = DefaultDataSourceFactory(itemView.context, httpDataSourceFactory)
        // Reads go through the shared VideoCash cache, with the network as upstream;
        // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the upstream source.
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(itemView.context).simpleCash)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Shows primaryPrice struck through only when it exceeds price: with primaryPrice 120000 and
     * price 100000, the discount view shows 120000 struck out and the main view shows 100000. A
     * null primaryPrice leaves the discount view as it was.
     */
    private fun setPopupPrice(items: DiscoveryItems) {
        items.primaryPrice?.toLong()?.let { primaryPrice ->
            if (items.price != null && primaryPrice > items.price!!) {
                mPopUpDiscountPriceTextView?.text = PriceUtils.getCorrectPriceString(
                    primaryPrice.toLong()
                )
                mPopUpDiscountPriceTextView?.apply {
                    // OR keeps the existing paint flags; the strike-through flag is not removed in
                    // the else branch, where the view is only hidden.
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                mPopUpDiscountPriceTextView?.visible()
            } else {
                mPopUpDiscountPriceTextView?.gone()
            }
        }
        // A null price sets the text to null.
        mPopUpPriceTextView?.text = items.price?.let {
            PriceUtils.getCorrectPriceString(
                it.toLong()
            )
        }
    }

    /**
     * The price and toman icon are always made visible, even when price is null and the text
     * becomes null.
     */
    private fun setPrice(items: DiscoveryItems) {
        discoveryItemBinding.priceTextView.visible()
        discoveryItemBinding.tomanImageView.visible()
        discoveryItemBinding.priceTextView.text = items.price?.let {
            PriceUtils.getCorrectPriceString(it.toLong())
        }
    }

    /**
     * A new popup is built on every bind, so any previous one is unregistered first to keep a
     * single popup on this item view across rebinds.
     */
    private fun setUpLongPressView() {
        mPopup?.let {
            if (it.isRegistered) {
                it.unregister()
            }
        }
        // This holder supplies the popup layout's inflation callback, the show and dismiss
        // callbacks, and the hover callback.
        mPopup = LongPressPopupBuilder(itemView.context)
            .setTarget(itemView)
            .setPopupView(R.layout.discovery_popup, this)
            .setAnimationType(5)
            .setPopupListener(this)
            .setOnHoverListener(this)
            .build()
        mPopup?.register()
    }

    private fun setVideoView(items: DiscoveryItems) {
        if (exoPlayer == null) {
            val videoPlayerBuilder = SimpleExoPlayer.Builder(itemView.context)
            // The estimate reaches the player only if this callback runs before build below; an
            // estimate of zero or less leaves the builder's default bandwidth meter.
            exoPlayerUtils.getBandWidthFromHlsUrl(items.videoUrls?.hls) { estimateBitRate ->
                videoPlayerBuilder.logD("----->$estimateBitRate")
                if (estimateBitRate > 0) {
                    videoPlayerBuilder.setBandwidthMeter(
                        DefaultBandwidthMeter.Builder(itemView.context).setInitialBitrateEstimate(
                            estimateBitRate
                        ).build()
                    )
                }
            }
            exoPlayer = videoPlayerBuilder.build()
            // Uses HLS when an HLS url exists, otherwise progressive download; both read through
            // the cache factory.
            videoFactory = if (items.videoUrls?.hls.isNullOrEmpty()) {
                ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
            } else {
                HlsMediaSource.Factory(buildCacheDataSourceFactory())
            }
        }
        // An HLS url that is null or empty falls back to video.largeUrl, then mediumUrl, then an
        // empty string.
        val url = if (items.videoUrls?.hls.isNullOrEmpty()) {
            items.video?.largeUrl ?: items.video?.mediumUrl ?: ""
        } else {
            items.videoUrls?.hls
        }
        videoSource = videoFactory?.createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        // Attaches the player and turns off the playback controls.
        mPopupVideoExoPlayer!!.apply {
            player = exoPlayer
            controllerShowTimeoutMs = 0
            this.useController = false
        }
        exoPlayer?.apply {
            // The arguments reset the position to the start but keep the player state.
            this.prepare(videoSource!!, true, false)
            this.seekTo(0L)
            // Registering this holder lets playback state changes drive the loading indicator.
            this.addListener(this@DiscoveryViewHolder)
            this.playWhenReady = true
        }
    }

    /**
     * Only toggles visibility between visible and invisible; visible is the default.
     */
    private fun tooltipAnimation(view: View?, isVisible: Boolean = true) {
        if (isVisible) {
            view?.visible()
        } else {
            view?.invisible()
        }
    }

    /**
     * Stores the item for the popup callbacks, which fire later.
     */
    fun bind(items: DiscoveryItems) {
        this.items = items
        GlideHelper(itemView.context).imageNormal(
            items.photo?.mediumUrl,
            discoveryItemBinding.pictureImageView,
            false
        )
        // The video badge depends only on video.mediumUrl, not on the HLS url.
        discoveryItemBinding.videoImageView.visibility = if (!items.video?.mediumUrl.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setPrice(items)
        itemView.setOnClickListener {
            discoveryListener.onItemClicked(items)
        }
        setUpLongPressView()
        // Returning true consumes the long click, so the click listener does not also fire when
        // the popup opens.
        itemView.setOnLongClickListener { true }
    }

    /**
     * Acts only while hovering: the tooltip of the icon under the finger is shown and the other
     * three are hidden. For example, hovering the eye icon shows the product tooltip and hides the
     * like, list and more tooltips.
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
     * Idle and buffering show the loader. Ready hides it, and a paused ready state leaves it
     * invisible. Ended loops the video by seeking to 0 and playing again.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                mPopupLoading!!.visible()
            }
            Player.STATE_BUFFERING -> {
                mPopupLoading!!.visible()
            }
            Player.STATE_READY -> {
                mPopupLoading!!.gone()
                if (playWhenReady) {
                    logD("")
                } else {
                    mPopupLoading!!.invisible()
                }
            }
            Player.STATE_ENDED -> {
                mPopupLoading!!.gone()
                exoPlayer?.playWhenReady = true
                exoPlayer?.seekTo(0)
            }
        }
    }

    /**
     * Stops and releases the player, then clears the field, so the next setVideoView builds a new
     * player and factory.
     */
    override fun onPopupDismiss(popupTag: String?) {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * The long press is reported to the listener before the content is filled; the content is
     * filled only if the popup reports that it is showing.
     */
    override fun onPopupShow(popupTag: String?) {
        discoveryListener.onItemLongPress(items)
        mPopup?.let {
            if (it.isShowing == true) {
                // Only a null HLS url falls through to mediumUrl; an empty HLS string gives an
                // empty url and takes the photo branch.
                val url = items.videoUrls?.hls ?: items.video?.mediumUrl ?: ""
                if (url.isNotEmpty()) {
                    mPopupVideoExoPlayer?.visible()
                    mPopupLoading?.visible()
                    setVideoView(items)
                } else {
                    mPopupVideoExoPlayer?.invisible()
                    mPopupLoading?.gone()
                    mPopupPictureImageView?.let { imageView ->
                        GlideHelper(itemView.context).imageNormal(
                            items.photo?.mediumUrl ?: "",
                            imageView,
                            false
                        )
                    }
                }
                // The filled bookmark means the item already belongs to at least one listing.
                mPopUpListImageView?.setImageResource(
                    if (items.listingIds?.isNotEmpty() == true) R.drawable.ic_bookmarkfill
                    else R.drawable.ic_bookmark_rebrand
                )
                mPopupTitleTextView?.text = items.name
                setPopupPrice(items)
            }
        }

        // The buttons are wired on each show, whether or not the popup reported that it is
        // showing.
        mPopUpMoreImageView?.setOnClickListener {
            discoveryListener.onMoreLongPressItem(items)
        }

        mPopUpListImageView?.setOnClickListener {
            // absoluteAdapterPosition is read at click time, not when the listener is set.
            discoveryListener.onListLongPressItem(
                items,
                absoluteAdapterPosition
            )
        }

        mPopUpEyeImageView?.setOnClickListener {
            discoveryListener.onProductLongPressItem(items)
        }
    }

    /**
     * Looks up the popup views by id in the inflated root; a null root leaves every field null.
     */
    override fun onViewInflated(popupTag: String?, root: View?) {
        mPopupPictureImageView = root?.findViewById(R.id.pictureImageView)
        mPopupTitleTextView = root?.findViewById(R.id.titleTextView)
        mPopUpTomanImageView = root?.findViewById(R.id.tomanImageView)
        mPopUpPriceTextView = root?.findViewById(R.id.priceTextView)
        mPopUpDiscountPriceTextView = root?.findViewById(R.id.discountPriceTextView)
        mPopUpMoreImageView = root?.findViewById(R.id.moreImageView)
        mPopUpListImageView = root?.findViewById(R.id.wishListImageView)
        mPopUpEyeImageView = root?.findViewById(R.id.eyeImageView)
        mPopupTooltipProduct = root?.findViewById(R.id.productTooltipImageView)
        mPopupTooltipList = root?.findViewById(R.id.wishListTooltipImageView)
        mPopupTooltipMore = root?.findViewById(R.id.moreTooltipImageView)
        mPopupVideoExoPlayer = root?.findViewById(R.id.videoExoplayer)
        mPopupLoading = root?.findViewById(R.id.loadingProgressbar)
    }
}
