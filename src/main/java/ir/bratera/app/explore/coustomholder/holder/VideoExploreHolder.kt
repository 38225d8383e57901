/*
 * Shows one explore row whose media is a single video taken from the first element of the item's
 * content list, with a title, a description, an optional link label, a thumbnail and an inline
 * player. bind fills the views, then builds a player that reads through a cache-backed data source
 * and toggles playback when the row is tapped. Because the holder listens to the player, each
 * playback-state change sets which of the progress bar, play icon, thumbnail and countdown text
 * are visible. The countdown text is driven by a CountDownTimer. The owner calls stopVideo to
 * pause and releaseVideo to free the player, and both do nothing until bind has created one.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.HomeItemVideoBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.view.Video
import java.util.Locale

class VideoExploreHolder(
    private val view: HomeItemVideoBinding,
    private val listener: ExploreListener
) : RecyclerView.ViewHolder(view.root), Player.Listener {

    /**
     * Null until bind runs, and each bind replaces it with a new instance.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Holds the most recently started countdown, so cancelTimer can stop it.
     */
    private var cTimer: CountDownTimer? = null
    private var cacheDataSourceFactory: CacheDataSource.Factory? = null
    /**
     * The play state wanted by taps; the end-of-video handler and stopVideo reset it to false.
     */
    private var isVideoRunning: Boolean = false

    private var videoSource: MediaSource? = null


    fun bind(item: ExploreItem?) {

        if (item != null) {
            if (item?.content?.size != 0) {
                // An empty title keeps its space (invisible), while an empty description collapses
                // (gone).
                if (item.title!!.length > 0) {
                    view.rowTitle.visible()
                    view.rowTitle.text = item.title
                } else {
                    view.rowTitle.invisible()
                }
                if (item.desc!!.length > 0) {
                    view.rowDescription.visible()
                    view.rowDescription.text = item.desc
                } else {
                    view.rowDescription.gone()
                }

                // The link label appears only when metaData.text is set, and a tap forwards
                // textData only when that is non-empty.
                if (!(item.content as ArrayList<Video>)[0].metaData.text.isNullOrEmpty()) {
                    view.rowMoreVideo.visible()
                    view.rowMoreVideo.text =
                        (item.content as ArrayList<Video>)[0].metaData.text
                    view.rowMoreVideo.setOnClickListener {
                        if (!(item.content as ArrayList<Video>)[0].metaData.textData.isNullOrEmpty()) {
                            listener.onVideoLinkClick((item.content as ArrayList<Video>)[0].metaData.textData)
                        }
                    }
                } else {
                    view.rowMoreVideo.gone()
                }
                if (!(item.content as ArrayList<Video>)[0].metaData.thumbnail.isNullOrEmpty())
                    GlideHelper.imageNormal(
                        (item.content as ArrayList<Video>)[0].metaData.thumbnail,
                        view.homeItemVideoThumbnailImageview,
                        false
                    )
                else {
                    view.homeItemVideoThumbnailImageview.gone()
                }

                // Every bind builds a new factory and player from the holder's context.
                cacheDataSourceFactory = CacheDataSourceFactory(
                    itemView.context
                )
                player = SimpleExoPlayer.Builder(itemView.context).build()
                // With the controller off, playback is started and stopped only by tapping the
                // parent layout.
                view.homeItemVideoExoplayer.useController = false
                view.homeItemVideoExoplayer.hideController()

                videoSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!)
                    .createMediaSource(MediaItem.fromUri(Uri.parse((item.content as ArrayList<Video>)[0].metaData.url)))

                view.homeItemVideoExoplayer.player = player

                // resetPosition true loads from the start; playWhenReady is false by default, so
                // the video buffers without playing until tapped.
                player!!.prepare(videoSource!!, /* resetPosition = */ true,/* resetState = */false)
                // Registers the holder so its onPlayerStateChanged gets the state updates.
                player!!.addListener(this)

                player!!.addListener(object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        // Landscape video gets 16:9 and portrait or square gets 4:3, e.g.
                        // 1920x1080 gives 16:9 and 720x1280 gives 4:3.
                        val ratio = videoSize.width > videoSize.height
                        val constraintSet = ConstraintSet()
                        // Cloning the current constraints first means applyTo changes only the
                        // player's ratio.
                        constraintSet.clone(view.homeItemVideoParentConstarintlayout)

                        constraintSet.setDimensionRatio(
                            view.homeItemVideoExoplayer.id,
                            if (ratio)
                                "16f:9f"
                            else
                                "4f:3f"
                        )

                        constraintSet.applyTo(view.homeItemVideoParentConstarintlayout)

                    }
                })
                view.homeItemVideoParentConstarintlayout.setOnClickListener {
                    // Each tap flips play and pause; onVideoClicked fires only when the tap starts
                    // playback.
                    isVideoRunning = !isVideoRunning
                    player!!.playWhenReady = isVideoRunning
                    if (isVideoRunning)
                        listener.onVideoClicked()
                }
            }
        }
    }


    // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // The state codes follow the comment above; any other value leaves the views as they are.
        when (playbackState) {
            3 -> {
                // Shows the remaining time, e.g. duration 90000 ms minus position 30000 ms gives
                // 60000, shown as "01:00".
                view.homeItemVideoTimerTextview.text =
                    calculateTime(player?.duration!! - player!!.currentPosition)
                view.homeItemVideoProgressbar.gone()
                view.homeItemVideoThumbnailImageview.gone()
                if (playWhenReady) {
                    view.homeItemVideoTimerTextview.visible()
                    view.homeItemVideoPlayImageview.invisible()
                    view.homeItemVideoThumbnailImageview.invisible()
                    startTimer(player!!)
                } else {
                    view.homeItemVideoPlayImageview.visible()
                    view.homeItemVideoProgressbar.invisible()
                    view.homeItemVideoThumbnailImageview.invisible()
                    cancelTimer()
                    view.homeItemVideoTimerTextview.gone()
                }
            }
            // Buffering stops the countdown; it restarts when the player reaches the ready state
            // again while playing.
            2 -> {
                view.homeItemVideoPlayImageview.invisible()
                view.homeItemVideoProgressbar.visible()
                cancelTimer()
            }
            1 -> {
                view.homeItemVideoProgressbar.visible()
                view.homeItemVideoThumbnailImageview.visible()
            }

            4 -> {
                view.homeItemVideoProgressbar.gone()
                // After a 100 ms delay, the row is reset to paused and seeked to 1 ms, so the next
                // tap replays from the start.
                Handler().postDelayed({
                    cancelTimer()
                    view.homeItemVideoTimerTextview.text =
                        calculateTime(player!!.duration)
                    view.homeItemVideoTimerTextview.gone()
                    isVideoRunning = false
                    player?.playWhenReady = false
                    player?.seekTo(1)
                }, 100)

            }
        }

    }

    fun releaseVideo() {
        player?.release()
    }

    /**
     * Pausing this way reaches onPlayerStateChanged as ready-but-not-playing, which shows the play
     * icon and cancels the countdown.
     */
    fun stopVideo() {
        isVideoRunning = false
        player?.playWhenReady = false
    }

    /**
     * Reads go to the shared VideoCash cache first and fall back to the network, with redirects
     * between http and https allowed; FLAG_IGNORE_CACHE_ON_ERROR skips the cache for a request
     * whose cache read fails.
     */
    private fun CacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val defaultDataSourceFactory =
            DefaultDataSourceFactory(context, httpDataSourceFactory)
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).simpleCash)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Takes milliseconds, not seconds, and drops hours: 125500 ms gives 125 s, shown as "02:05",
     * and 3725000 ms also gives "02:05".
     */
    private fun calculateTime(seconds: Long): String {
        val almostAllSeconds = seconds / 1000
        val secounds = almostAllSeconds % 60
        val minutes = almostAllSeconds / 60 % 60
        return String.format(Locale.US, "%02d:%02d", minutes, secounds)
    }

    private fun cancelTimer() {
        if (cTimer != null) cTimer!!.cancel()
    }

    private fun startTimer(videoView: SimpleExoPlayer) {
        // Counts down the time still left in the video, ticking once a second so the label updates
        // each second.
        val totalTime: Long = videoView.duration - videoView.currentPosition
        cTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisecondsUntilFinished: Long) {
                view.homeItemVideoTimerTextview.text = calculateTime(millisecondsUntilFinished)
            }

            override fun onFinish() {
                // A tick may not land exactly on zero, so the label is set to "00:00" explicitly.
                view.homeItemVideoTimerTextview.text = calculateTime(0)
            }
        }
        cTimer!!.start()
    }

    companion object {
        const val VIDEO_TAG = "VIDEO_TAG"

        /**
         * Inflates the row without attaching it to the parent and tags its root with VIDEO_TAG.
         */
        fun create(parent: ViewGroup, exploreListener: ExploreListener): VideoExploreHolder {
            HomeItemVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).also {
                it.root.tag = VIDEO_TAG
                return VideoExploreHolder(it, exploreListener)
            }
        }
    }
}
