package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bratera.app.feature_story.databinding.StoryViewpagerItemBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.callback.RealStoryPagerListener
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.invisible
import com.bratera.app.feature_story.utils.extenstion.loadImageWithCoil
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.uikit.R
import com.bratera.app.common.features.R as CommonR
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

class RealStoryViewPagerViewHolder(
    private val binding: StoryViewpagerItemBinding,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val callBack: RealStoryPagerListener
) : RecyclerView.ViewHolder(binding.root), Player.Listener {

    private var exoPlayer: SimpleExoPlayer? = null
    private var videoSource: MediaSource? = null
    private var videoFactory: MediaSourceFactory? = null
    /**
     * This empty story stays in use until bind runs, including for any startVideo called before
     * then.
     */
    private var story: RealStoryUiModel.Story = RealStoryUiModel.Story()

    /*
    Create cashDataSourceFactory in this :
    Try to get video from cash simple cash if play a video set to video simple Exo and if not have video is not cash get file and set to exo and cashed
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory =
        CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(itemView.context).simpleCash)
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    itemView.context,
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                )
            ).setFlags(
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
            )


    /*
    Load image Recive as Parameter
    Load image with Coil
     */
    private fun loadImages(url: String) = binding.run {
        storyImageView.loadImageWithCoil(url, false)
        storyBlurImageView.gone()
        constrainParent.setBackgroundColor(
            itemView.context.getColorByResId(
                R.color.black
            )
        )
    }

    /*
    set story Timer With video Time This Action is call in On Player stat Changer.
    When is Ready set video Time To this method and getWhen video Played set video time end Of video give ui feature Period timer method.
     */
    private fun setStoryDisplayTimeWithVideo() {
        // Duration is in milliseconds and integer division drops the remainder, so 15500 ms gives
        // 15 seconds. An unknown or zero duration gives 0 or less, and then no timer is set. The
        // !! assumes the player still exists, which holds for calls from the state listener.
        val videoTime = exoPlayer?.duration!! / 1000
        if (videoTime > 0) callBack.run { setProgressTimer(videoTime.toFloat(), true) }
    }

    /*
    set Video Source to View
     */
    private fun setVideoView(story: RealStoryUiModel.Story) {
        /*
        Build BandWidth from size of Your Video
        get size of video and Build Exo Player With this
         */
        if (exoPlayer == null) {
            val builder = SimpleExoPlayer.Builder(itemView.context)
            // The bandwidth meter reaches the player only if this callback runs before
            // builder.build() below. A result of 0 or less keeps the default estimate.
            exoPlayerUtils.getBandWidthFromHlsUrl(story.videoHlsUrl) {
                builder.logD("----->$it")
                if (it > 0) {
                    builder.setBandwidthMeter(
                        DefaultBandwidthMeter
                            .Builder(itemView.context)
                            .setInitialBitrateEstimate(it)
                            .build()
                    )
                }
            }
            exoPlayer = builder.build()

            /*
            Set Media Factory Video Source Depending on content of video type
             */
            videoFactory = if (story.videoHlsUrl.isNullOrEmpty()) {
                // Play Progressive Source
                ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
            } else {
                /*
                Create HLS Video Source With this url
                Create HLS Source With Video
                 */
                HlsMediaSource.Factory(buildCacheDataSourceFactory())
            }
        }
        // The HLS URL wins over the progressive URL, which matches the factory choice above.
        val videoUrl = if (story.videoHlsUrl.isNullOrEmpty()) story.videoUrl.orEmpty()
        else story.videoHlsUrl.orEmpty()
        val item: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        videoSource = videoFactory?.createMediaSource(item)
        binding.videoExoplayer.run {
            player = exoPlayer
            // The pager drives playback, so the built-in controller is never shown.
            controllerShowTimeoutMs = 0
            useController = false
        }
        exoPlayer?.run {
            // The source is prepared with its position reset but its state kept. Playback stays
            // paused here, and startVideo turns it on afterwards.
            prepare(videoSource!!, true, false)
            seekTo(0)
            playWhenReady = false
            addListener(this@RealStoryViewPagerViewHolder)
        }
    }

    /*
    Bind data to item Items
     */
    fun bind(story: RealStoryUiModel.Story) {
        this.story = story
        binding.run {
            // Non-short-circuit `or`: either URL makes this a video page. The image branch runs
            // only when photoUrl is non-null.
            if (story.videoHlsUrl.isNullOrEmpty().not() or story.videoUrl.isNullOrEmpty().not()) {
                /*
                Is Video CardView
                Hide image views and show the video container
                 */
                constrainParent.setBackgroundColor(
                    itemView.context.getColorByResId(
                        R.color.black
                    )
                )
                storyImageView.gone()
                storyBlurImageView.gone()
                videoParentConstrain.visible()
            } else {
                /*
                Is Image Cardview
                Hide Player View
                 */
                story.photoUrl?.let { url ->
                    constrainParent.setBackgroundColor(
                        itemView.context.getColorByResId(
                            CommonR.color.window_background
                        )
                    )
                    storyImageView.visible()
                    videoParentConstrain.gone()
                    this@RealStoryViewPagerViewHolder.loadImages(url)
                    // Images get a fixed 5-second timer. The false flag separates this from the
                    // video timer.
                    callBack.setProgressTimer(5f, false)
                }
            }
        }
    }

    /*
   Call when video player state changed
    */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                binding.loadingProgressbar.visible()
            }
            Player.STATE_READY -> {
                binding.loadingProgressbar.gone()
                // The timer follows the real video length only once playback actually runs. When
                // ready but paused, the spinner is just hidden.
                if (playWhenReady) setStoryDisplayTimeWithVideo()
                else binding.loadingProgressbar.invisible()
            }
            // At the end the player is rewound and then released. stopVideo nulls it, so the next
            // startVideo builds a fresh one.
            Player.STATE_ENDED -> {
                binding.let { binding ->
                    binding.loadingProgressbar.gone()
                    exoPlayer?.run {
                        this.playWhenReady = false
                        seekTo(0)
                    }
                    stopVideo()
                }
            }
        }
    }

    /*
    Pause Video
     */
    fun pauseVideo() {
        exoPlayer?.run {
            playWhenReady = false
        }
        callBack.setProgressTimer(5f, false)
    }

    /*
        Start Video
         */
    fun startVideo(
        resetStory: Boolean = false,
        actionAfterResetVideo: () -> Unit,
        actionAfterVideoIsPause: () -> Unit
    ) {
        if (resetStory) {
            actionAfterResetVideo()
        }

        // The player is rebuilt when there is none or a reset is asked for. Otherwise a paused
        // player resumes from its current position.
        if (exoPlayer == null || resetStory) {
            setVideoView(story)
            // setVideoView always leaves a player in place here, so the !! holds.
            exoPlayer!!.playWhenReady = true
        } else if (!exoPlayer?.isPlaying!!) {
            actionAfterVideoIsPause()
            exoPlayer?.run {
                seekTo(currentPosition)
                playWhenReady = true
            }
        }
    }

    /*
    Stop Video
     */
    fun stopVideo() {
        // stop comes before release, and nulling the player marks it for rebuilding. The timer
        // falls back to the 5-second default.
        exoPlayer?.run {
            stop()
        }
        exoPlayer?.run {
            release()
        }
        exoPlayer = null
        callBack.setProgressTimer(5f, false)
    }

}
