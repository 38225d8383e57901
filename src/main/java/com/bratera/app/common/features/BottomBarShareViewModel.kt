/*
 * Tracks which bottom-bar tab is selected and carries a stream of newly created reel ids to any
 * screen that shares this view model. It also implements MainViewPagerLoadSlice by delegating to
 * the injected slice. On creation it starts listening on the app event bus, so that a
 * SwitchTabToHomeEvent resets the tab to 0. It also reads the remote "web_view_config" feature
 * value as JSON and passes its low and mid RAM sizes to setMemoryLimit. The selected index is
 * mirrored into SavedStateHandle so it can be restored when the view model is recreated.
 */
package com.bratera.app.common.features

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.SwitchTabToHomeEvent
import com.bratera.app.common.features.slices.MainViewPagerLoadSlice
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BottomBarShareViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    featureFlagHelper: FeatureFlagHelper,
    private val mainViewPagerLoadSlice: MainViewPagerLoadSlice
) : ViewModel(),
    MainViewPagerLoadSlice by mainViewPagerLoadSlice {
    /**
     * Starts from the index saved under "selectedIndex", or from 0 (the first tab) when nothing
     * was saved.
     */
    private val _selectedIndex =
        MutableStateFlow<Int>(savedStateHandle.get<Int>("selectedIndex") ?: 0)
    val selectedIndex: StateFlow<Int> = _selectedIndex.asStateFlow()

    /**
     * There is no replay or buffer, so an id emitted while nobody is collecting is dropped and
     * never reaches later collectors.
     */
    private val _newCreatedReelId = MutableSharedFlow<Long>()
    val newCreatedReelId: SharedFlow<Long> = _newCreatedReelId.asSharedFlow()

    init {
        observeSwitchTabToHomeEvent()
        var webViewConfig: WebViewConfig? = null
        val jsonString =
            featureFlagHelper.growthBookSDK.getFeature("web_view_config")?.value?.toString()
        try {
            webViewConfig = jsonString?.let {
                featureFlagHelper.gson.fromJson<WebViewConfig>(
                    it, object : TypeToken<WebViewConfig>() {}.type
                )
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        // The default config covers both a missing feature and an unparsable one.
        webViewConfig = webViewConfig ?: WebViewConfig()
        setMemoryLimit(
            webViewConfig.lowRamSize,
            webViewConfig.midRamSize
        )

    }

    private fun observeSwitchTabToHomeEvent() {
        viewModelScope.launch {
            EventBus.events.collectLatest {
                if (it is SwitchTabToHomeEvent) {
                    switchTab(0)
                }
            }
        }
    }

    fun emitNewCreatedReelId(reelId: Long) {
        viewModelScope.launch {
            _newCreatedReelId.emit(reelId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("BERWSFBVERgt", "clear viewmodel")
    }

    /**
     * The index is not range-checked. Writing both the flow and the saved state keeps them in
     * step.
     */
    fun switchTab(index: Int) {
        _selectedIndex.value = index
        savedStateHandle["selectedIndex"] = index
    }

    companion object {
        const val EXIT_CODE = -100
    }
}
