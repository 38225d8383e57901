/*
 * Hilt module for the singleton component that creates the feedback Retrofit service and binds the
 * data source interface to its implementation. Both bindings are reusable, so Hilt may cache them.
 */
package com.bratera.app.api.feedback.di

import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.source.FeedbackApiDataSourceImpl
import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class FeedbackDIModule {

    /**
     * A Retrofit instance must be bound elsewhere in the graph. Its create method builds the
     * service from the interface's annotations.
     */
    @Provides
    @Reusable
    internal fun provideFeedbackApiV1Service(
        retrofit: Retrofit
    ): FeedbackApiV1Service = retrofit.create(FeedbackApiV1Service::class.java)

    /**
     * Hilt must be able to build the implementation itself. It is then returned under the
     * interface type.
     */
    @Provides
    @Reusable
    internal fun provideFeedbackApiDataSource(dataSource: FeedbackApiDataSourceImpl): FeedbackApiDataSource = dataSource
}
