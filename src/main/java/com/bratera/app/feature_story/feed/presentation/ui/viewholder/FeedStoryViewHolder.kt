/*
 * Shows one feed story card in a RecyclerView, either as a photo or as a muted, looping video read
 * through a cache. bind takes the user item's first story and picks the photo or video branch.
 * startVideo, pauseVideo and stopVideo are called from outside to create, pause and release the
 * SimpleExoPlayer. The playback position is stored in the user item's itemUiMetaData: pausing or
 * stopping records it, and setVideoView seeks back to it. The holder registers itself as the
 * player listener so it can drive the loading spinner and restart the video when it ends.
 */
package com.bratera.app.feature_story.feed.presentation.ui.viewholder

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.utils.GlideHelper
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature_story.databinding.FeedStoriesItemBinding
import com.bratera.app.feature_story.feed.presentation.ui.callback.FeedStoryListener
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.Story
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel.UserItem
import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.feature_story.utils.extenstion.loadImageWithCoil
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.feature_story.utils.extenstion.visible
import com.google.android.exoplayer2.C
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

class FeedStoryViewHolder(
    private val binding: FeedStoriesItemBinding,
    private val realStoryConfig: RealStoryConfig?,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val callBack: FeedStoryListener
) : RecyclerView.ViewHolder(binding.root), Player.Listener {

    companion object {
        private const val ZERO = 0L
    }

    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null
    /**
     * Null until startVideo builds a player, and null again after stopVideo releases it; bind only
     * rebuilds a player that already exists.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * A placeholder until bind runs; pauseVideo and startVideo read its URLs to decide whether the
     * card is a video.
     */
    private var story: RealStoryUiModel.Story = Story()
    private var userItem: UserItem? = null

    /**
     * Reads video bytes through the shared VideoCash cache and fetches over HTTP on a miss,
     * allowing redirects between http and https; FLAG_IGNORE_CACHE_ON_ERROR sends reads straight
     * to the network if the cache fails.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(itemView.context).simpleCash)
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    itemView.context,
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                )
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }


    /**
     * Runs on every bind and replaces the earlier listener, so a click reports the item and first
     * story that were bound last.
     */
    private fun setClickListener() {
        binding.parentCardView.setOnClickListener {
            callBack.onItemClick(userItem!!, story)
        }
    }

    private fun setSeen() {
        binding.run {
            // viewCount is parsed as an integer: "12" shows the counter and the top gradient,
            // while "0" hides both.
            if (story.viewCount.toInt() > ZERO) {
                seenTextView.visible()
                seenTextView.text = story.viewCount
            } else {
                seenTextView.gone()
            }
            gradiantTop.visibility =
                if (story.viewCount.toInt() > ZERO) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun setVideoView(
        userItem: UserItem,
        story: Story
    ) {
        val builder = SimpleExoPlayer.Builder(itemView.context)
        // The callback changes the builder, so its initial bitrate estimate reaches the player
        // only if it runs before build() below; a result of zero or less keeps the default meter.
        exoPlayerUtils.getBandWidthFromHlsUrl(story.videoHlsUrl) {
            builder.logD("----->$it")
            // Seed the bandwidth estimate from the HLS stream when one is known
            if (it > 0) {
                builder.setBandwidthMeter(
                    DefaultBandwidthMeter.Builder(itemView.context)
                        .setInitialBitrateEstimate(
                            it
                        ).build()
                )
            }
        }

        exoPlayer = builder.build()

        // A null or empty HLS URL selects a progressive source for videoUrl; otherwise an HLS
        // source is used. Both read through the cache factory.
        videoFactory = if (story.videoHlsUrl.isNullOrEmpty()) {
            ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        } else {
            HlsMediaSource.Factory(buildCacheDataSourceFactory())
        }
        val videoUri = Uri.parse(
            when {
                story.videoHlsUrl.isNullOrEmpty() -> story.videoUrl
                else -> story.videoHlsUrl
            }
        )
        val mediaItem = MediaItem.fromUri(videoUri)
        videoSource = videoFactory?.createMediaSource(mediaItem)

        binding.videoExoplayer.run {
            tryCatch {
                player = exoPlayer
                // No playback controls are ever shown on the card.
                controllerShowTimeoutMs = 0
                useController = false
            }
        }

        exoPlayer?.let { exoPlayer ->
            exoPlayer.prepare(videoSource!!, true, false)
            // prepare is told to reset the position, so the saved position from itemUiMetaData is
            // applied after it; the video stays muted, and this holder receives the state changes.
            exoPlayer.seekTo(userItem.itemUiMetaData.currentVideoPosition)
            exoPlayer.volume = 0f
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            exoPlayer.addListener(this)
        }
    }

    fun bind(userItem: UserItem) {

        // Expects at least one story in the list; only the first one is shown.
        story = userItem.stories[0]
        this.userItem = userItem
        setSeen()
        // A null or empty HLS URL falls back to videoUrl, the same choice setVideoView makes.
        val videoUrl = story.videoHlsUrl.takeUnless { it.isNullOrEmpty() } ?: story.videoUrl
        binding.run {
            if (videoUrl.isNullOrEmpty()) {
                storyImageView.visible()
                videoParentConstrain.gone()
                // When the config is null, the image is loaded with Glide.
                if (realStoryConfig?.loadImageWithCoil == true) {
                    storyImageView.loadImageWithCoil(story.photoUrl)
                } else {
                    GlideHelper(itemView.context).imageNormal(
                        story.photoUrl,
                        storyImageView,
                        false
                    )
                }
            } else {
                //video
                storyImageView.gone()
                videoParentConstrain.visible()
                // With no player yet, null == false is false, so nothing is built here and
                // startVideo creates the player later. An existing player that is paused or idle
                // is released and rebuilt for the new story.
                if (exoPlayer?.isPlaying == false) {
                    exoPlayer?.removeListener(this@FeedStoryViewHolder)
                    exoPlayer?.release()
                    setVideoView(userItem, story)
                }
            }
        }
        setClickListener()
    }

    /**
     * The spinner shows while buffering or idle and hides once the player is ready.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding.loadingProgressbar.visible()
            }
            Player.STATE_READY -> {
                binding.loadingProgressbar.gone()
            }

            Player.STATE_IDLE -> {
                binding.loadingProgressbar.visible()
            }

            // When the video ends it is seeked to zero and resumed, so it loops.
            Player.STATE_ENDED -> {
                binding.loadingProgressbar.gone()
                exoPlayer?.seekTo(ZERO)//restart video
                exoPlayer?.playWhenReady = true
            }
        }

    }

    /**
     * Only video cards have a player. The position saved here is where setVideoView seeks when the
     * player is rebuilt.
     */
    fun pauseVideo() {
        val videoUrl = story.videoHlsUrl.takeUnless { it.isNullOrEmpty() } ?: story.videoUrl
        if (videoUrl.isNullOrEmpty().not()) {
            exoPlayer?.apply {
                playWhenReady = false
            }
            userItem?.itemUiMetaData?.apply {
                currentVideoPosition = exoPlayer?.currentPosition ?: 0L
            }
        }
    }

    /**
     * The lambda parameter shadows the callBack field. It runs before playback for any video card,
     * even one that is already playing.
     */
    fun startVideo(callBack: () -> Unit) {
        val videoUrl = story.videoHlsUrl.takeUnless { it.isNullOrEmpty() } ?: story.videoUrl
        if (videoUrl.isNullOrEmpty().not()) {
            callBack()
            // With no player, one is built at the saved position and started. A paused player
            // resumes from its current position, and a playing one is left alone.
            if (exoPlayer == null) {
                setVideoView(userItem!!, story)
                exoPlayer!!.apply {
                    playWhenReady = true
                }
            } else if (exoPlayer?.isPlaying == false) {
                val seekTo = exoPlayer!!.currentPosition
                exoPlayer?.apply {
                    seekTo(seekTo)
                    playWhenReady = true
                }
            }
        }
    }

    /**
     * Saves the position before release so the next startVideo resumes there; setting exoPlayer to
     * null is what makes startVideo rebuild the player.
     */
    fun stopVideo() {
        exoPlayer?.apply {
            val seekTo = exoPlayer!!.currentPosition
            userItem?.itemUiMetaData?.apply {
                currentVideoPosition = seekTo
            }
        }

        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }


}
