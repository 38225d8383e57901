/*
 * Shows one large similar-discovery list item: name, collapsible description, price, wish-list
 * icon and either a zoomable photo or a muted-controller video that loops. bind fills the views
 * and chooses photo or video mode from whether the item has any video URL. Callers then drive
 * playback through startVideo, pauseVideo, stopVideo and showVideoView. Playback position and the
 * start and show flags are written back onto the bound item, so they are kept when the holder is
 * rebound. The ExoPlayer is created lazily and released by stopVideo, and the holder listens to
 * its own player to update the progress bar and to loop at the end.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.viewholder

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
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDimenByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.exoplayer.VideoCash
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.DiscoverySimilarBigItemBinding
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discoverysimilar.persentation.ui.callback.DiscoverySimilarListener
import kotlin.math.min

class DiscoverySimilarBigViewHolder(
    private val discoveryItemBinding: DiscoverySimilarBigItemBinding,
    private val discoveryListener: DiscoverySimilarListener,
    private val activity: Activity,
) : RecyclerView.ViewHolder(discoveryItemBinding.root), Player.EventListener {

    /**
     * Reset to closed by every bind.
     */
    private var isDescriptionOpen: Boolean = false
    /**
     * The bound item, also used as storage for playback state (lastVideoPosition, isStartVideo,
     * showVideoView) between calls.
     */
    var items: Discovery.DiscoveryItems = Discovery.DiscoveryItems()
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoSource: MediaSource? = null
    /**
     * Empty means photo mode, and pauseVideo and startVideo then do nothing.
     */
    private var videoUrl: String = ""
    private var videoFactory: MediaSourceFactory? = null
    /**
     * Kept so the same listener instance can be removed before a new one is added.
     */
    private var videoListener: VideoListener? = null

    /**
     * Reads go through the shared VideoCash cache with an HTTP upstream, and with
     * FLAG_IGNORE_CACHE_ON_ERROR a cache error makes reads fall back to the network.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSourceFactory =
        CacheDataSourceFactory(
            VideoCash.getInstance(itemView.context).simpleCash,
            DefaultHttpDataSourceFactory(Util.getUserAgent(itemView.context, "bratera")),
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )

    /**
     * Collapsed text is cut at getMinChar and expanded text keeps its full length. Either way "...
     * " plus a new line and the more or less label are appended, and the tail is colored blue. For
     * example, a 100-character collapsed text is cut at 80, and the color starts at 84, which is
     * the new line. Expanded, the color starts at index + 3, which is the space.
     */
    private fun getDescriptionText(text: String, isOpen: Boolean): SpannableStringBuilder {
        var index = text.length
        if (!isOpen) index = getMinChar(text = text)
        val spannableString = SpannableString.valueOf(text)
        if (text.length >= index) {
            val cs = TextUtils.concat(
                spannableString.subSequence(0, index),
                "...",
                " ",
                if (!isOpen) "\n" + (itemView.resources.getString(R.string.more))
                else "\n" + (itemView.resources.getString(R.string.less))
            )
            val span = SpannableStringBuilder(cs)
            val color = ContextCompat.getColor(itemView.context, R.color.blue_link)
            span.setSpan(
                ForegroundColorSpan(color),
                if (!isOpen) index + 4 else index + 3,
                cs.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        } else {
            return SpannableStringBuilder(spannableString)
        }
    }

    // Cuts the collapsed text at the first line break when it comes before maxChar
    private fun getMinChar(maxChar: Int = 80, text: String): Int {
        val n1 = text.indexOf("\n", 0, false)
        val minChar: Int
        if (n1 != -1 && n1 < maxChar) {
            // The search starts at n1 and finds that same break, so the result is n1. For example,
            // "abc\ndef" gives 3.
            minChar = min(n1, text.indexOf("\n", n1, false))
        } else {
            minChar = maxChar
        }
        return if (minChar > maxChar) maxChar else minChar
    }


    private fun setDescription(items: Discovery.DiscoveryItems) {
        with(discoveryItemBinding.productDescriptionTextView) {
            // Every bind starts collapsed, even if the reused holder was expanded for an earlier
            // item.
            isDescriptionOpen = false
            val description = items.description
            if (description.isNullOrEmpty()) {
                this.gone()
            } else {
                this.visible()
                text = getDescriptionText(description, false)
            }
            // The listener captures this bind's item, so a later bind replaces it and the toggle
            // never shows stale text.
            setOnClickListener {
                isDescriptionOpen = !isDescriptionOpen
                text = getDescriptionText(
                    text = items.description,
                    isOpen = isDescriptionOpen
                )
            }
        }
    }

    private fun setPrice(items: Discovery.DiscoveryItems) {
        discoveryItemBinding.priceTextView.text = PriceUtils.getCorrectPriceString(items.price)
    }

    private fun setVideoView(items: Discovery.DiscoveryItems) {
        // The factory is rebuilt together with the player, so a player released by stopVideo is
        // replaced on the next call.
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
            videoFactory = ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        }
        videoSource = videoFactory?.createMediaSource(
            Uri.parse(
                items.video?.large
                    ?: items.video?.medium ?: items.video?.small ?: items.video?.extrasmall
                    ?: ""
            )
        )
        // The previous listener is removed so rebinding a reused player does not stack them.
        videoListener?.let { exoPlayer?.removeVideoListener(it) }
        // Portrait videos leave the layout unchanged. For a 1920x1080 video in a 1000 px wide
        // view, the height becomes 1080 / 1920 * 1000 = 562.
        videoListener = object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // Landscape videos keep the view width and scale the height to the video ratio
                if (width >= height) {
                    val params = discoveryItemBinding.videoExoplayer.layoutParams
                    params.width = discoveryItemBinding.videoExoplayer.width
                    params.height = (height.toFloat() / width * params.width).toInt()
                    discoveryItemBinding.videoExoplayer.requestLayout()
                }
            }
        }
        exoPlayer?.addVideoListener(videoListener!!)
        with(discoveryItemBinding.videoExoplayer) {
            this.setPlayer(exoPlayer)
            this.setControllerShowTimeoutMs(0)
            this.useController = false
            exoPlayer?.run {
                // Prepares with position reset and then seeks to the saved position, so a paused
                // item resumes where pauseVideo stored it, and a stopped item restarts from 0.
                prepare(videoSource!!, true, false)
                seekTo(items.lastVideoPosition)
                addListener(this@DiscoverySimilarBigViewHolder)
            }
        }
    }

    private fun setWishList(items: Discovery.DiscoveryItems) {
        // A null or empty listingIds list shows the outline bookmark, and any entry shows the
        // filled one.
        val resource = if (items.listingIds.isNullOrEmpty()) {
            R.drawable.ic_bookmark_rebrand_white
        } else {
            R.drawable.ic_bookmarkfill
        }
        discoveryItemBinding.wishListImageView.setImageResource(resource)
    }

    fun bind(items: Discovery.DiscoveryItems) {
        this.items = items
        discoveryItemBinding.productNameTextView.text = items.name
        setDescription(items)
        // Only emptiness and change matter here; the URL actually played is chosen in setVideoView.
        val previousVideoUrl = videoUrl
        videoUrl =
            items.video?.large ?: items.video?.medium ?: items.video?.extrasmall
            ?: items.video?.small ?: ""
        // Photo mode: the image is loaded with Glide, and a tap in the Zoomy zoom opens the
        // product like the product button does.
        if (videoUrl.isEmpty()) {
            discoveryItemBinding.videoParentConstrain.setBackgroundColor(
                itemView.context.getColorByResId(
                    R.color.white
                )
            )
            discoveryItemBinding.videoExoplayer.gone()
            discoveryItemBinding.loadingProgressbar.gone()
            discoveryItemBinding.pictureImageView.visible()
            GlideHelper.imageNormal(
                items.photo.MEDIUM,
                discoveryItemBinding.pictureImageView,
                false
            )

            // The zoom registration is wrapped in tryCatch.
            tryCatch {
                Zoomy.Builder(activity)
                    .target(discoveryItemBinding.pictureImageView)
                    .apply {
                        tapListener {
                            discoveryListener.onProductButtonClick(items)
                        }
                    }
                    .register()
            }

        } else {
            // With no player nothing is prepared here and startVideo builds the player later. An
            // existing player is prepared again when paused or when the video changed.
            discoveryItemBinding.videoExoplayer.visible()
            discoveryItemBinding.loadingProgressbar.visible()
            discoveryItemBinding.pictureImageView.gone()
            // A player that is already playing the same URL is left alone, so a rebind does not
            // restart it.
            if (exoPlayer != null && (exoPlayer?.playWhenReady == false || videoUrl != previousVideoUrl)) setVideoView(items)
        }



        setPrice(items)
        setWishList(items)

        // The button height is taken from the app-wide context, not from the item view.
        with(discoveryItemBinding.productButton) {
            setHeight(App.context.getDimenByResId(R.dimen.discoverySimilarButtonHeight))
            setOnClickCallBack {
                discoveryListener.onProductButtonClick(items)
            }
            setButtonMargin(0, 0)
        }

        discoveryItemBinding.moreImageView.setOnClickListener {
            discoveryListener.onMoreClick(items)
        }

        // The adapter position is read when the click happens, not when the item is bound.
        discoveryItemBinding.wishListImageView.setOnClickListener {
            discoveryListener.onWishListClick(
                bindingAdapterPosition,
                items
            )
        }
    }

    fun pauseVideo() {
        if (videoUrl.isNotEmpty()) {
            // The position is saved on the item for setVideoView to seek back to. The player
            // itself is kept.
            items.lastVideoPosition = exoPlayer?.currentPosition ?: 0
            exoPlayer?.playWhenReady = false
            items.isStartVideo = false

        }
    }

    fun startVideo() {
        if (videoUrl.isNotEmpty()) {
            items.isStartVideo = true
            if (exoPlayer == null) {
                // With no player, one is built and started at once whatever showVideoView says. An
                // existing player only resumes if showVideoView is set.
                setVideoView(items)
                exoPlayer!!.playWhenReady = true
            } else {
                if (!exoPlayer!!.isPlaying) {
                    exoPlayer?.seekTo(exoPlayer?.currentPosition ?: 0)
                    exoPlayer?.playWhenReady = items.showVideoView

                }
            }
        }
    }

    fun stopVideo() {
        // A player left from an earlier video item is released too.
        if (videoUrl.isNotEmpty() || exoPlayer != null) {
            items.isStartVideo = false
            // The saved position is cleared, so the next start plays from the beginning.
            items.lastVideoPosition = 0
            exoPlayer?.stop()
            exoPlayer?.release()
            // Setting this to null makes setVideoView and startVideo build a fresh player next
            // time.
            exoPlayer = null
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
            Player.STATE_READY -> {
                discoveryItemBinding.videoParentConstrain.setBackgroundColor(
                    itemView.context.getColorByResId(
                        R.color.white
                    )
                )
                discoveryItemBinding.loadingProgressbar.gone()
                if (playWhenReady) {
                    logD("")
                } else {
                    // A ready but paused player hides the progress bar and keeps its layout space.
                    discoveryItemBinding.loadingProgressbar.invisible()
                }
            }
            // Looping: at the end, playback seeks to 0 and keeps playing.
            Player.STATE_ENDED -> {
                discoveryItemBinding.loadingProgressbar.gone()
                exoPlayer?.playWhenReady = true
                exoPlayer?.seekTo(0)
            }
        }
    }

    /**
     * This only stores the flag. It is read by startVideo when it decides whether an existing
     * player resumes.
     */
    fun showVideoView(showVideoView: Boolean) {
        items.showVideoView = showVideoView
    }

}
