/*
 * Shows a paged two-column grid of stories under a toolbar, with an optional count header and a
 * row of hashtag chips above the cards. FeedStoryRoute collects the view model's state and
 * one-shot events: every user gesture goes back as a FeedStoryAction, and each event becomes one
 * navigation or message callback. FeedStoryScreen picks a full-screen loading, error or empty
 * view, or the grid, from the state flags. The grid asks for the next page as scrolling nears its
 * end. Each card shows its first story as a muted, looping ExoPlayer video over a disk cache when
 * a video URL exists, and as a Coil image otherwise. Each player pauses with the lifecycle and is
 * released when its card leaves composition.
 */
package com.bratera.app.feature_story.feed.presentation

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.navigation.route.FeedStoryRoute
import com.bratera.app.uikit.R as UiKitR
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import ir.bratera.app.common.utils.exoplayer.VideoCash
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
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
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * How many grid items from the end trigger a next-page request: with 30 grid items, the request
 * fires once the last visible index reaches 25 (30 - 1 - 4).
 */
private const val PREFETCH_ITEM_COUNT = 4

/**
 * Holds no UI of its own: it forwards state and actions between the view model and the stateless
 * FeedStoryScreen, and turns view model events into the navigation callbacks passed in by the
 * caller.
 */
@Composable
fun FeedStoryRoute(
    params: FeedStoryRoute.Params?,
    viewModel: FeedStoryViewModel,
    exoPlayerUtils: ExoPlayerUtils?,
    onNavigateUp: () -> Unit,
    onOpenStory: (Int) -> Unit,
    onOpenHashtag: (hashtagId: Long, hashtagTitle: String) -> Unit,
    onShowMessage: (String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // is not gathered in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // System back is sent as the same BackClick action as the toolbar arrow; navigation happens
    // only if the view model answers with a NavigateUp event.
    BackHandler {
        viewModel.onAction(FeedStoryAction.BackClick)
    }

    // Runs again only when params changes by equality, so recompositions with equal params do not
    // reinitialize the view model.
    LaunchedEffect(params) {
        viewModel.onAction(FeedStoryAction.Initialize(params))
    }

    // Keyed on the view model, so one collector runs per view model and is cancelled when this
    // composable leaves composition; each event maps to exactly one callback.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                FeedStoryEvent.NavigateUp -> onNavigateUp()
                is FeedStoryEvent.OpenStory -> onOpenStory(event.position)
                is FeedStoryEvent.OpenHashtag -> onOpenHashtag(event.hashtagId, event.hashtagTitle)
                is FeedStoryEvent.ShowMessage -> onShowMessage(event.message)
            }
        }
    }

    FeedStoryScreen(
        state = state,
        exoPlayerUtils = exoPlayerUtils,
        onAction = viewModel::onAction,
    )
}

