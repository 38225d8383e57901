/*
 * Dagger qualifier that tells apart one specific Retrofit binding.
 */
package ir.bratera.app.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class OldRetrofit
