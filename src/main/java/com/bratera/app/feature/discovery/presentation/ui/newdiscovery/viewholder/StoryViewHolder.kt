/*
 * Shows the first story of a mixed discovery item in a list cell, either as a muted, looping video
 * or, when the story has no video URL, as an image loaded with Glide. bind picks the story and
 * chooses between video and image. setVideoView builds a player over a cached data source,
 * choosing HLS when an HLS URL exists and progressive playback otherwise. startVideo, pauseVideo
 * and stopVideo are called from outside. pauseVideo and stopVideo write the playback position back
 * onto the bound item, and a later setVideoView resumes from that position through seekTo.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery.viewholder

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature.discovery.databinding.StoryItemViewBinding
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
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
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

@StabilityInferred(parameters = 0)
class StoryViewHolder(private val binding: StoryItemViewBinding, private val callBack: MixedDiscoveryListener) :
    RecyclerView.ViewHolder(binding.root), Player.Listener {
    /**
     * Starts as a default Story until bind replaces it with the first story of the item, so itemId
     * and the video methods read default values before binding.
     */
    private var story = StoryUiModel.Story()
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Bound item; its currentVideoPosition is read when the player is prepared and written on
     * pause and stop, so progress survives player release.
     */
    private var mixDiscoveryStory: MixedDiscoveryUiModel.Item.Story? = null
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null

    companion object {
        private const val ZERO = 0L
    }

    /**
     * Reads through the shared VideoCash cache with HTTP as upstream, following cross-protocol
     * redirects. FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error bypass the cache instead of
     * failing playback. A new factory is built on every setVideoView call.
     */
    private fun cacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val defaultDataSourceFactory = DefaultDataSourceFactory(context, httpDataSourceFactory)
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).simpleCash)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    private fun setClickListener() {
        binding.parentCardView.setOnClickListener {
            callBack.onStoryClick(mixDiscoveryStory!!)
        }
    }

    /**
     * The view count is a string: exactly "0" hides the count and top gradient, and any other
     * value, including an empty one, is shown.
     */
    private fun setSeen() {
        binding.apply {
            if (story.viewCount != "0") {
                seenTextView.visible()
                gradiantTop.visible()
                seenTextView.text = story.viewCount
            } else {
                seenTextView.gone()
                gradiantTop.gone()
            }
        }
    }

    /**
     * Reuses an existing player and picks the source type by the same HLS-first rule as bind. For
     * example, with an empty videoHlsUrl and a set videoUrl, a progressive source over videoUrl is
     * built.
     */
    private fun setVideoView(story: StoryUiModel.Story) {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
        }
        val context = itemView.context
        val mediaSourceFactory = cacheDataSourceFactory(context)
        videoFactory = if (story.videoHlsUrl.isNullOrEmpty()) ProgressiveMediaSource.Factory(mediaSourceFactory)
        else HlsMediaSource.Factory(mediaSourceFactory)
        val uri = if (story.videoHlsUrl.isNullOrEmpty()) story.videoUrl else story.videoHlsUrl
        videoSource = videoFactory?.createMediaSource(MediaItem.fromUri(Uri.parse(uri ?: "")))

        binding.videoExoplayer.apply {
            try {
                player = exoPlayer
                controllerShowTimeoutMs = 0
                useController = false
            } catch (e: Exception) {
            }
        }
        if (exoPlayer != null) {
            exoPlayer!!.apply {
                // Prepares with position reset, then seeks to the position saved by pauseVideo or
                // stopVideo, or 0 for a fresh item. Volume 0 mutes the story. Registering this
                // holder as listener lets onPlayerStateChanged drive the spinner and looping.
                prepare(videoSource!!, true, false)
                seekTo(mixDiscoveryStory?.currentVideoPosition ?: ZERO)
                volume = ZERO.toFloat()
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                addListener(this@StoryViewHolder)
            }
        }
    }

    fun bind(mixDiscoveryStory: MixedDiscoveryUiModel.Item.Story) {
        this.mixDiscoveryStory = mixDiscoveryStory
        // Takes the first story of the first user item; both lists must be non-empty and the first
        // entry must be a UserItem, or this line throws.
        story = (mixDiscoveryStory.storyUiModel.userItemStories[0] as StoryUiModel.UserItem).stories[0]
        story.apply {
            setSeen()
            val uri = if (videoHlsUrl.isNullOrEmpty()) videoUrl else videoHlsUrl
            binding.apply {
                if (!uri.isNullOrEmpty()) {
                    storyImageView.gone()
                    videoParentConstrain.visible()
                    // With no player, isPlaying is null, and null == false is false, so nothing is
                    // built here; startVideo creates the player later.
                    if (exoPlayer?.isPlaying == false) setVideoView(story)
                } else {
                    storyImageView.visible()
                    videoParentConstrain.gone()
                    GlideHelper(itemView.context).imageNormal(photoUrl, binding.storyImageView, false)
                }
            }
        }
        setClickListener()
    }

    fun itemId(): Long {
        return story.storyId
    }

    /**
     * Idle and buffering show the spinner, and ready hides it.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                binding.loadingProgressbar.visible()
            }
            Player.STATE_BUFFERING -> {
                binding.loadingProgressbar.visible()
            }
            Player.STATE_READY -> {
                binding.loadingProgressbar.gone()
            }
            Player.STATE_ENDED -> {
                binding.loadingProgressbar.gone()
                // Loop the story video from the start
                if (exoPlayer != null) {
                    exoPlayer!!.seekTo(ZERO)
                }
                exoPlayer?.playWhenReady = true
            }
        }
    }

    /**
     * Only acts on video stories: it stops playback without releasing the player and saves the
     * position, storing 0 when there is no player.
     */
    fun pauseVideo() {
        val uri = if (story.videoHlsUrl.isNullOrEmpty()) story.videoUrl else story.videoHlsUrl
        if (!uri.isNullOrEmpty()) {
            if (exoPlayer != null) {
                exoPlayer!!.playWhenReady = false
            }
            if (mixDiscoveryStory != null) mixDiscoveryStory!!.currentVideoPosition = exoPlayer?.currentPosition ?: ZERO
        }
    }

    /**
     * The callback runs first and only for video stories. With no player, one is built from the
     * saved position and started. A paused player resumes from its current position. A playing
     * player is left as is.
     */
    fun startVideo(callBack: () -> Unit) {
        val uri = if (story.videoHlsUrl.isNullOrEmpty()) story.videoUrl else story.videoHlsUrl
        if (!uri.isNullOrEmpty()) {
            callBack.invoke()
            if (exoPlayer == null) {
                setVideoView(story)
                exoPlayer!!.playWhenReady = true
            } else if (exoPlayer?.isPlaying == false) {
                exoPlayer!!.seekTo(exoPlayer!!.currentPosition)
                exoPlayer!!.playWhenReady = true
            }
        }
    }

    /**
     * Saves the position, then stops, releases and drops the player, so the next startVideo builds
     * a new one. A live player here needs bind to have run, because of the !! on the bound item.
     */
    fun stopVideo() {
        if (exoPlayer != null) {
            mixDiscoveryStory!!.currentVideoPosition = exoPlayer!!.currentPosition
        }
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

}
