/*
 * Binds one explore video item to a list row: it shows the cover, title and subtitle, and its play
 * button either passes the item to the listener or plays it inline with ExoPlayer. Inline playback
 * reads the item's mobile video URL through a cache-backed data source. The rows share one static
 * NewExploreAdapter.currentPlayer. Starting a new or resumed player pauses the player recorded
 * there and then takes its place. changeViewsVisibilityForPlayVideo switches the row between its
 * cover state and its player state.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.Context
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import ir.bratera.app.R
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ExploreVideoLayoutBinding
import ir.bratera.app.explore.adapter.NewExploreAdapter
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.VideoModel

class NewVideoExploreHolder(
    val binding: ExploreVideoLayoutBinding,
    private val listener: NewExploreListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads come from the VideoCash cache, and misses go through an HTTP factory that follows
     * redirects between http and https. FLAG_IGNORE_CACHE_ON_ERROR sends a read to the network
     * when the cache fails.
     */
    private fun buildCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val httpDataSourceFactory: HttpDataSource.Factory =
            DefaultHttpDataSource.Factory().apply {
                setAllowCrossProtocolRedirects(true)
            }
        val defaultDataSourceFactory =
            DefaultDataSourceFactory(context, httpDataSourceFactory)
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).simpleCash)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * True hides the cover, play button and description and shows the player, and false does the
     * reverse. Only the mute icon is reset to sound-on here, not the player's volume.
     */
    fun changeViewsVisibilityForPlayVideo(isPlaying: Boolean) {
        binding.pictureImageView.visibility = if (!isPlaying) VISIBLE else GONE
        binding.exoPlayer.visibility = if (isPlaying) VISIBLE else GONE
        binding.btnPlay.visibility = if (!isPlaying) VISIBLE else GONE
        binding.layoutDescription.visibility = if (!isPlaying) VISIBLE else GONE

        if (isPlaying) {
            binding.exoPlayer.findViewById<ImageButton>(R.id.icMute)
                .setImageResource(R.drawable.ic_sound_on)
        }
    }

    /**
     * If metadata, video or mobile is null, orEmpty turns the URI into an empty string.
     */
    private fun getVideoMediaSource(item: VideoModel): ProgressiveMediaSource {
        val cacheFactory = buildCacheDataSourceFactory(itemView.context)
        return ProgressiveMediaSource.Factory(cacheFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(item.metadata?.video?.mobile.orEmpty())))
    }

    /**
     * This pauses whichever player the adapter recorded last, and that player may belong to
     * another row.
     */
    private fun pauseCurrentVideo() {
        NewExploreAdapter.currentPlayer?.playWhenReady = false
    }

    private fun playVideo(item: VideoModel) {
        // The view's earlier player is released before a new one replaces it, so two players are
        // never bound to this row.
        binding.exoPlayer.player?.release()
        var player = SimpleExoPlayer.Builder(binding.root.context).build()
        binding.exoPlayer.player = player
        player.playWhenReady = true
        val mediaSource = getVideoMediaSource(item)
        // resetPosition true starts playback from the beginning, and resetState false keeps the
        // playlist state.
        player.prepare(mediaSource, true, false)
        player.addListener(object : Player.Listener {
            // When this player is set to play and another player is recorded, the other one is
            // paused before this one becomes current. Views follow playWhenReady, so if another
            // row pauses this player, the cover comes back.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && NewExploreAdapter.currentPlayer != player) {
                    NewExploreAdapter.currentPlayer?.playWhenReady = false
                }
                if (playWhenReady) NewExploreAdapter.currentPlayer = player
                changeViewsVisibilityForPlayVideo(playWhenReady)
            }

            // Playing and not-playing changes keep currentPlayer in step with actual playback, not
            // just with playWhenReady.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && NewExploreAdapter.currentPlayer != player) {
                    NewExploreAdapter.currentPlayer?.playWhenReady = false
                }
                // Track whichever player is currently attached to the view
                player = binding.exoPlayer.player as SimpleExoPlayer
                if (isPlaying) NewExploreAdapter.currentPlayer = player
            }
        })

        // The player is recorded at once, before any callback fires, so another row's
        // pauseCurrentVideo can reach it.
        NewExploreAdapter.currentPlayer = player
        val ivMute = binding.exoPlayer.findViewById<ImageButton>(R.id.icMute)
        val ivFullScreen = binding.exoPlayer.findViewById<ImageButton>(R.id.icFullScreen)
        item.metadata?.let {
            it.video?.let { videoMeta ->
                val mobileUrl = videoMeta.mobile
                // The full-screen click handler is only attached when a mobile URL exists.
                if (mobileUrl != null) {
                    ivFullScreen.setOnClickListener {
                        listener.onFullScreenPlayerClick(mobileUrl)
                    }
                }
            }
        }
        ivMute.setOnClickListener {
            // A volume of exactly 0 counts as muted, and any other value counts as sound on, so
            // the first click on a new player mutes it.
            if (player.volume == 0f) {
                player.volume = 1f
                ivMute.setImageResource(R.drawable.ic_sound_on)
            } else {
                player.volume = 0f
                ivMute.setImageResource(R.drawable.ic_mute_sound)
            }
        }

    }

    fun bind(item: VideoModel) {
        // Holders are recycled, so each bind first returns the row to its cover state.
        changeViewsVisibilityForPlayVideo(false)
        GlideHelper.imageNormal(
            item.metadata?.cover?.mobile,
            binding.pictureImageView,
            false
        )
        binding.txtTitle.text = item.metadata?.title
        // A null or blank title hides the text view instead of leaving an empty gap. The subtitle
        // below is handled the same way.
        binding.txtTitle.visibility = item.metadata?.title.let {
            if (it.isNullOrBlank())
                GONE
            else
                VISIBLE
        }
        binding.txtDescription.text = item.metadata?.subtitle
        binding.txtDescription.visibility = item.metadata?.subtitle.let {
            if (it.isNullOrBlank())
                GONE
            else
                VISIBLE
        }
        // When isModalPlay is true, playback goes to the listener. Otherwise the click pauses the
        // current player and plays the video inline.
        if (item.metadata?.isModalPlay == true) {
            binding.btnPlay.setOnClickListener {
                listener.onVideoClicked(item)
            }
        } else {
            binding.btnPlay.setOnClickListener {
                pauseCurrentVideo()
                changeViewsVisibilityForPlayVideo(true)
                playVideo(item)
            }
        }
    }
}
