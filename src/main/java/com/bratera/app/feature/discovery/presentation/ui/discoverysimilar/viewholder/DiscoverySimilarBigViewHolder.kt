/*
 * Shows one similar-products card: name, an expandable description, price, wishlist icon and
 * either a zoomable photo or a looping muted-control video, with clicks forwarded to
 * DiscoverySimilarListener. bind fills the views from the item and chooses photo or video mode
 * from getVideoUrl; the player is built lazily by startVideo through setVideoView and reused
 * across later binds until stopVideo releases it. The holder keeps the last bound item, its video
 * url and the player, and writes playback state back into the item. bind must run before
 * startVideo, pauseVideo or stopVideo, since those read the url it stores.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.viewholder

import android.app.Activity
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ablanco.zoomy.Zoomy
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.databinding.SimilarBigItemBinding
import com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.callback.DiscoverySimilarListener
import com.bratera.app.feature.discovery.utils.ExoPlayerUtils
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.logD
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
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize

/**
 * Listens to its own player, so playback state changes drive the loading indicator and looping.
 */
class DiscoverySimilarBigViewHolder(
    private val discoveryItemBinding: SimilarBigItemBinding,
    private val discoveryListener: DiscoverySimilarListener,
    private val activity: Activity,
    private val exoPlayerUtils: ExoPlayerUtils
) : RecyclerView.ViewHolder(discoveryItemBinding.root),
    Player.Listener {
    /**
     * The item from the latest bind; pause, start and stop write lastVideoPosition and
     * isStartVideo into it.
     */
    var items: GetDiscoveryResponseModel.DiscoveryItems =
        GetDiscoveryResponseModel.DiscoveryItems()
    /**
     * Null until startVideo first runs, and null again after stopVideo.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null
    /**
     * Kept so the next setVideoView can remove it from a reused player before adding a new one.
     */
    private var videoSizeListener: Player.Listener? = null
    /**
     * Reset to false on every bind, so a recycled card always starts collapsed.
     */
    private var isDescriptionOpen = false
    /**
     * Empty means photo mode, in which pauseVideo and startVideo do nothing.
     */
    private var videoUrl = ""

    /**
     * Reads through the VideoCash cache and falls back to HTTP on a miss; with
     * FLAG_IGNORE_CACHE_ON_ERROR, a cache read error switches to reading from upstream rather than
     * failing playback.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        val dataSourceFacade: DefaultHttpDataSource.Factory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val defaultFactory: DefaultDataSourceFactory =
            DefaultDataSourceFactory(itemView.context, dataSourceFacade)
        return CacheDataSource.Factory().setCache(VideoCash.getInstance(itemView.context).simpleCash)
            .setUpstreamDataSourceFactory(defaultFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Closed, the text is cut at getMinChar and followed by "... \n" and the more label. Open, the
     * whole text is followed by "... \n" and the less label. The link color starts after the "...
     * " (offset 4) when closed, or after the "..." (offset 3) when open. Example: 100 characters
     * without a newline, closed: cut at 80, color from 84 to the end. Open: color from 103.
     */
    private fun getDescriptionText(text: String, isOpen: Boolean): SpannableStringBuilder {
        val minText = when {
            !isOpen -> getMinChar(text = text)
            else -> text.length
        }

        val descriptionWithSpan = SpannableString.valueOf(text)
        // Open text always passes, since minText equals its length; closed text under 80
        // characters with no early newline fails and is shown whole, with no label.
        return if (text.length >= minText) {
            val descriptionContent = if (!isOpen) TextUtils.concat(
                descriptionWithSpan.subSequence(0, minText),
                "...",
                " ",
                "\n${itemView.resources.getString(R.string.more)}"
            ) else TextUtils.concat(
                descriptionWithSpan.subSequence(0, minText),
                "...",
                " ",
                "\n${itemView.resources.getString(R.string.less)}"
            )
            val spannable = SpannableStringBuilder(descriptionContent)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        com.bratera.app.common.features.R.color.blue_link
                    )
                ),
                if (!isOpen) minText + 4 else minText + 3,
                descriptionContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else SpannableStringBuilder(descriptionWithSpan)
    }

    /**
     * Returns the index of the first newline when it lies before maxChar, otherwise maxChar. The
     * second search starts at that same newline, so for "abc\ndef" the result is 3.
     */
    private fun getMinChar(maxChar: Int = 80, text: String): Int {
        val firstNewline = text.indexOf("\n")
        val min = when {
            firstNewline != -1 && firstNewline < maxChar -> text.indexOf("\n", firstNewline).coerceAtMost(
                text.indexOf(
                    "\n",
                    firstNewline
                )
            )
            else -> maxChar
        }
        return if (min <= maxChar) min else maxChar
    }

    /**
     * Takes a non-empty hls url first, then the first non-null of large, medium, extraSmall and
     * small; only null skips a video url, so an empty one is returned as is.
     */
    private fun getVideoUrl(items: GetDiscoveryResponseModel.DiscoveryItems): String {
        return if (!items.videoUrls?.hls.isNullOrEmpty()) items.videoUrls!!.hls!! else if (items.video?.largeUrl != null) items.video!!.largeUrl!! else if (items.video?.mediumUrl != null) items.video!!.mediumUrl!! else if (items.video?.extraSmallUrl != null) items.video!!.extraSmallUrl!! else if (items.video?.smallUrl != null) items.video!!.smallUrl!! else ""
    }

    /**
     * The click listener is set even when the view is gone, and a null description toggles to an
     * empty text.
     */
    private fun setDescription(items: GetDiscoveryResponseModel.DiscoveryItems) {
        with(discoveryItemBinding.productDescriptionTextView) {
            isDescriptionOpen = false
            when {
                items.description.isNullOrEmpty() -> gone()
                else -> {
                    visible()
                    text = getDescriptionText(items.description!!, false)
                }
            }

            setOnClickListener {
                isDescriptionOpen = !isDescriptionOpen
                text = getDescriptionText(items.description ?: "", isDescriptionOpen)
            }
        }
    }

    private fun setPrice(items: GetDiscoveryResponseModel.DiscoveryItems) {
        // Clearing the text when price is null keeps a recycled card from showing the previous
        // item's price.
        items.price?.let {
            discoveryItemBinding.priceTextView.text = PriceUtils.getCorrectPriceString(it.toLong())
        } ?: kotlin.run {
            discoveryItemBinding.priceTextView.text = null
        }
    }

    private fun setVideoView(items: GetDiscoveryResponseModel.DiscoveryItems) {
        if (exoPlayer == null) {
            val trackSelector = SimpleExoPlayer.Builder(itemView.context)
            // A positive bandwidth reported for the hls url becomes the builder's initial bitrate
            // estimate; zero or less leaves the default meter.
            exoPlayerUtils.getBandWidthFromHlsUrl(items.videoUrls?.hls) {
                trackSelector.logD("----->$it")
                if (it > 0L) {
                    trackSelector.setBandwidthMeter(
                        DefaultBandwidthMeter.Builder(itemView.context)
                            .setInitialBitrateEstimate(it).build()
                    )
                }
            }
            exoPlayer = trackSelector.build()
        }
        // The source type follows the item being bound.
        videoFactory = when {
            items.videoUrls?.hls.isNullOrEmpty() -> (ProgressiveMediaSource.Factory(
                buildCacheDataSourceFactory()
            ))
            else -> HlsMediaSource.Factory(buildCacheDataSourceFactory())
        }

        val uri =
            MediaItem.fromUri(
                Uri.parse(
                    when {
                        // As in getVideoUrl, an empty hls string is skipped here, but smallUrl is
                        // tried before extraSmallUrl.
                        !items.videoUrls?.hls.isNullOrEmpty() -> items.videoUrls?.hls
                        items.video?.largeUrl != null -> items.video?.largeUrl
                        items.video?.mediumUrl != null -> items.video?.mediumUrl
                        items.video?.smallUrl != null -> items.video?.smallUrl
                        items.video?.extraSmallUrl != null -> items.video?.extraSmallUrl
                        else -> ""
                    }
                )
            )

        videoSource = videoFactory?.createMediaSource(uri)

        // The previous listener is removed so rebinding a reused player does not stack them.
        videoSizeListener?.let { exoPlayer?.removeListener(it) }
        // Portrait videos leave the layout alone. Example: 1920x1080 in a 1000 px wide player
        // gives a height of 1080 / 1920 * 1000 = 562 px.
        videoSizeListener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Landscape videos keep the player width and take the video's aspect ratio
                if (videoSize.width >= videoSize.height) {
                    val layoutParams = discoveryItemBinding.videoExoplayer.layoutParams
                    layoutParams.width = discoveryItemBinding.videoExoplayer.width
                    layoutParams.height =
                        (videoSize.height.toFloat() / videoSize.width * layoutParams.width).toInt()
                    discoveryItemBinding.videoExoplayer.requestLayout()
                }
            }
        }
        exoPlayer?.addListener(videoSizeListener!!)
        // Timeout 0 and no controller keep playback controls hidden.
        with(discoveryItemBinding.videoExoplayer) {
            player = exoPlayer
            controllerShowTimeoutMs = 0
            useController = false
        }
        exoPlayer?.apply {
            // Prepares with position reset, and then seekTo restores the position saved by
            // pauseVideo, or 0 after stopVideo.
            this.prepare(
                videoSource!!,
                true,
                false
            )
            seekTo(items.lastVideoPosition ?: 0L)
            addListener(this@DiscoverySimilarBigViewHolder)
        }
    }

    private fun setWishList(items: GetDiscoveryResponseModel.DiscoveryItems) {
        // A non-empty listingIds means the item is saved, so the filled bookmark is shown.
        val wishListIcon =
            if (items.listingIds.isNullOrEmpty()) R.drawable.ic_bookmark_rebrand_white else R.drawable.ic_bookmarkfill
        discoveryItemBinding.wishListImageView.setImageResource(wishListIcon)
    }


    /**
     * Video setup only runs when a player already exists and is paused or the video changed. With
     * no player, the video views are shown and startVideo builds the player later.
     */
    fun bind(items: GetDiscoveryResponseModel.DiscoveryItems) {
        this.items = items
        discoveryItemBinding.apply {
            productNameTextView.text = items.name
            setDescription(items)
            // Saved before being overwritten, so a changed video can be told apart from a rebind
            // of the same one.
            val previousVideoUrl = videoUrl
            videoUrl = getVideoUrl(items)

            if (videoUrl.isEmpty()) {
                videoParentConstrain.setBackgroundColor(itemView.context.getColorByResId(com.bratera.app.uikit.R.color.white))
                videoExoplayer.gone()
                loadingProgressbar.gone()
                pictureImageView.visible()

                GlideHelper(itemView.context).imageNormal(
                    items.photo?.mediumUrl,
                    pictureImageView,
                    false
                )


                // Tapping the zoomable photo opens the product; a failed Zoomy registration is
                // ignored, and the photo stays without zoom.
                try {
                    val target =
                        Zoomy.Builder(activity).target(discoveryItemBinding.pictureImageView)
                    target.tapListener {
                        discoveryListener.onProductButtonClick(items)
                    }
                    target.register()

                } catch (e: Exception) {

                }


            } else {
                videoExoplayer.visible()
                loadingProgressbar.visible()
                pictureImageView.gone()
                // A player already playing the same url keeps running untouched, without being
                // prepared again.
                if (exoPlayer != null && (exoPlayer?.playWhenReady == false || videoUrl != previousVideoUrl)) setVideoView(items)
            }

            setPrice(items)
            setWishList(items)

            // The listeners capture this bind's item, so they are replaced on every bind.
            productButton.setOnButtonClickListener {
                discoveryListener.onProductButtonClick(items)
            }

            moreImageView.setOnClickListener { discoveryListener.onMoreClick(items) }

            wishListImageView.setOnClickListener {
                // adapterPosition is read at click time, not at bind time.
                discoveryListener.onWishListClick(adapterPosition,items)
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                discoveryItemBinding.loadingProgressbar.visible()

            }
            Player.STATE_BUFFERING -> {
                discoveryItemBinding.loadingProgressbar.visible()
            }
            // Loops: playback restarts from 0 as soon as the video ends.
            Player.STATE_ENDED -> {
                discoveryItemBinding.loadingProgressbar.gone()
                exoPlayer?.playWhenReady = true
                exoPlayer?.seekTo(0)
            }
            // When paused, the progress bar ends invisible rather than gone, so it keeps its
            // layout space.
            Player.STATE_READY -> {
                discoveryItemBinding.apply {
                    videoParentConstrain.setBackgroundColor(itemView.context.getColorByResId(com.bratera.app.uikit.R.color.white))
                    loadingProgressbar.gone()
                    if (playWhenReady) {
                        this@DiscoverySimilarBigViewHolder.logD("")
                    } else {
                        loadingProgressbar.invisible()
                    }
                }

            }

        }
    }

    /**
     * The position saved here is where setVideoView seeks on its next prepare.
     */
    fun pauseVideo() {
        if (videoUrl.isNotEmpty()) {
            items.lastVideoPosition = exoPlayer?.currentPosition ?: 0L
            exoPlayer?.playWhenReady = false
            items.isStartVideo = false
        }
    }

    /**
     * Read by startVideo to decide whether an existing, stopped player should resume.
     */
    fun showVideoView(showVideoView: Boolean) {
        items.showVideoView = showVideoView
    }

    /**
     * A new player always starts playing at once. An existing player that is not playing resumes
     * only if showVideoView is true, with null counted as false.
     */
    fun startVideo() {
        if (videoUrl.isNotEmpty()) {
            items.isStartVideo = true
            if (exoPlayer == null) {
                setVideoView(items)
                exoPlayer!!.playWhenReady = true
            } else if (!exoPlayer!!.isPlaying) {
                exoPlayer!!.seekTo(exoPlayer!!.currentPosition)
                exoPlayer!!.playWhenReady = items.showVideoView ?: false
            }
        }
    }

    /**
     * Zeroing lastVideoPosition makes the next startVideo begin from the start, and the null
     * player makes it build a fresh one.
     */
    fun stopVideo() {
        // A player left from an earlier video item is released too.
        if (videoUrl.isNotEmpty() || exoPlayer != null) {
            items.isStartVideo = false
            items.lastVideoPosition = 0L
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
        }
    }


}
