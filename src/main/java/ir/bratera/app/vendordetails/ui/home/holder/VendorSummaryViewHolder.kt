/*
 * Binds a vendor summary row in a RecyclerView: a cover image that can be swapped for an inline
 * ExoPlayer video, and a summary text that collapses to two lines behind a toggle. Video bytes
 * come from a progressive source reading through the VideoCash disk cache, with HTTP as the
 * upstream. Holders share VendorHomeAdapter's static currentPlayer: a tap pauses whatever player
 * is recorded there, and each new player records itself and pauses any other recorded one when it
 * starts. bind installs both click listeners and resets the collapsed state on every (re)bind.
 */
package ir.bratera.app.vendordetails.ui.home.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.VendorSummaryLayoutBinding
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapter
import ir.bratera.app.vendordetails.ui.home.adapter.VendorHomeAdapterListener
import ir.bratera.app.vendordetails.ui.home.models.VendorHomeItemDataModel
import ir.bratera.app.vendordetails.ui.home.models.VendorSummaryDataModel

class VendorSummaryViewHolder(internal val binding: VendorSummaryLayoutBinding, private val listener: VendorHomeAdapterListener) :
    RecyclerView.ViewHolder(binding.root) {

    // Shows the "more" toggle only when the last visible line of the description is ellipsized.
    private fun addContinueToDescriptionIfOverFlow(description: TextView, more: TextView) {
        // Posting defers the check to a later main-thread pass, after bind has assigned the
        // summary text and the view can be laid out with it.
        itemView.post {
            // A null layout means the text is not laid out yet, and the toggle keeps its current
            // visibility.
            description.layout?.let { layout ->
                val lines = layout.lineCount
                // With maxLines 2, a five-line summary gives lineCount 2 and a nonzero ellipsis
                // count on line index 1, so the toggle is shown.
                if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0)
                    more.visible()
                else
                    more.gone()
            }
        }
    }

    /**
     * Reads check the VideoCash cache first and fall back to HTTP. Cross-protocol redirects are
     * followed, and a cache read error makes the request skip the cache.
     */
    private fun CacheDataSourceFactory(context: Context): CacheDataSource.Factory {

        return CacheDataSource.Factory()
            .setCache(VideoCash.getInstance(context).getSimpleCash())
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    context,
                    DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(true)
                )
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    private fun getVideoMediaSource(
        context: Context,
        item: String?
    ): ProgressiveMediaSource {
        return ProgressiveMediaSource.Factory(CacheDataSourceFactory(context))
            .createMediaSource(
                MediaItem.fromUri(Uri.parse(item))
            )
    }

    /**
     * Only clears playWhenReady; the player keeps its media and is not released.
     */
    private fun pauseCurrentVideo() {
        if (VendorHomeAdapter.Companion.currentPlayer != null) {
            VendorHomeAdapter.Companion.currentPlayer!!.playWhenReady = false
        }
    }

    private fun playVideo(item: String?) {
        // A new player is built on every tap of the play button.
        var player: SimpleExoPlayer = SimpleExoPlayer.Builder(binding.root.context).build()
        binding.exoPlayer.player = player
        player.playWhenReady = true
        // The two flags reset the playback position but keep the player's existing state.
        player.prepare(
            getVideoMediaSource(
                binding.root.context,
                item
            ), true, false
        )
        player.addListener(object : Player.Listener {

            // When this player is asked to play, a different recorded player is paused; this one
            // then becomes current whatever the new state is.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady) {
                    if (VendorHomeAdapter.Companion.currentPlayer != null && VendorHomeAdapter.Companion.currentPlayer != player) {
                        VendorHomeAdapter.Companion.currentPlayer!!.playWhenReady = false
                    }
                }
                VendorHomeAdapter.Companion.currentPlayer = player
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    if (VendorHomeAdapter.Companion.currentPlayer != null && VendorHomeAdapter.Companion.currentPlayer != player) {
                        VendorHomeAdapter.Companion.currentPlayer!!.playWhenReady = false
                    }
                }
                // Later comparisons use whichever player the view holds at this moment.
                player = binding.exoPlayer.player as SimpleExoPlayer
                VendorHomeAdapter.Companion.currentPlayer = player
            }
        })
        // Recorded at once so that a tap in another holder can pause this player before any
        // callback fires.
        VendorHomeAdapter.Companion.currentPlayer = player
    }

    private fun changeViewsVisibilityForPlayVideo() {
        binding.pictureImageView.gone()
        binding.exoPlayer.visible()
        binding.imgPlay.gone()
    }

    fun bind(itemData: VendorHomeItemDataModel) {
        // Null data ends binding early, leaving the recycled views as they were.
        val data = itemData.data as VendorSummaryDataModel? ?: return
        // The whole image area, cover included, is hidden when there is no video URL.
        binding.layoutImage.isVisible = !data.videoUrl.isNullOrBlank()
        GlideHelper.imageNormal(data.cover, binding.pictureImageView, false)
        binding.imgPlay.setOnClickListener {
            pauseCurrentVideo()
            changeViewsVisibilityForPlayVideo()
            playVideo(data.videoUrl)
        }
        // Reset to the collapsed state because a recycled holder may still be expanded.
        binding.description.maxLines = 2
        binding.more.tag = false
        binding.more.text = "توضیحات بیشتر"
        binding.description.ellipsize = TextUtils.TruncateAt.END
        addContinueToDescriptionIfOverFlow(binding.description, binding.more)
        binding.description.text = (data.summary)
        binding.more.setOnClickListener {
            // The tag holds a Boolean read back through its text; true means the summary is
            // currently expanded.
            val more = binding.more.tag.toString().toBoolean()
            it.tag = !more
            if (!more) {
                binding.more.text = "توضیحات کمتر"
                binding.description.maxLines = Integer.MAX_VALUE
            } else {
                binding.more.text = "توضیحات بیشتر"
                binding.description.maxLines = 2
            }
        }
    }


}
