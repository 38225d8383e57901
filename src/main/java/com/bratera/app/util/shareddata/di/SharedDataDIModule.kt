package com.bratera.app.util.shareddata.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Named by the application's component. SharedDataManager and SettingPreferences are built by
 * their @Inject constructors, so it binds nothing more.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharedDataDIModule
