/*
 * Hilt module in the singleton component that turns the shared Retrofit instance into the three
 * review service proxies. It also exposes ReviewApiDataSourceImpl, which Hilt builds from those
 * proxies through its injected constructor, as the ReviewApiDataSource interface.
 */
package com.bratera.app.api.review.di

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.source.ReviewApiDataSourceImpl
import com.bratera.app.api.review.v1.service.ReviewApiV1Service
import com.bratera.app.api.review.v2.service.ReviewApiV2Service
import com.bratera.app.api.review.v3.service.ReviewApiV3Service

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ReviewDIModule {

    /**
     * Reusable lets Dagger cache and share the created proxy without binding it to a strict
     * singleton scope.
     */
    @Reusable
    @Provides
    @JvmName("provideReviewApiV1Service\$api_review_release")
    internal fun provideReviewApiV1Service(retrofit: Retrofit): ReviewApiV1Service =
        retrofit.create(ReviewApiV1Service::class.java)

    @Reusable
    @Provides
    @JvmName("provideReviewApiV2Service\$api_review_release")
    internal fun provideReviewApiV2Service(retrofit: Retrofit): ReviewApiV2Service =
        retrofit.create(ReviewApiV2Service::class.java)

    @Reusable
    @Provides
    @JvmName("provideReviewApiV3Service\$api_review_release")
    internal fun provideReviewApiV3Service(retrofit: Retrofit): ReviewApiV3Service =
        retrofit.create(ReviewApiV3Service::class.java)

    /**
     * Returns the injected implementation unchanged, which binds the interface to it.
     */
    @Reusable
    @Provides
    @JvmName("provideReviewApiDataSource\$api_review_release")
    internal fun provideReviewApiDataSource(dataSource: ReviewApiDataSourceImpl): ReviewApiDataSource =
        dataSource
}
