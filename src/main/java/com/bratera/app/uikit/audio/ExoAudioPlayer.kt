/*
 * Plays one audio stream from a URI through ExoPlayer, reading it through a shared disk cache, and
 * reports playback events to an optional PlayerState listener. Call initWithMedia first, because
 * every other method does nothing while no player exists. start plays and begins a main-thread
 * loop that reports the current position about every 16 ms. pause, the end of playback and
 * releasePlayer stop that loop, and releasePlayer drops the player so initWithMedia must run again
 * before reuse.
 */
package com.bratera.app.uikit.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bratera.app.uikit.compose.video.cache.VideoCache
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ExoAudioPlayer(val context: Context, val stateListener: PlayerState? = null) {
    interface PlayerState {
        fun onReady()
        fun onPlaying(position: Long)
        fun onCompletion()
        fun onBuffering(percentage: Int)
    }

    private var player: ExoPlayer? = null
    /**
     * Converts the player's millisecond duration and is ZERO only when there is no player;
     * ExoPlayer's own unknown-duration value is converted as it stands.
     */
    val duration: Duration
        get() {
            return player?.duration?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
        }
    private val updateInterval = 16L // 60Hz frequency (approx.)
    /**
     * The main looper keeps the position callbacks on the UI thread, alongside the player calls
     * made from it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Re-posts itself after each report, so the loop runs until stopUpdating removes it; it
     * reports 0 when the player is gone.
     */
    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            stateListener?.onPlaying(player?.currentPosition ?: 0L)
            handler.postDelayed(this, updateInterval)
        }
    }

    fun initWithMedia(mediaPath: String) {
        player = ExoPlayer.Builder(context).build()
        // Cross-protocol redirects let an http URL redirect to https and the reverse.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val defaultDataSourceFactory = DefaultDataSourceFactory(context, dataSourceFactory)
        // Reads go through VideoCache first and fall back to the network;
        // FLAG_IGNORE_CACHE_ON_ERROR makes a cache failure read from upstream instead of failing
        // playback.
        val videoCacheFactory: DataSource.Factory = CacheDataSource.Factory()
            .setCache(VideoCache.get(context))
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // Allows seeking in constant-bitrate files that carry no seek index, by estimating byte
        // offsets from the bitrate.
        val defaultExtractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)

        val mediaSource: MediaSource = DefaultMediaSourceFactory(videoCacheFactory, defaultExtractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(mediaPath)))

        player?.setMediaSource(mediaSource)

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> stateListener?.onReady()
                    Player.STATE_BUFFERING -> {
                        // The percentage is ExoPlayer's estimate of how much of the media is
                        // buffered, from 0 to 100.
                        stateListener?.onBuffering(player?.bufferedPercentage ?: 0)
                    }
                    Player.STATE_ENDED -> {
                        stateListener?.onCompletion()
                        // Stops position reports once playback has finished, so no further
                        // onPlaying calls follow onCompletion.
                        stopUpdating()
                    }
                    else -> {}
                }
            }
        })



        // Starts loading asynchronously; onReady fires through the listener above once the media
        // can play.
        player?.prepare()
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    fun pause() {
        player?.pause()
        stopUpdating()
    }

    fun releasePlayer() {
        stopUpdating()
        player?.release()
        player = null
    }

    fun seekTo(position: Long) {
        // Position is in milliseconds within the current item, which is index 0 when the player is
        // missing.
        player?.seekTo(player?.currentWindowIndex ?: 0, position)
    }

    fun start() {
        player?.play()
        startUpdating()
    }

    fun startUpdating() {
        // Removing first keeps only one loop queued, so repeated start calls do not multiply the
        // report rate.
        handler.removeCallbacks(updateRunnable)
        handler.post(updateRunnable)
    }

    fun stopUpdating() {
        handler.removeCallbacks(updateRunnable)
    }
}
