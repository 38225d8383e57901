/*
 * Shows a full-screen promotion dialog driven by a view model's UI state and one-shot effects.
 * PromotionScreen collects both streams, and in the Ready state PromotionDialogContent draws image
 * or Lottie media under a skip button whose label counts down each second. Skip, media taps and
 * the timer's end are sent back to the view model, which answers with effects that open a URL and
 * dismiss, or just dismiss. The Dismissed state calls onDismiss, and Loading draws nothing.
 */
package com.bratera.app.feature.promotion.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.request.ImageRequest

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bratera.app.feature.promotion.R
import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import com.bratera.app.feature.promotion.domain.model.PromotionImageType
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

import java.io.File

import kotlinx.coroutines.delay

@Composable
fun PromotionScreen(
    model: PromotionViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onNavigateToUrl: (String) -> Unit,
) {
    // Each new uiState value triggers recomposition, which picks the branch below.
    val state by model.uiState.collectAsState()

    // Keyed on Unit, so effect collection starts once and keeps running across recompositions
    // instead of restarting.
    LaunchedEffect(Unit) {
        model.uiEffect.collect { effect ->
            when (effect) {
                is PromotionEffect.NavigateToUrl -> {
                    // NavigateToUrl both hands over the link and closes the promotion, with the
                    // URL callback invoked first.
                    onNavigateToUrl(effect.url)
                    onDismiss()
                }
                PromotionEffect.Dismiss -> onDismiss()
            }
        }
    }

    when (val s = state) {
        is PromotionUiState.Ready -> {
            BrateraTheme {
                PromotionDialogContent(
                    state = s,
                    onSkip = model::onSkipClicked,
                    onMediaClick = model::onMediaClicked,
                    onTimerFinish = model::onTimerFinished,
                )
            }
        }

        is PromotionUiState.Dismissed -> {
            // Wrapped in an effect so onDismiss fires once on entering Dismissed, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                onDismiss()
            }
        }

        is PromotionUiState.Loading -> Unit
    }
}

@Composable
fun PromotionDialogContent(
    state: PromotionUiState.Ready,
    onSkip: () -> Unit,
    onMediaClick: () -> Unit,
    onTimerFinish: () -> Unit,
) {
    // Seeded once from skipTimeSeconds; remember has no key, so a later Ready state with a
    // different value does not reset the count.
    var remainingSeconds by remember { mutableIntStateOf(state.skipTimeSeconds) }

    // Relaunches whenever remainingSeconds changes, forming the tick loop. With 3, the label goes
    // from 3 to 2, 1 and 0 at one-second steps, then onTimerFinish runs about three seconds in. A
    // value of 0 or below finishes on the first run.
    LaunchedEffect(remainingSeconds) {
        if (remainingSeconds <= 0) {
            onTimerFinish()
        } else {
            delay(1000)
            remainingSeconds--
        }
    }

    // Back press, outside taps and onDismissRequest do nothing, so only the view model closes it.
    // Turning off platform default width lets the content cover the whole screen.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BrateraTheme.colorScheme.darkSurface)
                .testTag("promotion_dialog"),
            contentAlignment = Alignment.TopStart,
        ) {
            // Any other source type, or a matching type whose image or lottie is null, shows no
            // media, leaving only the dark background and the button.
            when (state.media.sourceType) {
                PromotionSourceType.IMAGE -> state.media.image?.let { imgModel ->
                    PromotionImage(
                        uri = imgModel.imageUri,
                        isGif = imgModel.imageType == PromotionImageType.GIF,
                        onClick = onMediaClick,
                    )
                }

                PromotionSourceType.LOTTIE -> state.media.lottie?.let { lottieModel ->
                    PromotionLottie(
                        uri = lottieModel.lottieUri,
                        onClick = onMediaClick,
                    )
                }

                else -> Unit
            }

            // Box stacks its children, so this column is drawn over the media, pinned to the
            // bottom.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(BrateraTheme.dimens.defaultDimens.padding_24)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button stays clickable at every count, so skipping is not held back by the
                // timer.
                BSButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("promotion_skip_button"),
                    text = stringResource(R.string.skipTransientPromotion, remainingSeconds.toString()),
                    type = BSButtonType.SecondaryFill,
                    size = BSButtonSize.Size44,
                    onClick = onSkip,
                )
            }
        }
    }
}

@Composable
private fun PromotionImage(
    uri: String,
    isGif: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // A GIF decoder is added only for GIF media. Other images use Coil's default decoders.
    val request = ImageRequest.Builder(context)
        .data(uri)
        .apply {
            if (isGif) {
                decoderFactory(GifDecoder.Factory())
            }
        }
        .crossfade(false)
        .build()
    // Crop is also given to the painter so its sizing matches the Image below.
    val painter = rememberAsyncImagePainter(request, contentScale = ContentScale.Crop)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun PromotionLottie(
    uri: String,
    onClick: () -> Unit,
) {
    // Holds the JSON text read from uri as a local file path. It stays null until the read
    // completes.
    val jsonString by remember {
        mutableStateOf<String?>(null)
    }.let { state ->
        LaunchedEffect(uri) {
            state.value = try {
                File(uri).readText()
            } catch (e: Exception) {
                null
            }
        }
        state
    }
    // The spec changes once the file text arrives, so the composition is loaded again from the
    // real JSON.
    val composition by rememberLottieComposition(LottieCompositionSpec.JsonString(jsonString ?: ""))
    // Loops the animation without end for as long as the dialog is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    // The whole area is clickable, not just the drawn shapes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PromotionScreenPreview() {
    // Renders only the theme wrapper with no content inside.
    BrateraTheme {
    }
}
