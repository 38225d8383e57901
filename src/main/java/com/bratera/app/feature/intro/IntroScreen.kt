/*
 * Shows an onboarding pager of animated slides with a top login button, a row of page dots and a
 * bottom next button. IntroScreen collects the view model's state, builds the pager state from the
 * page list and hands both to the stateless IntroContent. Page changes flow back through
 * setNextBtnText, and next taps pass the current page to onNextBtnClick. The state then drives the
 * screen through two fields: a non-null indicator scrolls the pager, and a true startLoginActivity
 * flag fires the login callback.
 */
package com.bratera.app.feature.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Lays out four constrained parts in one ConstraintLayout: the login button at top-end, the next
 * button at the bottom, the indicator just above it, and the pager filling what remains between
 * them.
 */
@Composable
fun IntroContent(
    uiState: IntroState,
    pages: List<IntroSlideModel>,
    totalPage: Int,
    pagerState: PagerState,
    onNextBtnClick: (Int) -> Unit,
    startLoginActivity: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (loginRef, pagerRef, nextRef, indicatorRef) = createRefs()

        // Calls startLoginActivity directly, so this tap skips the view model, unlike the
        // state-driven path below.
        BSTextButton(
            modifier = Modifier
                .testResourceId("INTRO_TOP_LOGIN_BTN")
                .padding(
                    top = BrateraTheme.dimens.defaultDimens.padding_32,
                    end = BrateraTheme.dimens.defaultDimens.padding_40
                )
                .constrainAs(loginRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            text = stringResource(R.string.enter_short_form),
            size = BSTextButtonSize.Size52,
            type = BSTextButtonType.TextPrimary,
            enabled = true,
            onClick = { startLoginActivity() }
        )

        // Both pager heights use fillToConstraints between the login button's bottom and the
        // indicator's top, so the slides take the leftover space. pages[page] needs pages to hold
        // at least as many items as the pager's page count, which IntroScreen keeps by passing the
        // same list size.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .testResourceId("INTRO_HORIZONTAL_PAGER")
                .constrainAs(pagerRef) {
                    top.linkTo(loginRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(indicatorRef.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) { page -> PagerItem(modifier = Modifier.fillMaxSize(), model = pages[page]) }

        // Reads pagerState.currentPage, so it recomposes on each page settle; with currentPage 1
        // and totalPage 3, the second of three dots is highlighted.
        Indicator(
            modifier = Modifier.constrainAs(indicatorRef) {
                bottom.linkTo(nextRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            currentPage = pagerState.currentPage,
            totalPage = totalPage
        )

        // The label comes from uiState, and a tap sends the current page index, so what a tap does
        // is decided by the view model.
        BSButton(
            modifier = Modifier
                .testResourceId("INTRO_NEXT_AND_LOGIN_BTN")
                .padding(BrateraTheme.dimens.defaultDimens.padding_24)
                .constrainAs(nextRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = uiState.btnText,
            iconPosition = BSButtonIconPosition.TailLeftIcon(icon = R.drawable.ic_arrow_left),
            type = BSButtonType.PrimaryBorder,
            onClick = { onNextBtnClick(pagerState.currentPage) }
        )

        // Moves the pager to the page requested by the state
        LaunchedEffect(uiState.indicator) {
            // A null indicator leaves the pager alone; because the effect is keyed on the value,
            // emitting the same index twice in a row does not scroll again.
            uiState.indicator?.let { pagerState.animateScrollToPage(it) }
        }

        // Runs on first composition and whenever the flag changes, so a flag that stays true
        // invokes the callback once rather than on every recomposition.
        LaunchedEffect(uiState.startLoginActivity) {
            if (uiState.startLoginActivity)
                startLoginActivity()
        }
    }
}

/**
 * Connects the view model to IntroContent and reports page changes back to it.
 */
@Composable
fun IntroScreen(
    viewModel: IntroViewModel,
    startLoginActivity: () -> Unit
) {
    // Each new introState value recomposes the screen with the updated button text, indicator and
    // login flag.
    val introState by viewModel.introState.collectAsState()
    val size = viewModel.pages.size
    // The page count lambda returns the size read during this composition, and the pager state is
    // remembered across recompositions.
    val pagerState = rememberPagerState(pageCount = { size })
    IntroContent(
        introState,
        viewModel.pages,
        size,
        pagerState,
        viewModel::onNextBtnClick,
        startLoginActivity
    )
    // Also runs on first composition with page 0, so the button text is set before any swipe;
    // later runs follow every current page change, including ones caused by the indicator scroll.
    LaunchedEffect(key1 = pagerState.currentPage, block = {
        viewModel.setNextBtnText(pagerState.currentPage)
    })
}

/**
 * Renders one slide: a Lottie animation loaded from the asset named by model.lottie, then the
 * title and then the description, chained through the given constraint objects.
 */
@Composable
fun PagerItem(modifier: Modifier = Modifier, model: IntroSlideModel) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(model.lottie))
    // Loops without end; progress is read inside the lambda passed below, so frame updates are
    // read at draw time and do not recompose the slide.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24)
    ) {
        val (imageRef, titleRef, descriptionRef) = createRefs()
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.constrainAs(imageRef, TitleConstraints(titleRef)),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = model.title,
            modifier = Modifier
                .padding(BrateraTheme.dimens.defaultDimens.padding_16)
                .constrainAs(titleRef, DescriptionConstraints(descriptionRef)),
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.heading3_Bold
        )

        Text(
            text = model.description,
            modifier = Modifier
                .padding(bottom = MediaComponentAdapter.defaultPadding24(BrateraTheme))
                .constrainAs(descriptionRef, ParentBottomConstraints),
            color = BrateraTheme.colorScheme.paragraphText2,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.body_Small_Regular
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    BrateraTheme {
    }
}

/**
 * Draws one dot per page index from 0 until totalPage; a totalPage of 0 draws nothing, and a
 * currentPage outside that range leaves every dot in the lighter color.
 */
@Composable
fun Indicator(
    modifier: Modifier = Modifier,
    currentPage: Int,
    totalPage: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until totalPage) {
            val color = if (currentPage == i) BrateraTheme.colorScheme.primaryBorder else BrateraTheme.colorScheme.lightPrimaryBorder
            // Padding comes before clip, so the gap lies outside the circle; clip comes before
            // background, so the fill is round.
            Box(
                modifier = Modifier
                    .padding(BrateraTheme.dimens.defaultDimens.padding_2)
                    .clip(CircleShape)
                    .background(color)
                    .size(BrateraTheme.dimens.indicatorDimens.introSize)
            )
        }
    }
}
