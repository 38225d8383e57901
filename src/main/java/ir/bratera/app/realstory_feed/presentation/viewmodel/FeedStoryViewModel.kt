/*
 * Drives the story feed screen, with handleIntent routing each intent to a paged feed load, a
 * per-user story load, or a direct state or effect override. Feed loads report through setState
 * and move nextIdx and pageEvent forward, so each GetStories request continues from the index the
 * last page returned. User story loads report through one-off effects instead of state.
 */
package ir.bratera.app.realstory_feed.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.realstory_feed.domain.usecase.FeedStoryUseCase
import ir.bratera.app.realstory_feed.presentation.effect.FeedStoryEffect
import ir.bratera.app.realstory_feed.presentation.intent.FeedStoryIntent
import ir.bratera.app.realstory_feed.presentation.state.FeedStoryStates
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class FeedStoryViewModel @Inject constructor(
    private val useCase: FeedStoryUseCase
) : BaseViewModelWithEffect<FeedStoryIntent, FeedStoryStates, FeedStoryEffect>
    () {

    /**
     * Offset sent with the next feed request, taken from the response's nextIdx, or set to -1 when
     * a page comes back with no stories.
     */
    var nextIdx: Int = 0
    /**
     * Starts at 1 and grows by one for each non-empty page received.
     */
    var pageEvent: Int = 1
    /**
     * Page size sent with every feed request.
     */
    var count: Int = 20

    private fun getStories() {

        // Set before the coroutine starts, so Loading is shown even before the first emission.
        this.setState { FeedStoryStates.Loading }

        viewModelScope.launch {
            useCase.getStories(nextIdx, count)
                .catch { e ->
                    this@FeedStoryViewModel.setState { FeedStoryStates.Error(e.message.toString()) }
                }
                .collect {
                    // Failures render the exception with toString, while thrown errors use its
                    // message, so a null message shows as "null".
                    if (it is ApiResponse.Failure)
                        this@FeedStoryViewModel.setState { FeedStoryStates.Error(it.exception.toString()) }
                    else if (it is ApiResponse.Success) {
                        if (!it.data.stories.isNullOrEmpty()) {
                            this@FeedStoryViewModel.setState { FeedStoryStates.Stories(it.data) }
                            // Without a nextIdx in the response, the previous offset is kept, e.g.
                            // 20 stays 20 for the next request.
                            if (it.data.nextIdx!= null)
                                nextIdx = (it.data.nextIdx!!).toInt()
                            pageEvent++
                        } else {
                            // No stories left: mark the feed as exhausted
                            nextIdx = -1
                            this@FeedStoryViewModel.setState { FeedStoryStates.Empty("") }
                        }
                    }
                }
        }
    }

    override fun createInitialState(): FeedStoryStates {
        return FeedStoryStates.Idle
    }

    override fun handleIntent(intent: FeedStoryIntent) {

        when (intent) {
            is FeedStoryIntent.GetStories -> {
                getStories()
            }

            is FeedStoryIntent.GetUserStories -> getUserStories(
                intent.userId,
                intent.currentStoryId
            )

            is FeedStoryIntent.UpdateState -> updateState(intent.state)
            is FeedStoryIntent.UpdateEffect -> updateEffect(intent.effect)
        }
    }

    private fun getUserStories(userId: Int, currentStoryId: Int) {

        viewModelScope.launch {
            useCase.getUserStories(userId)
                .catch {
                    this@FeedStoryViewModel.setEffect {
                        FeedStoryEffect.ErrorUserStories("")
                    }
                }
                .collect {
                    if (it is ApiResponse.Failure)
                        this@FeedStoryViewModel.setEffect {
                            FeedStoryEffect.ErrorUserStories("")
                        }
                    else if (it is ApiResponse.Success) {

                        // Both nested lists must be present; otherwise an error effect is sent.
                        if (it.data.stories?.stories != null) {
                            // Point the viewer at the story the user tapped
                            it.data.stories!!.stories!!.forEachIndexed { index, story ->
                                if (story.id == currentStoryId)
                                    // If several stories match, the last index wins; if none
                                    // match, the received position is left as it was.
                                    it.data.stories!!.currentStoryPosition = index
                            }
                            this@FeedStoryViewModel.setEffect {
                                FeedStoryEffect.UserStories(it.data)
                            }
                        } else
                            this@FeedStoryViewModel.setEffect {
                                FeedStoryEffect.ErrorUserStories("")
                            }
                    }
                }
        }
    }

    /**
     * Lets the screen push an effect through the intent channel.
     */
    private fun updateEffect(state: FeedStoryEffect) {
        this.setEffect { state }
    }

    /**
     * Lets the screen replace the state directly, e.g. to reset it after handling.
     */
    private fun updateState(state: FeedStoryStates) {
        this.setState { state }
    }
}
