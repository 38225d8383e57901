package com.bratera.app.feature.intro

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
private fun IntroContent(
    uiState: IntroState,
    pages: List<IntroSlideModel>,
    totalPage: Int,
    pagerState: PagerState,
    onNextBtnClick: (Int) -> Unit,
    startLoginActivity: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (loginBtn, pager, nextBtn, indicator) = createRefs()

        BSTextButton(
            Modifier
                .testResourceId("INTRO_TOP_LOGIN_BTN")
                .padding(
                    top = BrateraTheme.dimens.defaultDimens.padding_32,
                    end = BrateraTheme.dimens.defaultDimens.padding_40,
                )
                .constrainAs(loginBtn) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            stringResource(R.string.enter_short_form),
            BSTextButtonSize.Size52,
            BSTextButtonType.TextPrimary,
            enabled = true,
            onClick = { startLoginActivity() },
        )

        // Each page index reads pages[page], so pages must hold an entry for every page the
        // pagerState reports.
        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier
                    .testResourceId("INTRO_HORIZONTAL_PAGER")
                    .constrainAs(pager) {
                        top.linkTo(loginBtn.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The pager fills whatever height is left between the login button and the
                        // indicator. The indicator sits on the next button, which is pinned to the
                        // bottom.
                        bottom.linkTo(indicator.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
        ) { page ->
            PagerItem(Modifier.fillMaxSize(), pages[page])
        }

        // totalPage is passed separately from pages, so nothing here keeps the two counts equal.
        Indicator(
            Modifier.constrainAs(indicator) {
                bottom.linkTo(nextBtn.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            pagerState.currentPage,
            totalPage,
        )

        BSButton(
            Modifier
                .testResourceId("INTRO_NEXT_AND_LOGIN_BTN")
                .padding(BrateraTheme.dimens.defaultDimens.padding_24)
                .constrainAs(nextBtn) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            uiState.btnText,
            BSButtonType.PrimaryBorder,
            iconPosition = BSButtonIconPosition.TailLeftIcon(R.drawable.ic_arrow_left),
            onClick = { onNextBtnClick(pagerState.currentPage) },
        )

        // Moves the pager whenever the state requests a new page
        LaunchedEffect(uiState.indicator) {
            // A null indicator means no scroll is requested. The effect is keyed on the value, so
            // asking for the same page twice in a row does not start it again.
            uiState.indicator?.let { pagerState.animateScrollToPage(it) }
        }

        // This runs during composition rather than in an effect, so it is called again on every
        // recomposition while the flag stays true.
        if (uiState.startLoginActivity) {
            startLoginActivity()
        }
    }
}
