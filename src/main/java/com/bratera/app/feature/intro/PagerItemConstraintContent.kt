/*
 * Composes one intro page inside a constraint layout: the description is pinned to the parent's
 * bottom, the title sits directly above it, and the Lottie animation fills all space from the
 * parent's top down to the title. Each constraint block and the progress provider is cached in the
 * composer's slots and rebuilt only when the reference or state it depends on changes. After the
 * content has composed, a side effect runs ConstraintSetCapture, which writes the scope's
 * constraints into the shared start and end states or sends them through the shared channel.
 */
package com.bratera.app.feature.intro

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.channels.Channel

internal class PagerItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val progressDelegate: LottieAnimationState,
    private val model: IntroSlideModel,
    private val compositionDelegate: LottieCompositionResult
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, int: Int) {
        // The body runs unless the low two bits of the change flags equal 2 and the composer
        // reports that it may skip; in that case skipToGroupEnd at the bottom keeps the previous
        // content.
        if ((int and 3 != 2 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949, int, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            contentTracker.value = Unit
            val currentCompositionSource = compositionSource.value
            // Only an Unknown source is changed to Content; a source already set elsewhere is left
            // as it is.
            if (currentCompositionSource == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears what the scope recorded in the previous pass before the references are
            // created and the constraints are registered again.
            scope.reset()
            composer.startReplaceGroup(1220080432)
            // The three references are the animation, the title text and the description text, in
            // that order.
            val withinScope = scope.createRefs()
            val component1 = withinScope.component1()
            val component2 = withinScope.component2()
            val component3 = withinScope.component3()
            composer.startReplaceGroup(1979022808)
            val invalid = composer.changed(
                component2,
            )
            var rememberedValue = composer.rememberedValue()
            // The block is rebuilt when the title reference has changed or when the slot is still
            // empty on the first composition; otherwise the cached instance is reused.
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.Empty) {
                rememberedValue = TitleConstraints(component2)
                composer.updateRememberedValue(rememberedValue)
            }
            // Bound to the animation, so the animation stretches from the parent's top down to the
            // title's top.
            val function1 = rememberedValue as Function1<ConstrainScope, Unit>

            composer.endReplaceGroup()
            val lottieModifier = with(scope) {
                Modifier.constrainAs(
                    component1,
                    function1,
                )
            }
            val composition = compositionDelegate.value
            composer.startReplaceGroup(1979033610)
            val invalidProgress = composer.changed(progressDelegate)
            var rememberedProgress = composer.rememberedValue()
            if (invalidProgress || rememberedProgress == androidx.compose.runtime.Composer.Companion.Empty) {
                rememberedProgress = ProgressLottieProvider(progressDelegate)
                composer.updateRememberedValue(rememberedProgress)
            }
            // LottieAnimation gets a function rather than a number, so the progress is read
            // whenever the animation calls it, and this body never reads the progress state
            // itself.
            val progressProvider = rememberedProgress as Function0<Float>
            composer.endReplaceGroup()
            LottieAnimation(
                composition = composition,
                progress = progressProvider,
                modifier = lottieModifier,
                contentScale = ContentScale.FillWidth
            )

            val theme = BrateraTheme
            val titlePadding = Modifier
                .padding(
                    all = theme.dimens.defaultDimens.padding_16,
                )
            composer.startReplaceGroup(1979041054)
            val invalidTitle = composer.changed(component3)
            var rememberedTitle = composer.rememberedValue()
            if (invalidTitle || rememberedTitle == androidx.compose.runtime.Composer.Companion.Empty) {
                // Constraints for the title text with the description as anchor, so the title sits
                // directly above the description.
                rememberedTitle = DescriptionConstraints(
                    component3,
                )
                composer.updateRememberedValue(rememberedTitle)
            }
            val function2 = rememberedTitle as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            Text(
                text = model.title,
                modifier = with(scope) {
                    titlePadding.constrainAs(
                        component2,
                        function2,
                    )
                },
                color = theme.colorScheme.titleText1,
                style = BrateraTextStyle.heading3_Bold,
                textAlign = TextAlign.Center
            )

            Text(
                text = model.description,
                modifier = with(scope) {
                    Modifier
                        .padding(
                            bottom = MediaComponentAdapter.defaultPadding24(theme),
                        )
                        .constrainAs(component3, ParentBottomConstraints)
                },
                textAlign = TextAlign.Center,
                color = theme.colorScheme.paragraphText2,
                style = BrateraTextStyle.body_Small_Regular
            )
            // Closes the group opened before the references were created.
            composer.endReplaceGroup()
            // The capture is rebuilt only when the scope or channel instance changes; start and
            // end are not part of this check.
            val invalid2 = composer.changedInstance(scope) or composer.changedInstance(channel)
            var rememberedValue2 = composer.rememberedValue()
            if (invalid2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.Empty) {
                val value = ConstraintSetCapture(
                    scope,
                    start,
                    end,
                    channel
                )
                rememberedValue2 = value
                composer.updateRememberedValue(
                    value
                )
            }
            // SideEffect runs after this composition is applied, so the capture sees the
            // constraints registered by every constrainAs call above.
            SideEffect(rememberedValue2 as Function0<Unit>)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

}
