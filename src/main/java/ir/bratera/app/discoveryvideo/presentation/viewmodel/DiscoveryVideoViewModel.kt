/*
 * Drives a paged discovery-video screen. `handleIntent` routes each intent to a method that
 * launches a coroutine in `viewModelScope` and collects a use-case Flow of `ApiResult`. Loading
 * the feed is reported as screen state, moving from Loading to Success, Empty or Error. Like,
 * dislike and block are reported as one-off effects instead. Like and dislike first change the
 * passed item's liked flag, then emit an effect carrying that same item.
 */
package ir.bratera.app.discoveryvideo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import effects.DiscoveryVideoEffect
import intents.DiscoveryVideoIntent
import ir.bratera.app.common.base.ApiResult
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discoveryvideo.domain.usecase.DiscoveryVideoUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import states.DiscoveryVideoState

class DiscoveryVideoViewModel(

    private var discoveryUseCase: DiscoveryVideoUseCase
) : BaseViewModelWithEffect<DiscoveryVideoIntent, DiscoveryVideoState, DiscoveryVideoEffect>() {

    /**
     * Page counter starting at 1 and raised by one on each non-empty Success; after two non-empty
     * loads it holds 3.
     */
    var page: Int = 1
    /**
     * Count handed to the use case on every load request.
     */
    var pageSize = 5

    fun getDiscoveryVideo() {
        // Set before launching, so Loading is shown even before the flow emits anything.
        setState { DiscoveryVideoState.Loading }
        viewModelScope.launch {
            // Failures arrive two ways: as thrown exceptions caught by catch, or as
            // `ApiResult.Error` values. Both become an Error state with the message text, and a
            // null message turns into the text "null" through `toString`.
            discoveryUseCase.getDiscoveryVideo(pageSize)
                .catch { e -> setState { DiscoveryVideoState.Error(e.message.toString()) } }
                .collect { result ->
                    when (result) {
                        is ApiResult.Error -> setState { DiscoveryVideoState.Error(result.exception.message.toString()) }
                        is ApiResult.Success -> {
                            // Only a non-empty result counts as a loaded page
                            if (result.data.itemList?.isNotEmpty() == true) {
                                setState { DiscoveryVideoState.Success(result.data) }
                                page += 1
                            } else setState { DiscoveryVideoState.Empty("") }
                        }
                    }
                }
        }
    }

    /**
     * Maps every intent type to exactly one handler; state-only intents go straight to
     * `updateState` or `updateEffect`.
     */
    override fun handleIntent(intent: DiscoveryVideoIntent) {
        when (intent) {
            is DiscoveryVideoIntent.Load -> getDiscoveryVideo()
            is DiscoveryVideoIntent.Like -> setLike(intent.position, intent.discoveryItem)
            is DiscoveryVideoIntent.Dislike -> setDisLike(intent.position, intent.discoveryItem)
            is DiscoveryVideoIntent.SetBlock -> setBlock(intent.storeId)
            is DiscoveryVideoIntent.UpdateState -> updateState(intent.state)
            is DiscoveryVideoIntent.UpdateEffect -> updateEffect(intent.effect)
        }
    }

    /**
     * Initial is the state before any Load intent sets Loading.
     */
    override fun createInitialState(): DiscoveryVideoState {
        return DiscoveryVideoState.Initial
    }

/**
 * Reports the outcome only through a `BlockResult` effect, never through state. A thrown error or
 * an Error result both give false, and a Success passes its boolean data through unchanged.
 */
fun setBlock(id: Int) {
        viewModelScope.launch {
            discoveryUseCase.block(id)
                .catch { setEffect { DiscoveryVideoEffect.BlockResult(false) } }
                .collect { result ->
                    when (result) {
                        is ApiResult.Error -> setEffect { DiscoveryVideoEffect.BlockResult(false) }
                        is ApiResult.Success -> setEffect { DiscoveryVideoEffect.BlockResult(result.data) }
                    }
                }
        }
    }

    fun setDisLike(meId: Int, discoveryItem: Discovery.DiscoveryItems) {
        viewModelScope.launch {
            // The item's id is converted to Int because the like, dislike and block calls take Int
            // ids.
            val id = discoveryItem.id.toInt()
            discoveryUseCase.dislike(id)
                .catch {
                    // Failed request: the item stays liked
                    discoveryItem.setLiked(true)
                    setEffect { DiscoveryVideoEffect.Dislike(meId, discoveryItem) }
                }
                .collect { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            discoveryItem.setLiked(true)
                            setEffect { DiscoveryVideoEffect.Dislike(meId, discoveryItem) }
                        }

                        is ApiResult.Success -> {
                            // The Success data is read as "dislike accepted". So true leaves the
                            // item not liked, and false keeps it liked.
                            discoveryItem.setLiked(!result.data)
                            setEffect { DiscoveryVideoEffect.Dislike(meId, discoveryItem) }
                        }
                    }
                }
        }
    }

    fun setLike(meId: Int, discoveryItem: Discovery.DiscoveryItems) {
        viewModelScope.launch {
            val id = discoveryItem.id.toInt()
            discoveryUseCase.like(id)
                .catch {
                    // Failed request: the item stays not liked
                    discoveryItem.setLiked(false)
                    setEffect { DiscoveryVideoEffect.Like(meId, discoveryItem) }
                }
                .collect { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            discoveryItem.setLiked(false)
                            setEffect { DiscoveryVideoEffect.Like(meId, discoveryItem) }
                        }

                        is ApiResult.Success -> {
                            // Mirrors dislike: true marks the item liked and false leaves it not
                            // liked. The effect always carries the position so the screen can
                            // update that row.
                            discoveryItem.setLiked(result.data)
                            setEffect { DiscoveryVideoEffect.Like(meId, discoveryItem) }
                        }
                    }
                }
        }
    }

    /**
     * Let callers push a ready effect or state directly, bypassing the use case.
     */
    fun updateEffect(effect: DiscoveryVideoEffect) { setEffect { effect } }
    fun updateState(state: DiscoveryVideoState) { setState { state } }

}
