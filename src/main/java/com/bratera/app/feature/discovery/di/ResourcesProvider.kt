package com.bratera.app.feature.discovery.di

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Reads string resources for view models, which hold no context of their own.
 */
@ActivityRetainedScoped // as its generated factory records
class ResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