/**
 * Stateless and driven only by state and onAction. exoPlayerUtils defaults to null, as in the
 * previews; video cards then skip the bitrate lookup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedStoryScreen(
    modifier: Modifier = Modifier,
    state: FeedStoryScreenState,
    exoPlayerUtils: ExoPlayerUtils? = null,
    onAction: (FeedStoryAction) -> Unit,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            BSToolbar(
                title = toolbarTitle(state),
                onBack = { onAction(FeedStoryAction.BackClick) }
            )
        },
        containerColor = BrateraTheme.colorScheme.whiteSurface
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(BrateraTheme.colorScheme.whiteSurface),
            contentAlignment = Alignment.Center
        ) {
            // Branch order matters: loading wins over error, and error over empty. Once any
            // stories exist the grid is shown even when errorMessage or emptyMessage is set, so a
            // failed refresh or page load keeps the loaded cards on screen.
            when {
                // A refresh with no stories shows the full-screen spinner instead of a pull
                // indicator over an empty grid.
                state.isInitialLoading || (state.isRefreshing && state.stories.isEmpty()) -> {
                    BSLoading(modifier = Modifier.align(Alignment.Center))
                }

                // Only this branch offers a button, and it sends RetryClick rather than Refresh.
                state.errorMessage != null && state.stories.isEmpty() -> {
                    FeedStoryStateMessage(
                        message = state.errorMessage,
                        buttonText = stringResource(id = R.string.story_feed_retry),
                        onButtonClick = { onAction(FeedStoryAction.RetryClick) }
                    )
                }

                state.emptyMessage != null && state.stories.isEmpty() -> {
                    FeedStoryStateMessage(message = state.emptyMessage)
                }

                else -> {
                    // The pull indicator follows state.isRefreshing, and Refresh is sent only by
                    // the pull gesture.
                    PullToRefreshBox(
                        isRefreshing = state.isRefreshing,
                        onRefresh = { onAction(FeedStoryAction.Refresh) },
                        modifier = Modifier.fillMaxSize()
                    ) {
                        FeedStoryContent(
                            state = state,
                            exoPlayerUtils = exoPlayerUtils,
                            onAction = onAction
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun FeedStoryContent(
    modifier: Modifier = Modifier,
    state: FeedStoryScreenState,
    exoPlayerUtils: ExoPlayerUtils?,
    onAction: (FeedStoryAction) -> Unit,
) {
    // The scroll position lives here, so it is lost whenever the screen switches to a loading,
    // error or empty branch and then returns to the grid.
    val gridState = rememberLazyGridState()
    // The effect restarts when the story count or endReached changes, and distinctUntilChanged
    // starts again with it. If the end condition is still true after a page arrives, it emits
    // again and asks for one more page. The flow does not check endReached or isPaging itself, so
    // filtering repeated requests is left to whoever handles LoadNextPage.
    LaunchedEffect(gridState, state.stories.size, state.endReached) {
        // Requests the next page once the last visible item is within the prefetch distance of the end.
        snapshotFlow {
            val layoutInfo = gridState.layoutInfo
            // Becomes -1 when nothing is visible. Because the threshold can be negative, a grid of
            // 5 or fewer items, e.g. 3 items with threshold 3 - 1 - 4 = -2, counts as at the end
            // right away.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // totalItemsCount also counts the header, the hashtag row and the paging spinner. With
            // a header, a hashtag row and 20 stories there are 22 items, so the threshold is 22 -
            // 1 - 4 = 17, which is the 16th story.
            layoutInfo.totalItemsCount > 0 &&
                lastVisibleIndex >= layoutInfo.totalItemsCount - 1 - PREFETCH_ITEM_COUNT
        }
            .distinctUntilChanged()
            .collect { shouldLoadMore ->
                if (shouldLoadMore) {
                    onAction(FeedStoryAction.LoadNextPage)
                }
            }
    }

    // Two fixed columns; the full-width rows span both columns with GridItemSpan(2).
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(BrateraTheme.dimens.defaultDimens.padding_12),
        verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8)
    ) {
        // The count header is added only when metadata is non-null.
        state.metadata?.let { metadata ->
            item(span = { GridItemSpan(2) }) {
                FeedStoryCountHeader(metadata = metadata)
            }
        }

        if (state.hashtags.isNotEmpty()) {
            item(span = { GridItemSpan(2) }) {
                FeedHashtagRow(
                    hashtags = state.hashtags,
                    onHashtagClick = { hashtag ->
                        onAction(FeedStoryAction.HashtagClick(hashtag))
                    }
                )
            }
        }

        // The index passed with StoryClick is the position in state.stories, not in the grid,
        // because the header and hashtag rows are separate grid items.
        itemsIndexed(
            items = state.stories,
            key = { index, _ -> index }
        ) { index, storyItem ->
            FeedStoryCard(
                item = storyItem,
                exoPlayerUtils = exoPlayerUtils,
                onClick = {
                    onAction(FeedStoryAction.StoryClick(storyItem, index))
                }
            )
        }

        // While a page loads, a full-width spinner is added as the last item; it also counts
        // toward totalItemsCount in the load-more check.
        if (state.isPaging) {
            item(span = { GridItemSpan(2) }) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(BrateraTheme.dimens.defaultDimens.padding_16),
                    contentAlignment = Alignment.Center
                ) {
                    BSLoading()
                }
            }
        }
    }
}

/**
 * Title and value sit on separate lines, and null parts are dropped: only one non-null part gives
 * one line, and both null give empty text.
 */
