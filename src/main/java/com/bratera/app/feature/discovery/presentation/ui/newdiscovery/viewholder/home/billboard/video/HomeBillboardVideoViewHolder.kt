/*
 * Shows a muted billboard video in a discovery list cell, streamed through a disk cache, and
 * restarts it whenever playback ends. bind stores the item and only re-prepares a player that
 * already exists and is not playing. The first player is built lazily by startVideo. pauseVideo,
 * startVideo and stopVideo are driven from outside. stopVideo releases the player and nulls it, so
 * the next startVideo builds a fresh one.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder.home.billboard.video

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature.discovery.databinding.HomeBillboardVideoItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.callback.MixedDiscoveryListener
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class HomeBillboardVideoViewHolder(private val binding: HomeBillboardVideoItemViewBinding, private val callBack: MixedDiscoveryListener) : RecyclerView.ViewHolder(binding.root),
    Player.Listener {

    companion object {
        private const val ZERO = 0L
    }

    private var billboardVideo: MixedDiscoveryUiModel.Item.HomeBillboardVideo? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoSource: MediaSource? = null
    private var videoFactory: MediaSourceFactory? = null

    /**
     * Reads go to the cache first and then to an HTTP source that may follow redirects between
     * http and https; FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache error instead of
     * failing playback.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val defaultDataSourceFactory = DefaultDataSourceFactory(
            itemView.context,
            httpDataSourceFactory
        )
        return CacheDataSource.Factory().setCache(
            VideoCash.getInstance(itemView.context).simpleCash
        )
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Keeps an existing player, but each call builds a new source from the item's URL and
     * re-prepares the player with it.
     */
    private fun setVideoView(video: MixedDiscoveryUiModel.Item.HomeBillboardVideo) {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
        }
        videoFactory = ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        val videoItem: MediaItem = MediaItem.fromUri(Uri.parse(video.url))
        videoSource = videoFactory?.createMediaSource(videoItem)
        binding.videoExoplayer.let { exoVideo ->
            try {
                exoVideo.player = exoPlayer
                exoVideo.controllerShowTimeoutMs = 0
                exoVideo.useController = false
            } catch (e: Exception) {
            }
        }
        exoPlayer?.apply {
            // The arguments reset the position to the start while keeping the player's state; the
            // non-null assertion holds because the source was just assigned.
            prepare(videoSource!!, true, false)
            seekTo(ZERO)
            volume = 0f
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            addListener(this@HomeBillboardVideoViewHolder)

        }
    }

    fun bind(billboardVideo: MixedDiscoveryUiModel.Item.HomeBillboardVideo) {
        this.billboardVideo = billboardVideo
        // In a staggered grid this makes the billboard span every column, e.g. both columns of a
        // two-column grid.
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }

        // A null player (first bind, or after stopVideo) is left for startVideo to create; a
        // recycled, non-playing player is re-pointed at the new item's URL.
        exoPlayer?.run {
            if (!isPlaying) {
                setVideoView(billboardVideo)
            }
        }

        binding.rootLayout.setOnClickListener {
            callBack.onHomeBillboardVideoClick(billboardVideo)
        }

    }


    /**
     * Drives the loading bar from the player state; ENDED seeks to zero and plays again, so the
     * video loops.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding.loadingProgressbar.visible()
            }
            Player.STATE_READY -> {
                binding.loadingProgressbar.gone()
            }
            Player.STATE_ENDED -> {
                binding.loadingProgressbar.gone()
                exoPlayer?.seekTo(ZERO)
                exoPlayer?.playWhenReady = true
            }
            Player.STATE_IDLE -> {
                binding.loadingProgressbar.visible()
            }
            else -> {
            }
        }
    }


    fun pauseVideo() {
        // Does nothing when no item is bound or its URL is null or empty.
        if (!billboardVideo?.url.isNullOrEmpty()) {
            exoPlayer?.playWhenReady = false
        }
    }

    /**
     * The given callback runs before playback, and only when the bound item has a non-empty URL.
     */
    fun startVideo(callBack: () -> Unit) {
        if (!billboardVideo?.url.isNullOrEmpty()) {
            callBack.invoke()
            // A null result means no player exists yet, so one is built from the stored item and
            // started; otherwise a paused player resumes from its current position.
            when (exoPlayer?.isPlaying) {
                null -> {
                    billboardVideo?.let { setVideoView(it) }
                    exoPlayer!!.playWhenReady = true
                }
                else -> {
                    if (exoPlayer?.isPlaying == false) {
                        exoPlayer!!.seekTo(exoPlayer!!.currentPosition)
                        exoPlayer!!.playWhenReady = true
                    }
                }
            }
        }

    }


    /**
     * After release the player is unusable, so the field is nulled; pauseVideo then does nothing,
     * and startVideo takes its null branch.
     */
    fun stopVideo() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }
}
