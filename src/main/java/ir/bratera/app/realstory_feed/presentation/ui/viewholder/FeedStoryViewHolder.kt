/*
 * Binds one feed story to a card, showing either a muted, cropped, looping video or a still photo,
 * plus the author's avatar, vendor title and like/seen counts. bind stores the story in a field
 * that the other methods read, so it must run before the clicks, pauseVideo, startVideo or
 * stopVideo act on it. setVideoView creates the single player lazily and reuses it until stopVideo
 * releases it. The holder listens to that player to toggle the loading spinner and to restart at
 * the end. Playback position is saved into the story on pause and stop, and setVideoView seeks
 * back to it.
 */
package ir.bratera.app.realstory_feed.presentation.ui.viewholder

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.feature_story.utils.extenstion.loadImageWithCoil
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.exoplayer.VideoCash
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.FeedStoryItemBinding
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import ir.bratera.app.realstory_feed.presentation.ui.callback.FeedStoryListener
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.uikit.loadAvatar

class FeedStoryViewHolder(
    private val binding: FeedStoryItemBinding,
    private val realStoryConfig: RealStoryConfig?,
    private val callBack: FeedStoryListener
) : RecyclerView.ViewHolder(binding.root), Player.EventListener {

    private var videoSource: MediaSource? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoFactory: MediaSourceFactory? = null
    private var story: FeedStoryModel.Story? = null

    private fun buildCacheDataSourceFactory(): CacheDataSourceFactory {
        return CacheDataSourceFactory(
            VideoCash.getInstance(itemView.context).simpleCash,
            DefaultHttpDataSourceFactory(
                Util.getUserAgent(
                    this.itemView.context,
                    "bratera"
                )
            ),
            2
        )
    }


    /**
     * Each count is shown only when it is present and above zero. The top gradient shows when
     * either count shows: for example, like 0 and seen 5 shows only seenTextView, together with
     * the gradient.
     */
    private fun setLikeAndSeen() {
        if (story?.like != null && story?.like!! > 0) {
            binding.likeTextView.visible()
            binding.likeTextView.text = story?.like.toString()
        } else {
            binding.likeTextView.gone()
        }
        if (story?.seen != null && story?.seen!! > 0) {
            binding.seenTextView.visible()
            binding.seenTextView.text = story?.seen.toString()
        } else {
            binding.seenTextView.gone()
        }
        binding.gradiantTop.visibility =
            if (story?.seen != null && story?.seen!! > 0 || story?.like != null && story?.like!! > 0)
                View.VISIBLE
            else View.GONE

    }

    /**
     * Prefers the medium avatar, then the small one, then an empty string. With no user nothing is
     * set, so the views keep the values from the previously bound story.
     */
    private fun setUser() {
        story?.user?.let { user ->
            binding.avatarImageView.loadAvatar(user.avatar?.medium ?: user.avatar?.small ?: "")
            binding.vendorNameTextView.text = user.vendor?.title ?: ""
        }
    }

    private fun setVideoView(url: String) {
        // The player and the factory are built together only when no player exists. After
        // stopVideo nulls the player, both are rebuilt here.
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context).build()
            videoFactory = ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        }
        videoSource = videoFactory?.createMediaSource(Uri.parse(url))
        tryCatch {
            binding.videoExoplayer.apply {
                player = exoPlayer

                controllerShowTimeoutMs = 0
                useController = false
            }
        }
        exoPlayer?.apply {
            // prepare is told to reset position and state, so the seekTo that follows restores the
            // saved position. currentVideoPosition must be non-null here or the !! throws.
            prepare(videoSource!!, true, false)
            seekTo(story!!.currentVideoPosition!!)
            // Volume 0 keeps feed videos muted.
            volume = 0f
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            addListener(this@FeedStoryViewHolder)
        }
    }

    fun bind(story: FeedStoryModel.Story) {
        val previousUrl = this.story?.video?.url
        this.story = story
        setUser()
        setLikeAndSeen()

        story.video?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.storyImageView.gone()
            binding.videoParentConstrain.visible()
            // A video that is already playing is left running when the holder is rebound to the same URL.
            if (exoPlayer == null || !exoPlayer!!.isPlaying || url != previousUrl) {
                setVideoView(url)
            }

        } ?: run {
            binding.storyImageView.visible()
            binding.videoParentConstrain.gone()
            // Coil is used only when the remote flag is explicitly true; a null config falls back
            // to Glide with an empty URL when the photo is missing.
            if (realStoryConfig?.loadImageWithCoil == true) {
                binding.storyImageView.loadImageWithCoil(story.photo?.url)
            } else {
                GlideHelper.imageNormal(
                    story.photo?.url ?: "",
                    binding.storyImageView,
                    false
                )
            }
        }
        // The listeners read the story field at click time, so they always report the most
        // recently bound story.
        setClickListener()
    }

    private fun setClickListener() {
        binding.footerLinearLayout.setOnClickListener {
            callBack.onAvatarClick(story!!)
        }
        binding.parentCardView.setOnClickListener {
            callBack.onItemClick(story!!)
        }
    }

    /**
     * The spinner shows while the player is idle or buffering.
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
                // When the player is ready but paused, the spinner ends invisible instead of gone,
                // so it keeps its layout space.
                if (!playWhenReady)
                    binding.loadingProgressbar.invisible()
            }
            // Seeking to 0 and playing again makes every video loop.
            Player.STATE_ENDED -> {
                binding.loadingProgressbar.gone()
                exoPlayer?.seekTo(0)
                exoPlayer?.playWhenReady = true

            }
        }
    }

    /**
     * Stores the position so that a later setVideoView seeks back to it. With no player the stored
     * position becomes 0.
     */
    fun pauseVideo() {
        story?.video?.url?.let {
            if (it.isNotEmpty()) {
                exoPlayer?.playWhenReady = false
                story?.currentVideoPosition = exoPlayer?.currentPosition ?: 0L
            }
        }
    }

    /**
     * callBack runs for any story with a non-empty video URL, even one already playing. Without a
     * player, one is built and started. A paused player resumes from its current position.
     */
    fun startVideo(callBack: () -> Unit) {
        story?.video?.url?.let {
            if (it.isNotEmpty()) {
                callBack()
                if (exoPlayer == null) {
                    setVideoView(it)
                    exoPlayer?.playWhenReady = true
                } else if (!exoPlayer!!.isPlaying) {
                    exoPlayer?.seekTo(exoPlayer!!.currentPosition)
                    exoPlayer!!.playWhenReady = true
                }
            }
        }

    }

    /**
     * The position is saved before release so that a later bind or startVideo resumes from it. The
     * story must be non-null whenever a player exists.
     */
    fun stopVideo() {
        exoPlayer?.run {
            story!!.currentVideoPosition = currentPosition
        }
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }


}
