/*
 * Renders one story's media in Compose: photos through Coil with a spinner until loading settles,
 * and videos through an ExoPlayer inside a PlayerView. Two translucent gradients can be laid over
 * the media. StoryMediaContent picks the branch: an active video story gets StoryVideoPlayer, an
 * inactive video story shows only its thumbnail, and any other story is drawn as a photo. Both
 * branches report readiness through onMediaStateChanged, along with a duration the caller can use
 * for timing. The player reads from an HLS URL when one is set and from the plain video URL
 * otherwise, through a cache-backed data source. The player is released when it leaves composition
 * or is rebuilt.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

const val PROGRESS_TICK_MILLIS = 50L
/**
 * Fixed duration reported for photo stories and for videos whose playback fails, so a failed video
 * still gets a timed slot like a photo.
 */
const val IMAGE_STORY_DURATION_MILLIS = 5_000L

/**
 * Draws a top band that fades from titleText1 at 65% alpha down to transparent, and a bottom band
 * that fades the other way. Overlays at either edge then stay readable on any media. Each band's
 * height is a sum of theme dimensions.
 */
@Composable
fun StoryGradients(modifier: Modifier = Modifier) {
    val colorScheme = BrateraTheme.colorScheme
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(
                    BrateraTheme.dimens.defaultDimens.padding_36 +
                            BrateraTheme.dimens.avatarDimens.avatarSize_96.size +
                            BrateraTheme.dimens.defaultDimens.padding_48
                )
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorScheme.titleText1.copy(alpha = 0.65f),
                            Color.Transparent
                        )
                    )
                )
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(
                    BrateraTheme.dimens.avatarDimens.avatarSize_96.size +
                            BrateraTheme.dimens.avatarDimens.avatarSize_96.size +
                            BrateraTheme.dimens.defaultDimens.padding_28
                )
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            colorScheme.titleText1.copy(alpha = 0.65f),

                        )
                    )
                )
        )
    }
}


/**
 * isActive only matters for videos: an inactive video never creates a player here.
 * onMediaStateChanged receives whether the media can be shown and, when known, how long it should
 * run.
 */
@Composable
fun StoryMediaContent(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    isActive: Boolean,
    isPlaying: Boolean,
    exoPlayerUtils: ExoPlayerUtils?,
    onMediaStateChanged: (isReady: Boolean, durationMillis: Long?) -> Unit,
) {
    val context = LocalContext.current
    // One request serves both photos and video thumbnails, and photoUrl wins when both are set. It
    // is remembered on both URLs, so it is rebuilt only when one of them changes.
    val imageModel = remember(story.photoUrl, story.videoThumbnail) {
        ImageRequest.Builder(context)
            .data(story.photoUrl ?: story.videoThumbnail)
            .crossfade(true)
            .placeholder(R.drawable.placeholder_photo)
            .error(R.drawable.placeholder_photo)
            .build()
    }
    // Keyed on storyId so a new story starts from Empty and shows the spinner, rather than keeping
    // the previous story's final state.
    val imageState = remember(story.storyId) {
        mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
    }

    Box(
        modifier = modifier.background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.Center
    ) {
        // The video check comes first, so a story with both a video URL and a photo URL is treated
        // as a video.
        if (story.isVideo() && isActive) {
            StoryVideoPlayer(
                modifier = Modifier.fillMaxSize(),
                story = story,
                isPlaying = isPlaying,
                exoPlayerUtils = exoPlayerUtils,
                onMediaStateChanged = onMediaStateChanged
            )
        } else if (story.isVideo()) {
            // No onState handler is set here, so an inactive video never calls
            // onMediaStateChanged.
            AsyncImage(
                model = imageModel,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            AsyncImage(
                model = imageModel,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                onState = { state ->
                    imageState.value = state
                    when (state) {
                        is AsyncImagePainter.State.Success,
                        is AsyncImagePainter.State.Error -> {
                            // An error counts as ready, so a broken image still gets the
                            // five-second slot instead of blocking the caller.
                            onMediaStateChanged(true, IMAGE_STORY_DURATION_MILLIS)
                        }

                        is AsyncImagePainter.State.Loading,
                        is AsyncImagePainter.State.Empty -> {
                            // While loading, the duration is still passed because it is fixed for
                            // photos; only the ready flag is false.
                            onMediaStateChanged(false, IMAGE_STORY_DURATION_MILLIS)
                        }

                        else -> Unit
                    }
                }
            )
            // The state is read from the remembered holder, so the spinner disappears on the
            // recomposition that follows an onState update.
            val state = imageState.value
            if (state is AsyncImagePainter.State.Loading ||
                state is AsyncImagePainter.State.Empty
            ) {
                CircularProgressIndicator(
                    color = BrateraTheme.colorScheme.whiteIcon
                )
            }
        }
    }
}

@Preview(
    heightDp = 640,
    widthDp = 360, showBackground = true
)
@Composable
private fun StoryMediaContentPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.TopStart
    ) {
        // The story has only a photoUrl, so the photo branch runs and the null exoPlayerUtils is
        // never used.
        StoryMediaContent(
            modifier = Modifier.fillMaxSize(),
            story = RealStoryUiModel.Story(
                storyId = 1L,
                photoUrl = "https://picsum.photos/720/1280"
            ),
            isActive = true,
            isPlaying = false,
            exoPlayerUtils = null,
            onMediaStateChanged = { _, _ -> }
        )
        // Placed after the media in the Box, so the gradients draw on top of it.
        StoryGradients()
    }
}

@Preview(
    heightDp = 640,
    widthDp = 360, showBackground = true
)
@Composable
private fun StoryGradientsPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1)
    ) {
        StoryGradients()
    }
}

/**
 * Plays a video story in a PlayerView without controls. A spinner shows while the player buffers.
 * Playback follows isPlaying.
 */
@Composable
private fun StoryVideoPlayer(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    isPlaying: Boolean,
    exoPlayerUtils: ExoPlayerUtils?,
    onMediaStateChanged: (isReady: Boolean, durationMillis: Long?) -> Unit,
) {
    val context = LocalContext.current
    // A non-blank HLS URL takes precedence; otherwise videoUrl is used. This matches the test in
    // buildMediaSource, so an HLS source always receives the HLS URL.
    val videoUrl = story.videoHlsUrl?.takeIf { it.isNotBlank() } ?: story.videoUrl.orEmpty()
    // Starts true so the spinner shows until the first STATE_READY or an error. It resets whenever
    // the URL changes.
    val isVideoLoading = remember(videoUrl) { mutableStateOf(true) }
    // A value of 0 means no estimate has been fetched yet; the player builder sets a bandwidth
    // meter only for positive values.
    val currentInitialBitrate = remember(videoUrl) { mutableLongStateOf(0L) }

    LaunchedEffect(story.videoHlsUrl) {
        // Progressive videos skip the fetch, so their bitrate stays 0 and the player is built only
        // once.
        if (!story.videoHlsUrl.isNullOrBlank()) {
            exoPlayerUtils?.getBandWidthFromHlsUrl(story.videoHlsUrl) { bitrate ->
                Handler(Looper.getMainLooper()).post {
                    currentInitialBitrate.longValue = bitrate
                }
            }
        }
    }

    // Keyed on the fetched bitrate as well as the URL, so a bitrate arriving after the first build
    // creates a second player. The first one is released by the DisposableEffect below, and
    // playback state is applied to the new one by the isPlaying effect, which is keyed on it too.
    val player = remember(videoUrl, currentInitialBitrate.longValue) {
        ExoPlayer.Builder(context)
            .apply {
                // For example, a fetched bitrate of 800000 becomes the meter's initial estimate of
                // 800000 bits per second, which track selection uses before it has any
                // measurements. With 0, the builder's default meter is kept.
                if (currentInitialBitrate.longValue > 0L) {
                    setBandwidthMeter(
                        DefaultBandwidthMeter.Builder(context)
                            .setInitialBitrateEstimate(currentInitialBitrate.longValue)
                            .build()
                    )
                }
            }
            .build().apply {
                // The player is prepared at once so buffering starts early, but it stays paused
                // until the isPlaying effect runs.
                setMediaSource(story.buildMediaSource(context, videoUrl))
                prepare()
                playWhenReady = false
            }
    }

    // Keyed on the player as well, so a rebuilt player immediately picks up the current isPlaying.
    LaunchedEffect(player, isPlaying) {
        player.playWhenReady = isPlaying
    }

    // The listener is bound to this player instance. onDispose removes it and releases the player,
    // both when the player key changes and when the composable leaves composition.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            // Also invoked when playWhenReady changes, not only on playback state changes.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        isVideoLoading.value = true
                        // No duration is reported while buffering.
                        onMediaStateChanged(false, null)
                    }

                    Player.STATE_READY -> {
                        isVideoLoading.value = false
                        // An unknown duration is not positive, so it is reported as null rather
                        // than as a negative number.
                        onMediaStateChanged(true, player.duration.takeIf { it > 0L })
                    }

                    // On the end of playback the player pauses and rewinds to the start. No
                    // callback is made here, so any advancing is up to the caller's timer.
                    Player.STATE_ENDED -> {
                        player.playWhenReady = false
                        player.seekTo(0L)
                    }
                }
            }

            // An error hides the spinner and reports ready with the photo duration, so the
            // caller's timer still runs for a broken video.
            override fun onPlayerError(error: ExoPlaybackException) {
                isVideoLoading.value = false
                onMediaStateChanged(true, IMAGE_STORY_DURATION_MILLIS)
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    Box(
        modifier = modifier.background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per view. update reassigns the player, so the view follows a
        // player that was rebuilt after the bitrate arrived.
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    this.player = player
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            },
            update = { it.player = player },
            modifier = Modifier.fillMaxSize()
        )
        if (isVideoLoading.value) {
            CircularProgressIndicator(
                color = BrateraTheme.colorScheme.whiteIcon
            )
        }
    }
}

/**
 * Picks HLS or progressive loading from whether videoHlsUrl is non-blank. Both options read
 * through the same cache-backed factory.
 */
private fun RealStoryUiModel.Story.buildMediaSource(
    context: Context,
    videoUrl: String,
): MediaSource {
    val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
    val cacheFactory = buildCacheDataSourceFactory(context)
    return if (!videoHlsUrl.isNullOrBlank()) {
        HlsMediaSource.Factory(cacheFactory).createMediaSource(mediaItem)
    } else {
        ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem)
    }
}

/**
 * Reads go first to the cache from VideoCash.getInstance(context) and fall back to an HTTP source
 * that follows redirects between http and https. FLAG_IGNORE_CACHE_ON_ERROR makes the source
 * bypass the cache after a cache error.
 */
private fun buildCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
    val defaultHttpFactory = DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true)

    val defaultFactory = DefaultDataSourceFactory(
        context,
        defaultHttpFactory
    )

    return CacheDataSource.Factory()
        .setCache(VideoCash.getInstance(context).simpleCash)
        .setUpstreamDataSourceFactory(defaultFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}

/**
 * True when either video URL is non-blank; a story with both blank is treated as a photo.
 */
fun RealStoryUiModel.Story.isVideo(): Boolean =
    !videoHlsUrl.isNullOrBlank() || !videoUrl.isNullOrBlank()

/**
 * False only when all four URLs (HLS, video, photo and thumbnail) are null or blank.
 */
fun RealStoryUiModel.Story.requiresMediaLoad(): Boolean =
    isVideo() ||
            !photoUrl.isNullOrBlank() ||
            !videoThumbnail.isNullOrBlank()
