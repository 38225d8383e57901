package com.bratera.app.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Named by the application's component. NetworkUtils, NetworkChecker and IpFetcher are built by
 * their @Inject constructors, so it binds nothing more.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkUtilsModule
