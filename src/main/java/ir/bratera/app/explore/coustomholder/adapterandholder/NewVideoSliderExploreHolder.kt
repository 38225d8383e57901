/*
 * Shows a slider video item as a cover image with a play button, and plays it inline when the
 * button is tapped. A tap pauses whichever player sits in the shared
 * NewExploreAdapter.currentPlayer slot, switches to the player view and builds a new
 * SimpleExoPlayer that streams through a cache-backed progressive source. The player's listeners
 * keep that shared slot pointing at the player that is playing or set to play, and pause the one
 * it replaces. They also report play state through playbackChange and toggle the views. bind
 * releases any earlier player, so a recycled holder stops its old playback before it shows a new
 * cover.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import ir.bratera.app.R
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemExploreVideoSliderLayoutBinding
import ir.bratera.app.explore.adapter.NewExploreAdapter
import ir.bratera.app.explore.model.explore.SliderVideoModel

class NewVideoSliderExploreHolder
    (
    val binding: ItemExploreVideoSliderLayoutBinding,
    private val playbackChange: (isPlaying: Boolean) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {


    // Pauses the player held in the adapter's shared slot, which may belong to a different holder;
    // nothing happens when the slot is empty.
    private fun pauseCurrentVideo() {
        NewExploreAdapter.currentPlayer?.playWhenReady = false
    }

    // false shows the cover image and play button, and true shows only the player view. Showing
    // the player also resets the mute icon to sound-on.
    fun changeViewsVisibilityForPlayVideo(isPlaying: Boolean) {
        binding.pictureImageView.visibility = if (isPlaying) View.GONE else View.VISIBLE
        binding.exoPlayer.visibility = if (isPlaying) View.VISIBLE else View.GONE
        binding.btnPlay.visibility = if (isPlaying) View.GONE else View.VISIBLE
        if (isPlaying) {
            val ivMute = binding.exoPlayer.findViewById<ImageButton>(R.id.icMute)
            ivMute.setImageResource(R.drawable.ic_sound_on)
        }
    }

    // HTTP requests may follow redirects across protocols, for example from http to https. Reads
    // go through the VideoCash cache first, and FLAG_IGNORE_CACHE_ON_ERROR makes a cache read
    // error fall back to the upstream source.
    private fun getCacheSourceFactory(context: Context): CacheDataSource.Factory {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(
            true
        )
        val defaultDataSourceFactory =
            DefaultDataSourceFactory(context, httpDataSourceFactory)
        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).getSimpleCash())
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    // A fresh cache factory is built for each call. A missing metadata, video or mobile field
    // becomes an empty string, so Uri.parse always receives a non-null value.
    private fun getVideoMediaSource(item: SliderVideoModel): ProgressiveMediaSource {
        val context: Context = itemView.context
        val cacheDataSourceFactory = getCacheSourceFactory(context)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
        return mediaSourceFactory.createMediaSource(
            MediaItem.fromUri(
                Uri.parse(item.metadata?.video?.mobile.orEmpty())
            )
        )
    }

    private fun playVideo(item: SliderVideoModel) {
        // Releases this view's previous player before a new one replaces it, so two players never
        // play in one cell.
        binding.exoPlayer.player?.release()
        var player: SimpleExoPlayer = SimpleExoPlayer.Builder(binding.root.context).build()
        binding.exoPlayer.player = player
        player.playWhenReady = true
        // The arguments are resetPosition = true and resetState = false, so playback always starts
        // from the beginning of the new source.
        player.prepare(getVideoMediaSource(item), true, false)
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // When this player starts and another player is still in the shared slot, that
                // other player is paused. This keeps at most one slider video audible across
                // holders.
                if (isPlaying
                    && NewExploreAdapter.currentPlayer != player
                ) {
                    NewExploreAdapter.currentPlayer?.playWhenReady = false
                }
                // Only a player that is actually playing takes the shared slot
                if (isPlaying) {
                    NewExploreAdapter.currentPlayer = player
                }
                playbackChange(isPlaying)

            }

            // Does the same slot hand-off based on playWhenReady rather than actual playback, and
            // also updates the views. A pause from anywhere, including pauseCurrentVideo,
            // therefore brings back the cover and play button.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playWhenReady && NewExploreAdapter.currentPlayer != player) {
                    NewExploreAdapter.currentPlayer?.playWhenReady = false
                }
                if (playWhenReady) NewExploreAdapter.currentPlayer = player
                changeViewsVisibilityForPlayVideo(playWhenReady)
            }
        })
        // Claims the slot right away, before any callback fires, so a tap on another holder pauses
        // this player even while it is still buffering.
        NewExploreAdapter.currentPlayer = player
        val ivMute = binding.exoPlayer.findViewById<ImageButton>(R.id.icMute)
        // Toggles the volume between 0 and 1. The icon follows, so muted shows ic_mute_sound and
        // full volume shows ic_sound_on.
        ivMute.setOnClickListener {
            if (player.volume == 0f) {
                player.volume = 1f
                ivMute.setImageResource(R.drawable.ic_sound_on)
            } else {
                player.volume = 0f
                ivMute.setImageResource(R.drawable.ic_mute_sound)
            }
        }


    }

    // Releases and clears the old player so a recycled holder does not keep playing the previous
    // item. It then resets to the cover view and loads the cover image.
    fun bind(item: SliderVideoModel) {
        binding.exoPlayer.player?.release()
        binding.exoPlayer.player = null
        changeViewsVisibilityForPlayVideo(false)
        GlideHelper.imageNormal(item.metadata?.cover?.mobile, binding.pictureImageView, false)
        // The order matters: the other player is paused first, then the player view is shown, then
        // the new player is built and claims the slot.
        binding.btnPlay.setOnClickListener {
            pauseCurrentVideo()
            changeViewsVisibilityForPlayVideo(true)
            playVideo(item)
        }
    }


}