@Composable
internal fun FeedStoryCountHeader(
    modifier: Modifier = Modifier,
    metadata: FeedStoriesUiModel.Metadata
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
        colors = CardDefaults.cardColors(
            containerColor = BrateraTheme.colorScheme.lightSurface
        )
    ) {
        Text(
            text = listOfNotNull(metadata.title, metadata.value).joinToString("\n"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(BrateraTheme.dimens.defaultDimens.padding_16),
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.body_Large_Medium
        )
    }
}

/**
 * A horizontally scrolling list of chips; a click reports the tapped hashtag object, not its
 * index.
 */
@Composable
internal fun FeedHashtagRow(
    modifier: Modifier = Modifier,
    hashtags: List<GetSuggestHashtagsResponseModel.Hashtag>,
    onHashtagClick: (GetSuggestHashtagsResponseModel.Hashtag) -> Unit
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_8),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8)
    ) {
        // Items are added by count with no keys, so each chip is identified by its position in the
        // list.
        items(hashtags.size) { index ->
            FeedHashtagChip(
                hashtag = hashtags[index],
                onClick = { onHashtagClick(hashtags[index]) }
            )
        }
    }
}

/**
 * An active chip gets a lighter fill, a visible border and a trailing close icon. An inactive chip
 * keeps the white fill and a transparent border of the same width, so both states have the same
 * size.
 */
@Composable
internal fun FeedHashtagChip(
    modifier: Modifier = Modifier,
    hashtag: GetSuggestHashtagsResponseModel.Hashtag,
    onClick: () -> Unit
) {
    // isActive is a nullable Boolean; null counts as inactive.
    val isActive = hashtag.isActive == true
    val shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4)
    // clip comes before background and clickable so the fill and the ripple follow the rounded
    // shape. padding comes after clickable, so the padded area is still part of the touch target.
    val rowModifier = Modifier
        .clip(shape)
        .background(
            color = if (isActive) BrateraTheme.colorScheme.lightSurface
            else BrateraTheme.colorScheme.whiteSurface
        )
        .border(
            width = BrateraTheme.dimens.defaultDimens.width_1,
            color = if (isActive) BrateraTheme.colorScheme.lightBorder else Color.Transparent,
            shape = shape
        )
        .clickable(onClick = onClick)
        .padding(
            horizontal = BrateraTheme.dimens.defaultDimens.padding_16,
            vertical = BrateraTheme.dimens.defaultDimens.padding_8
        )

    Row(
        modifier = modifier.then(rowModifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shown title comes from cleanedHashtagTitle and is cut to one line with an ellipsis.
        Text(
            text = cleanedHashtagTitle(hashtag.title),
            color = BrateraTheme.colorScheme.titleText1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = BrateraTextStyle.body_Large_Regular
        )
        // The close icon has no click handler of its own, so tapping anywhere on the chip sends
        // the same HashtagClick.
        if (isActive) {
            Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_4))
            Image(
                painter = painterResource(id = UiKitR.drawable.icon_close_fill_16dp),
                contentDescription = null,
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_16)
            )
        }
    }
}

/**
 * Only the first story of the user item is shown, in a 9:16 card. An item with no stories gives an
 * empty dark card that can still be clicked.
 */
