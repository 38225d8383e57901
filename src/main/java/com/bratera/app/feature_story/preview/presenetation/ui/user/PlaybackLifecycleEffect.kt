/*
 * Serves as the body of a Compose DisposableEffect: each call registers a lifecycle observer on
 * the given owner and returns a result whose dispose removes it. The observer and a main-thread
 * Handler share one resume runnable. A pause cancels any pending resume before it sets the paused
 * flag, and disposal cancels it too. On pause the observer also sends a pause intent to the view
 * model and, when stories are loaded, publishes them as navigation data through the view model's
 * event bus.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.model.mapToNavigationData
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel

/**
 * Pauses playback when the lifecycle pauses and resumes it 500 ms after the lifecycle resumes.
 */
internal class PlaybackLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val isPlaybackPausedState: MutableState<Boolean>,
    private val viewModel: StoryViewModel,
    private val currentStoriesState: State<List<RealStoryUiModel.UserItem>>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each effect start creates its own handler, runnable and observer, and the returned result
     * tears down exactly that set.
     */
    override fun invoke(`$this$DisposableEffect`: DisposableEffectScope): DisposableEffectResult {
        val handler = Handler(Looper.getMainLooper())
        val resumePlaybackRunnable = Runnable {
            isPlaybackPausedState.value = false
        }

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // Cancelling first means a resume queued by a quick resume-then-pause sequence
                    // cannot clear the paused flag while the lifecycle is paused.
                    handler.removeCallbacks(resumePlaybackRunnable)
                    isPlaybackPausedState.value = true

                    viewModel.sendIntent(StoryIntent.Pause)

                    // Publish the current stories for the home screen
                    if (currentStoriesState.value.isNotEmpty()) {
                        // The list is copied into an ArrayList before mapping. An empty list sends
                        // no event.
                        viewModel.publishEventBus(
                            StoryEvent.UpdateHomeStories(
                                ArrayList(currentStoriesState.value).mapToNavigationData(),
                            ),
                        )
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Removing before posting keeps at most one resume pending, so repeated resume
                    // events restart the 500 ms delay instead of stacking.
                    handler.removeCallbacks(resumePlaybackRunnable)
                    handler.postDelayed(resumePlaybackRunnable, 500L)
                }
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // Without this, a resume posted just before disposal would still write to the
                // paused state after the effect is gone.
                handler.removeCallbacks(resumePlaybackRunnable)
            }
        }
    }
}
