/*
 * Hilt module installed in the activity-retained component; it contributes no bindings.
 */
package com.bratera.app.feature.review.variation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object VariationRepositoryModule{

}