@Composable
internal fun FeedStoryCard(
    modifier: Modifier = Modifier,
    item: RealStoryUiModel.UserItem,
    exoPlayerUtils: ExoPlayerUtils?,
    onClick: () -> Unit
) {
    val story = item.stories.firstOrNull()
    val shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4)

    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(9f / 16f)
            .clickable(onClick = onClick),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = BrateraTheme.colorScheme.darkSurface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = BrateraTheme.dimens.defaultDimens.width_1
        )
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            story?.let {
                FeedStoryMedia(
                    modifier = Modifier.fillMaxSize(),
                    story = it,
                    exoPlayerUtils = exoPlayerUtils,
                )
                // The test is on the text as given: a blank string and the exact text "0" are
                // hidden, and any other text is shown.
                if (it.viewCount.shouldShowViewCount()) {
                    FeedStoryViewCount(
                        modifier = Modifier.align(Alignment.TopStart),
                        viewCount = it.viewCount
                    )
                }
            }
        }
    }
}

/**
 * The gradient runs from a translucent dark tint at the top to transparent, so the white count and
 * eye icon stay readable over bright media.
 */
@Composable
private fun FeedStoryViewCount(
    modifier: Modifier = Modifier,
    viewCount: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(BrateraTheme.dimens.defaultDimens.padding_48)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        BrateraTheme.colorScheme.titleText1.copy(alpha = 0.65f),
                        Color.Transparent
                    )
                )
            )
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_12,
                vertical = BrateraTheme.dimens.defaultDimens.padding_8
            ),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = viewCount,
            color = BrateraTheme.colorScheme.whiteIcon,
            style = BrateraTextStyle.caption_Small_Regular
        )
        Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_2))

        Image(
            painter = painterResource(id = UiKitR.drawable.icon_eyeview_line_20dp),
            contentDescription = null,
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
        )
    }
}

/**
 * A video is shown when videoUrl() is non-blank, with HLS preferred. Otherwise the image uses
 * photoUrl and falls back to videoThumbnail, and stays null if both are missing.
 */
@Composable
private fun FeedStoryMedia(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    exoPlayerUtils: ExoPlayerUtils?,
) {
    val videoUrl = story.videoUrl()
    if (videoUrl.isNotBlank()) {
        FeedStoryVideoPlayer(
            modifier = modifier,
            story = story,
            videoUrl = videoUrl,
            exoPlayerUtils = exoPlayerUtils,
        )
    } else {
        FeedStoryImage(
            modifier = modifier,
            url = story.photoUrl ?: story.videoThumbnail,
        )
    }
}

@Composable
private fun FeedStoryImage(
    modifier: Modifier = Modifier,
    url: String?,
) {
    val context = LocalContext.current
    // The request is remembered per url, so recompositions do not rebuild it and restart the load.
    val request = remember(url) {
        ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .placeholder(UiKitR.drawable.placeholder_photo)
            .error(UiKitR.drawable.placeholder_photo)
            .build()
    }
    // The state is reset to Empty when the url changes, so the spinner shows again for the new
    // image.
    var imageState by remember(url) { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    Box(
        modifier = modifier.background(BrateraTheme.colorScheme.darkSurface),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onState = { imageState = it },
            contentScale = ContentScale.Crop
        )
        // The spinner covers the image only while it is Empty or Loading. On Error it disappears
        // and the placeholder drawable set as error stays visible.
        if (
            imageState is AsyncImagePainter.State.Empty ||
            imageState is AsyncImagePainter.State.Loading
        ) {
            BSLoading(color = BrateraTheme.colorScheme.whiteIcon)
        }
    }
}

/**
 * Builds one ExoPlayer per video URL and bitrate hint, shows it in a controller-less PlayerView,
 * and overlays a spinner while it buffers.
 */
@Composable
private fun FeedStoryVideoPlayer(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    videoUrl: String,
    exoPlayerUtils: ExoPlayerUtils?,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts true for each URL, so a new video shows the spinner until playback begins.
    var isLoading by remember(videoUrl) { mutableStateOf(true) }
    // 0 means no estimate; the custom bandwidth meter is used only when the value is positive.
    var initialBitrate by remember(videoUrl) { mutableLongStateOf(0L) }
    // The callback writes initialBitrate, which is a key of the player's remember. A positive
    // result therefore builds a new player, and the DisposableEffect keyed on the old player
    // releases it. With null exoPlayerUtils or no HLS URL, no lookup happens.
    LaunchedEffect(story.videoHlsUrl) {
        if (!story.videoHlsUrl.isNullOrBlank()) {
            exoPlayerUtils?.getBandWidthFromHlsUrl(story.videoHlsUrl) { bitrate ->
                initialBitrate = bitrate
            }
        }
    }
    // The player is rebuilt only when the URL or the bitrate hint changes.
    val player = remember(videoUrl, initialBitrate) {
        ExoPlayer.Builder(context)
            .apply {
                if (initialBitrate > 0L) {
                    setBandwidthMeter(
                        DefaultBandwidthMeter.Builder(context)
                            .setInitialBitrateEstimate(initialBitrate)
                            .build()
                    )
                }
            }
            .build().apply {
            // buildMediaSource uses the same HLS test as videoUrl(), so the HLS factory always
            // receives the HLS URL.
            setMediaSource(buildMediaSource(story, context, videoUrl))
            // Preview playback is muted, loops the single item, and starts as soon as it is ready.
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            playWhenReady = true
        }
    }

    // Pauses on ON_PAUSE or ON_STOP and resumes on ON_RESUME. A newly added observer is first
    // brought up to the current lifecycle state, so it sees ON_RESUME at once if the screen is
    // already resumed. Keyed on the player, so a rebuilt player gets its own observer.
    DisposableEffect(lifecycleOwner, player) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> player.playWhenReady = true
                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP -> player.playWhenReady = false

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The player is released only in this onDispose, which runs when the card leaves composition
    // or when the player key changes.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // IDLE and BUFFERING count as loading; READY and ENDED clear the flag.
                isLoading = playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE
            }

            // Playing also clears the flag, even if no state change to READY was reported before.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    isLoading = false
                }
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    Box(
        modifier = modifier.background(BrateraTheme.colorScheme.darkSurface),
        contentAlignment = Alignment.Center
    ) {
        // factory runs once per view, and update reattaches a rebuilt player (after a bitrate
        // change) to the existing PlayerView.
        AndroidView(
            factory = { viewContext ->
                PlayerView(viewContext).apply {
                    setPlayer(player)
                    useController = false
                    // RESIZE_MODE_ZOOM fills the whole card by cropping the video instead of
                    // letterboxing it.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { playerView -> playerView.player = player }
        )
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            BSLoading(color = BrateraTheme.colorScheme.whiteIcon)
        }
    }
}

/**
 * Centered message text; the button appears only when both buttonText and onButtonClick are given.
 */
@Composable
private fun FeedStoryStateMessage(
    modifier: Modifier = Modifier,
    message: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(BrateraTheme.dimens.defaultDimens.padding_24),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = BrateraTheme.colorScheme.captionText1,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.body_Large_Regular
        )
        if (buttonText != null && onButtonClick != null) {
            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_16))
            BSButton(
                text = buttonText,
                size = BSButtonSize.Size40,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Shows the default feed title when activeHashtagTitle is blank, and otherwise the hashtag with a
 * "#" prefix.
 */
@Composable
private fun toolbarTitle(state: FeedStoryScreenState): String =
    if (state.activeHashtagTitle.isBlank()) {
        stringResource(id = R.string.story_feed_title)
    } else {
        "#${state.activeHashtagTitle}"
    }

/**
 * Example: " #summer_sale " becomes "summer sale" after trimming, dropping one leading "#" and
 * turning underscores into spaces; null becomes an empty string.
 */
private fun cleanedHashtagTitle(title: String?): String =
    title.orEmpty()
        .trim()
        .removePrefix("#")
        .replace("_", " ")

/**
 * Uses the HLS URL when it is non-blank, and otherwise the progressive URL. If both are missing
 * the result is an empty string, which makes FeedStoryMedia fall back to the image.
 */
private fun RealStoryUiModel.Story.videoUrl(): String =
    videoHlsUrl?.takeIf { it.isNotBlank() } ?: videoUrl.orEmpty()

private fun String.shouldShowViewCount(): Boolean =
    isNotBlank() && this != "0"

/**
 * The media type comes from the presence of videoHlsUrl, not from the URL text: HLS uses
 * HlsMediaSource, and everything else uses ProgressiveMediaSource. Both read through the same
 * caching factory.
 */
private fun buildMediaSource(
    story: RealStoryUiModel.Story,
    context: Context,
    videoUrl: String,
): MediaSource {
    val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
    val cacheDataSourceFactory = buildCacheDataSourceFactory(context)
    return if (!story.videoHlsUrl.isNullOrBlank()) {
        HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
    } else {
        ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
    }
}

/**
 * A new factory is built for each media source. Reads go through VideoCash's simpleCash, and the
 * network is reached with DefaultHttpDataSource, allowing redirects between http and https.
 * FLAG_IGNORE_CACHE_ON_ERROR makes a cache error fall back to upstream reads for that request.
 */
private fun buildCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
    val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    val upstreamFactory = DefaultDataSourceFactory(context, httpFactory)
    return CacheDataSource.Factory()
        .setCache(VideoCash.getInstance(context).simpleCash)
        .setUpstreamDataSourceFactory(upstreamFactory)
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}

/**
 * Sample state for the content preview: two stories, one active and one inactive hashtag, and a
 * count header.
 */
private fun previewState() = FeedStoryScreenState(
    stories = previewStories(),
    hashtags = listOf(
        GetSuggestHashtagsResponseModel.Hashtag(id = 1, title = "#خوراکی", isActive = true),
        GetSuggestHashtagsResponseModel.Hashtag(id = 2, title = "#هدیه"),
    ),
    metadata = FeedStoriesUiModel.Metadata(title = "استوری‌ها", value = "۱۲۳"),
)

/**
 * Only the first sample story has a view count, so the preview shows the badge on one card and
 * hides it on the other; both use photoUrl, so no player is built.
 */
private fun previewStories() = listOf(
    RealStoryUiModel.UserItem(
        itemId = 1,
        title = "غرفه نمونه",
        stories = arrayListOf(
            RealStoryUiModel.Story(
                storyId = 10,
                photoUrl = "https://picsum.photos/360/640",
                viewCount = "۱۲۳"
            )
        )
    ),
    RealStoryUiModel.UserItem(
        itemId = 2,
        title = "غرفه دوم",
        stories = arrayListOf(
            RealStoryUiModel.Story(
                storyId = 20,
                photoUrl = "https://picsum.photos/361/640",
            )
        )
    ),
)

/**
 * Renders the grid branch with exoPlayerUtils left null.
 */
@Preview(showBackground = true)
@Composable
private fun FeedStoryScreenContentPreview() {
    BrateraTheme {
        FeedStoryScreen(
            state = previewState(),
            onAction = {}
        )
    }
}

/**
 * Metadata is set but stories are empty, so the empty-message branch wins and the count header is
 * not drawn, because it lives only inside the grid.
 */
@Preview(showBackground = true)
@Composable
private fun FeedStoryScreenEmptyPreview() {
    BrateraTheme {
        FeedStoryScreen(
            state = FeedStoryScreenState(
                emptyMessage = "استوری‌ای پیدا نشد.",
                metadata = FeedStoriesUiModel.Metadata(title = "استوری‌ها", value = "۰")
            ),
            onAction = {}
        )
    }
}

/**
 * isInitialLoading selects the full-screen spinner branch whatever the other fields hold.
 */
@Preview(showBackground = true)
@Composable
private fun FeedStoryScreenLoadingPreview() {
    BrateraTheme {
        FeedStoryScreen(
            state = FeedStoryScreenState(isInitialLoading = true),
            onAction = {}
        )
    }
}
