/*
 * Shows one story page of a pager. bind picks a single media item from the stored story, then
 * prepares the video area, loads a photo with an optional blurred backdrop, or hides both.
 * startVideo, pauseVideo and stopVideo share one lazily built player and report display times
 * through the listener's setProgressTimer. The holder registers itself as the player's event
 * listener, so the ready and ended states feed back into the timer and into releasing the player.
 * bind must run before startVideo, because getMedia reads the story that bind stores.
 */
package ir.bratera.app.realstory.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import android.net.Uri
import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.feature_story.utils.extenstion.loadImageWithCoil
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.exoplayer.VideoCash
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.RealStoryViewpagerItemBinding
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.data.entity.RealStoryModel.MediaType
import ir.bratera.app.realstory.presentation.ui.callback.RealStoryPagerListener
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import jp.wasabeef.glide.transformations.BlurTransformation

class RealStoryViewPagerViewHolder(
        private val binding: RealStoryViewpagerItemBinding,
        private val realStoryConfig: RealStoryConfig?,
        private val callBack: RealStoryPagerListener
) : RecyclerView.ViewHolder(binding.root), Player.EventListener {
    /**
     * Null until setVideoView builds it, and set back to null by stopVideo after release;
     * startVideo treats null as "build a fresh player".
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null
    /**
     * Replaced on every bind; getMedia and loadImages both read it.
     */
    private var story: RealStoryModel.Story = RealStoryModel.Story()

    /**
     * Reads go through the shared VideoCash cache and fall back to HTTP with a user agent built
     * from the context; FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache
     * error.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSourceFactory {
        return CacheDataSourceFactory(
                VideoCash.getInstance(itemView.context).simpleCash,
                DefaultHttpDataSourceFactory(
                        Util.getUserAgent(itemView.context, "bratera")
                ),
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
    }

    /**
     * Checks in a fixed priority and the first match wins: the story's own video, its own photo,
     * then a product entity's video, then its photo. The URL is written onto the returned
     * MediaType, and a missing URL becomes "".
     */
    private fun getMedia(): MediaType {
        val media: MediaType
        when {
            story.video != null -> {
                media = MediaType.VIDEO
                media.url = story.video!!.url ?: ""
            }
            story.photo != null -> {
                media = MediaType.PHOTO
                media.url = story.photo!!.url ?: ""
            }
            story.entityContent is RealStoryModel.Story.ProductEntity
                    && (story.entityContent as RealStoryModel.Story.ProductEntity).video != null -> {
                media = MediaType.VIDEO
                media.url = (story.entityContent as RealStoryModel.Story.ProductEntity).video!!.url ?: ""
            }
            story.entityContent is RealStoryModel.Story.ProductEntity
                    && (story.entityContent as RealStoryModel.Story.ProductEntity).photo != null -> {
                media = MediaType.PHOTO
                // Tries the sizes in the order medium, large, small, extraSmall; for example, a
                // null medium and a set large yields the large URL.
                media.url = (story.entityContent as RealStoryModel.Story.ProductEntity).photo!!.medium
                        ?: (story.entityContent as RealStoryModel.Story.ProductEntity).photo!!.large
                        ?: (story.entityContent as RealStoryModel.Story.ProductEntity).photo!!.small
                                ?: (story.entityContent as RealStoryModel.Story.ProductEntity).photo!!.extraSmall ?: ""
            }
            else -> {
                media = MediaType.NONE
                media.url = ""
            }
        }
        return media
    }

    private fun setStoryDisplayTimeWithVideo() {
        // Converts milliseconds to whole seconds: 9500 ms gives a 9-second timer, and 40000 ms is
        // capped at 15. A duration that is zero or negative, as when it is still unknown, leaves
        // the timer untouched.
        val duration = exoPlayer!!.duration / 1000
        if (duration > 0) if (duration >= 15) {
            callBack.setProgressTimer(15f, true)
        } else {
            callBack.setProgressTimer(duration.toFloat(), true)
        }
    }

    private fun setVideoView(url: String) {
        // The player and the factory are built together on first use; later calls reuse the
        // factory only to create a new source for the given URL.
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(itemView.context)
                    .build()

            videoFactory = ProgressiveMediaSource
                    .Factory(buildCacheDataSourceFactory())
        }
        videoSource = videoFactory?.createMediaSource(Uri.parse(url))

        binding.videoExoplayer.apply {
            player = exoPlayer
            controllerShowTimeoutMs = 0
            useController = false
        }

        exoPlayer?.let {
            // Prepares from the start with playWhenReady off, so playback waits until startVideo
            // sets it true.
            it.prepare(videoSource!!, true, false)
            it.seekTo(0)
            it.playWhenReady = false
            it.addListener(this)
        }
    }


    /**
     * The video branch starts neither the player nor the timer; the timer is set once the player
     * reports ready. Photo and empty stories use a fixed 5-second timer.
     */
    fun bind(story: RealStoryModel.Story) {
        this.story = story
        val media = getMedia()
        binding.apply {
            if (media == MediaType.VIDEO) {
                constrainParent.setBackgroundColor(getColorByResId(itemView.context, R.color.black))
                storyImageView.gone()
                storyBlurImageView.gone()
                videoParentConstrain.visible()
            } else if (media == MediaType.PHOTO) {
                constrainParent.setBackgroundColor(getColorByResId(itemView.context, R.color.window_background))
                storyImageView.visible()
                videoParentConstrain.gone()
                loadImages(media.url)
                callBack.setProgressTimer(5f, false)
            } else {
                constrainParent.setBackgroundColor(getColorByResId(itemView.context, R.color.window_background))
                storyImageView.gone()
                storyBlurImageView.gone()
                videoParentConstrain.gone()
                callBack.setProgressTimer(5f, false)
            }
        }
    }

    /**
     * Uses Coil only when the config exists and enables it; otherwise Glide decodes in RGB_565,
     * which uses half the memory per pixel of ARGB_8888, and caches the decoded resource.
     */
    fun loadImages(url: String) {
        if (realStoryConfig != null && realStoryConfig.loadImageWithCoil) {
            binding.storyImageView.loadImageWithCoil(url, false)
        } else {
            Glide.with(itemView.context)
                    .asBitmap()
                    .load(url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(binding.storyImageView)
        }

        // When the story has no photo URL of its own, as when the image came from a product
        // entity, a blurred copy of the same URL fills the backdrop; otherwise the backdrop is
        // black.
        if (story.photo?.url.isNullOrEmpty()) {
            binding.constrainParent.setBackgroundColor(getColorByResId(itemView.context, R.color.window_background))
            binding.storyBlurImageView.visible()
            GlideHelper.imageWithRequestOptions(url, binding.storyBlurImageView, RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
        } else {
            binding.storyBlurImageView.gone()
            binding.constrainParent.setBackgroundColor(getColorByResId(itemView.context, R.color.black))
        }
    }

    /**
     * READY while playing sets the timer from the video length, and READY while paused only hides
     * the spinner. ENDED rewinds and then releases the player through stopVideo.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE, Player.STATE_BUFFERING -> binding.loadingProgressbar.visible()
            Player.STATE_READY -> {
                binding.loadingProgressbar.gone()
                if (playWhenReady) {
                    setStoryDisplayTimeWithVideo()
                } else {
                    binding.loadingProgressbar.invisible()
                }
            }
            Player.STATE_ENDED -> {
                binding.loadingProgressbar.gone()
                exoPlayer?.playWhenReady = false
                exoPlayer?.seekTo(0)
                stopVideo()
            }
        }
    }

    /**
     * Does nothing unless a player exists and is playing; the timer falls back to 5 seconds.
     */
    fun pauseVideo() {
        if (exoPlayer != null && exoPlayer!!.isPlaying) {
            exoPlayer!!.playWhenReady = false
            callBack.setProgressTimer(5f, false)
        }
    }

    /**
     * With resetStory, actionAfterResetVideo runs first and a new source is prepared from the
     * start. Without a player, one is built the same way. If a player exists but is paused,
     * actionAfterVideoIsPause runs and playback resumes at the current position. If it is already
     * playing, nothing happens.
     */
    fun startVideo(
            resetStory: Boolean = false,
            actionAfterResetVideo: () -> Unit,
            actionAfterVideoIsPause: () -> Unit
    ) {
        val media = getMedia()
        if (resetStory) {
            actionAfterResetVideo()
        }
        if (exoPlayer == null || resetStory) {
            setVideoView(media.url)
            exoPlayer!!.playWhenReady = true
        } else if (!exoPlayer!!.isPlaying) {
            actionAfterVideoIsPause()
            exoPlayer?.let {
                it.seekTo(it.currentPosition)
                it.playWhenReady = true
            }
        }
    }

    /**
     * After release the field is cleared, so the next startVideo builds a new player.
     */
    fun stopVideo() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        callBack.setProgressTimer(5f, false)
    }
}
