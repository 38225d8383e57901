/*
 * Shows a product gallery video as a thumbnail and, on the first tap, builds an ExoPlayer that
 * streams the item's HLS link or, if that is empty, its plain url, reading through a disk cache.
 * After that, taps and the adapter's VideoCallBack calls pause, resume or release the player.
 * Player state changes drive the play icon and thumbnail visibility, audio focus, and a countdown
 * timer that reports remaining milliseconds to sliderCallback. An HTTP 404 on the first attempt
 * triggers one retry with a fallback link derived in bind. bind must run before any tap, and
 * initPlayer must set videoSource before setStrategicCache reads it.
 */
package ir.bratera.app.product.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setHeight
import ir.bratera.app.common.extension.setWidth
import ir.bratera.app.common.extension.toast
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ProductGalleryVideoItemBinding
import ir.bratera.app.product.adapter.ProductGalleryAdapter
import ir.bratera.app.product.adapter.VideoCallBack
import ir.bratera.app.product.call.ProductSliderVideoStreamingCallBack
import ir.bratera.app.product.model.ProductVideoEntity
import ir.bratera.app.remotconfig.model.items.VideoConfig

class ProductGalleryVideoViewHolder(
    val view: ProductGalleryVideoItemBinding,
    private val sliderCallback: ProductSliderVideoStreamingCallBack,
    private val context: Context
) :
    RecyclerView.ViewHolder(view.root), Player.Listener, VideoCallBack {

    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * Fallback link built by createSecondVideoLink; stays null when the url has no underscore or
     * the item has an HLS link.
     */
    private var secUriCurrentVideo: Uri? = null
    /**
     * Playback position in ms, saved on pause and in stopsVideo, and used as the seek target when
     * initPlayer builds a new player.
     */
    private var lastPositionVideo: Long = 0
    private var cTimer: CountDownTimer? = null
    /**
     * Mirrors the requested play state; the click handler reads it to decide whether a tap pauses
     * or resumes.
     */
    private var isVideoRunning = false
    private lateinit var mediaSource: MediaSource
    /**
     * Holds whichever media source factory initPlayer picked, typed Any so setStrategicCache can
     * dispatch on its runtime class.
     */
    private lateinit var videoSource: Any
    private val defaultThumbImage =
        "https://media.example/default-thumbnail.jpeg"
    /**
     * Stays true until the first 404 retry, so the fallback link is tried at most once per holder.
     */
    private var isResizingVideo = true
    /**
     * Built only on API 26 and above; below that it is null and the focus helpers do nothing.
     */
    private val audioFocusRequest: AudioFocusRequest? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
        else
            null
    }

    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun bind(
        videoData: ProductVideoEntity?,
        videoConfig: VideoConfig,
        adapter: ProductGalleryAdapter
    ) {
        adapter.apply {
            // Registers this holder so the adapter can call setPlayWhenReady and stopVideo on it.
            addVideoCallBack(this@ProductGalleryVideoViewHolder)
        }
        videoData?.let { it ->
            if (it.url != null) {
                // The fallback link is only needed for progressive playback, so it is computed
                // only when there is no HLS link.
                if (it.hls == null || it.hls.isEmpty()) {
                    createSecondVideoLink(it.url)
                }
            }
        }
        loadThumbnailImage(videoData)
        view.root.setOnClickListener {
            // A null player means either the first tap or a tap after stopsVideo released it, so a
            // new player is built and started; otherwise the tap toggles play and pause.
            if (videoPlayer == null) {
                view.imgThumbnail.gone()
                initPlayer(videoData, videoConfig)
                playWhenReady(true)
                sliderCallback.onVideoPlay()
            } else {
                playWhenReady(!this.isVideoRunning)
            }
        }
    }

    private fun loadThumbnailImage(videoData: ProductVideoEntity?) {
        GlideHelper.loadImageNormalNoBitmapWithCallBack(
            videoData?.thumbnail, view.imgThumbnail,
            object : RequestListener<Drawable> {
                // On a failed thumbnail load the play icon is still shown, resized, so the user
                // can start the video.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    view.imgPlay.run {
                        setWidth(38)
                        setHeight(38)
                        visible()
                    }
                    // Returning false lets Glide continue its own handling of the target instead
                    // of treating the event as consumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // When the thumbnail is the default image, the play icon is hidden.
                    if (videoData?.thumbnail == defaultThumbImage) {
                        view.imgPlay.gone()
                    } else {
                        view.imgPlay.visible()
                    }
                    return false
                }
            }

        )
    }

    private fun initPlayer(videoData: ProductVideoEntity?, videoConfig: VideoConfig) {
        videoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
        val dataSourceFactory = CacheDataSourceFactory(context)

        // A null or empty hls picks a progressive source over the plain url; otherwise an HLS
        // source over the hls link. The url chosen below follows the same test.
        videoSource =
            if (videoData?.hls == null || videoData.hls.isEmpty()) {
                ProgressiveMediaSource.Factory(dataSourceFactory)
            } else {
                HlsMediaSource.Factory(dataSourceFactory)
            }
        videoPlayer?.stop()
        videoPlayer?.addListener(this)
        val url =
            if (videoData?.hls == null || videoData.hls.isEmpty())
                videoData?.url
            else videoData.hls
        val videoUri = Uri.parse(url)
        mediaSource = setStrategicCache(videoUri)
        // Prepares with position reset, then seeks to lastPositionVideo so a player re-created
        // after stopsVideo resumes where it stopped.
        videoPlayer?.prepare(mediaSource, true, false)
        videoPlayer?.seekTo(this.lastPositionVideo)
        videoPlayer?.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                view.aspectRatioFrameLayout.setAspectRatio(1f)
                sliderCallback.onConvertSizeOfLayout("1:1")
            }
        })
        videoPlayer?.duration?.takeIf { it != C.TIME_UNSET }?.let { sliderCallback.onMovieDuration(it) }
        view.viewPalyer.player = videoPlayer
        view.viewPalyer.useController = false
        view.viewPalyer.hideController()
    }

    private fun setStrategicCache(uri: Uri): MediaSource {
        // The last branch is reached only if videoSource holds neither factory; it then casts
        // videoSource to a DataSource.Factory.
        return if (videoSource is ProgressiveMediaSource.Factory) {
            (videoSource as ProgressiveMediaSource.Factory).createMediaSource(MediaItem.fromUri(uri))
        } else if (videoSource is HlsMediaSource.Factory) {
            (videoSource as HlsMediaSource.Factory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            ProgressiveMediaSource.Factory(videoSource as com.google.android.exoplayer2.upstream.DataSource.Factory).createMediaSource(
                MediaItem.fromUri(
                    uri
                )
            )
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // For these three error types a toast is the only response.
        if (error.type == 1) {
            context.toast(R.string.err_in_video_stream, false)
        }
        if (error.type == 3) {
            context.toast(R.string.err_in_video_stream, false)
        }
        if (error.type == 2) {
            context.toast(R.string.err_in_video_stream, false)
        }
        // Only type 0 inspects the source exception, since that is where an HTTP response code can
        // be read.
        if (error.type == 0) {
            if (error.sourceException is HttpDataSource.InvalidResponseCodeException
            ) {
                val errorIntCode =
                    ((error.sourceException as HttpDataSource.InvalidResponseCodeException)).responseCode

                // On a missing resized video, retry once with the fallback link
                if (isResizingVideo && errorIntCode == 404) {
                    videoPlayer?.stop()
                    secUriCurrentVideo?.let {
                        mediaSource = setStrategicCache(it)
                    }
                    isResizingVideo = false
                    videoPlayer?.prepare(mediaSource)
                } else {
                    context.toast(R.string.err_in_video_stream, false)
                }
            } else {
                context.toast(R.string.err_in_video_stream, false)
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                val player = videoPlayer ?: return
                sliderCallback.onMoviePrepared()
                // Reports remaining time, e.g. duration 30000 and position 12000 give 18000 ms.
                sliderCallback.onMovieDuration(player.duration - player.currentPosition)
                // Playing takes audio focus, hides the overlays and starts the countdown; paused
                // releases focus, shows the play icon, saves the position and stops the countdown.
                if (playWhenReady) {
                    requestAudioFocusPlayer()
                    view.imgPlay.visibility = View.GONE
                    view.imgThumbnail.visibility = View.GONE
                    startTimer(player)
                } else {
                    abandonAudioPlayer()
                    view.imgPlay.visibility = View.VISIBLE
                    lastPositionVideo = player.currentPosition
                    cancelTimer()
                    sliderCallback.onVideoPause(true)
                }
            }
            Player.STATE_BUFFERING -> {
                view.imgPlay.gone()
                cancelTimer()
            }

            Player.STATE_ENDED -> {
                abandonAudioPlayer()
                // The reset runs 100 ms later and re-reads videoPlayer, because stopsVideo may
                // have released and nulled the player in the meantime.
                Handler().postDelayed({
                    val player = videoPlayer
                    if (player != null) {
                        cancelTimer()
                        sliderCallback.onMovieDuration(player.duration)
                        sliderCallback.onMovieCompletion()
                        isVideoRunning = false
                        player.playWhenReady = false
                        // Pauses and seeks to 1 ms, so the next tap replays from the start on the
                        // same player.
                        player.seekTo(1)
                    }
                }, 100)
            }
            Player.STATE_IDLE -> {
                view.imgThumbnail.visible()
            }
        }
    }

    private fun startTimer(videoView: SimpleExoPlayer) {
        // Counts down the remaining milliseconds in 1000 ms steps, reporting each value to
        // sliderCallback; the first tick fires right away, and the finish reports 0.
        cTimer = object : CountDownTimer(
            videoView.duration - videoView.currentPosition,
            1000
        ) {

            override fun onTick(millisUntilFinished: Long) {
                sliderCallback.onMovieDuration(millisUntilFinished)
            }

            override fun onFinish() {
                sliderCallback.onMovieDuration(0)
            }
        }.start()
    }

    // Fallback link: the URL cut at its first underscore
    private fun createSecondVideoLink(url: String) {
        val secondUri = Uri.parse(url)
        if (secondUri.toString().contains("_")) {
            val newSubStr = secondUri.toString()
                .substring(
                    startIndex = 0,
                    endIndex = secondUri.toString().indexOf("_")
                )

            secUriCurrentVideo = Uri.parse(newSubStr)
        }
    }

    /**
     * Entry point the adapter calls to pause or resume this holder's video.
     */
    override fun setPlayWhenReady(play: Boolean) {
        this.playWhenReady(play)
    }

    override fun stopVideo() {
        this.stopsVideo()
    }

    /**
     * Updates the flag even when there is no player, so the next tap's toggle reads the requested
     * state.
     */
    private fun playWhenReady(b: Boolean) {
        isVideoRunning = b
        videoPlayer?.playWhenReady = b
    }

    private fun requestAudioFocusPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.also { audioManager.requestAudioFocus(it) }
        }
    }

    private fun abandonAudioPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.also { audioManager.abandonAudioFocusRequest(it) }
        }
    }

    private fun cancelTimer() {
        cTimer?.cancel()
    }

    /**
     * Reads through the shared VideoCash cache, fetching misses over HTTP with redirects allowed
     * between http and https. FLAG_IGNORE_CACHE_ON_ERROR makes reads go around the cache once a
     * cache error occurs.
     */
    private fun CacheDataSourceFactory(context: Context) =
        CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).simpleCash)
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    context,
                    DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(true)
                )
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    private fun stopsVideo() {
        videoPlayer?.apply {
            // Only a playing video needs its state saved: the flag flips from true to false, the
            // player pauses, the position is kept for the next initPlayer and the countdown stops.
            if (playWhenReady) {
                isVideoRunning = !isVideoRunning
                playWhenReady = isVideoRunning
                lastPositionVideo = currentPosition
                cancelTimer()
            }
        }
        videoPlayer?.stop()
        videoPlayer?.release()
        // Clearing the reference makes the next tap build a fresh player through initPlayer.
        videoPlayer = null
    }
}
