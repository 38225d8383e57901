/*
 * MVI view model for a category screen. The GetCategory intent loads categories from the
 * repository and publishes Loading, then either the enabled categories or an Error state. At
 * construction it reads the "theme" feature flag and parses it into ThemeFeatureFlag to expose a
 * toolbar logo URL. It also sends a "category_view" tracking event, and updateState lets callers
 * push any state directly.
 */
package com.bratera.app.feature.categories.peresention.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.categories.domain.Category
import com.bratera.app.feature.categories.domain.repository.CategoryRepository
import com.bratera.app.feature.categories.peresention.EventCategory
import com.bratera.app.feature.categories.peresention.featureflag.ThemeFeatureFlag
import com.bratera.app.feature.categories.peresention.intent.CategoryIntent
import com.bratera.app.feature.categories.peresention.state.CategoryStates
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val featureFlagHelper: FeatureFlagHelper
) : BaseViewModel<CategoryIntent, CategoryStates>() {

    /**
     * Filled once during construction. The getter behind it never returns null, so this is only
     * null if a caller assigns null.
     */
    var toolbarLogoUrl: String? = null

    init {
        // Runs inside the constructor, so the flag lookup and JSON parse happen before any intent
        // is handled.
        toolbarLogoUrl = getToolbarLogo()
    }

    companion object {
        const val UPDATE_APP_KEY = "update_config"
        const val THEME_KEY = "theme"
    }

    /**
     * Publishes Loading first, then hands the repository call plus success and error callbacks to
     * fetchData.
     */
    private fun getCategory() {
            setState { CategoryStates.Loading }
            fetchData(
                { categoryRepository.getCategory() },
                { data ->
                    // Keep only enabled categories and preselect the first one
                    val categoryList = arrayListOf<Category>().apply {
                        data.forEach { category ->
                            if (category.isEnable == true)
                                // isEnable is nullable, so categories whose flag is null are
                                // dropped along with those set to false.
                                add(category)

                        }
                    }
                    // This mutates the first enabled Category object itself. If no category is
                    // enabled, nothing is selected and an empty Categories state is still
                    // published.
                    categoryList.firstOrNull()?.isSelected = true
                    setState { CategoryStates.Categories(categoryList) }
                },
                { error ->
                    when (error) {
                        is ViewError.API -> setState {
                            CategoryStates.Error(error.message)
                        }
                        is ViewError.NoNetworkConnection -> setState {
                            // A missing connection gets an Error state with no message text,
                            // unlike API errors, which pass their own message along.
                            CategoryStates.Error("")
                        }
                    }
                }
            )

    }
    /**
     * Returns the flag's logo, or an empty string when the feature or its value is missing, its
     * JSON is malformed, or the logo is null.
     */
    private fun getToolbarLogo(): String {
        val feature = featureFlagHelper.growthBookSDK.getFeature(THEME_KEY)
        val themeFeatureFlag : ThemeFeatureFlag?
        if (feature?.value != null) {
            // The flag value is turned into a string and reparsed with the helper's Gson, so it
            // must serialize to JSON that matches ThemeFeatureFlag.
            val jsonData = feature.value.toString()
            themeFeatureFlag = try {
                val listType: Type = object : TypeToken<ThemeFeatureFlag>() {
                }.getType()
                featureFlagHelper.gson.fromJson(jsonData, listType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            themeFeatureFlag = null
        }


        return themeFeatureFlag?.logo ?: ""
    }

    fun sendCategoryViewEvent(
        from: String,
        category: Category
    ) {
        viewModelScope.launch {
            // A null order count is treated as 0, and that same 0 feeds both orderCount and the
            // computed user type.
            val userOrderCount = currentUserManager.getUserOrderCount() ?: 0
            val eventCategory = EventCategory().apply {
                categoryId = category.id
                categoryName = category.title
                comesFrom = from
                orderCount = userOrderCount
                typeOfUser = TrackerUtils.getUserType(userOrderCount)
            }
            // The from argument appears twice: as comesFrom in the event data and as the system
            // attribute's comesFrom.
            val event = Event(
                name = "category_view",
                data = TrackerUtils.toJsonObject(eventCategory),
                systemAttr = Event.SystemAttr(
                    comesFrom = Event.SystemAttr.ComesFrom(
                        from
                    )
                )
            )
            eventHelper.send(event)
        }
    }

    override fun createInitialState(): CategoryStates.Idle = CategoryStates.Idle

    override fun handleIntent(intent: CategoryIntent) {
        when (intent) {
            is CategoryIntent.GetCategory -> getCategory()
        }
    }
    /**
     * Replaces the current state wholesale, without going through an intent.
     */
    fun updateState(categoryStates: CategoryStates) {
        setState { categoryStates }
    }
}
