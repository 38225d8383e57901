package com.bratera.app.feature_story.di

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Reads string resources for the story view models, which hold no context.
 */
@ActivityRetainedScoped
class ResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
