/*
 * Hilt-injectable holder of the application context and a feature flag helper, exposing
 * initializeTools that takes a user id.
 */
package ir.bratera.app

import android.content.Context

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ThirdPartyTools @Inject constructor(
    @ApplicationContext val context: Context,
    private val featureFlagHelper: FeatureFlagHelper
) {

    fun initializeTools(userId: Int) {}

}
