/*
 * Hilt module installed in SingletonComponent that binds CentrifugoTokenStore to
 * CentrifugoTokenStoreImpl, backed by the SharedPreferences qualified with AuthSharedPrefs.
 */
package com.bratera.app.websocket.di

import android.content.SharedPreferences
import com.bratera.app.network.di.AuthSharedPrefs
import com.bratera.app.websocket.store.CentrifugoTokenStore
import com.bratera.app.websocket.store.CentrifugoTokenStoreImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WebsocketDIModule {

    /**
     * There is no scope annotation, so each injection builds a new CentrifugoTokenStoreImpl.
     */
    @Provides
    fun provideCentrifugoTokenStore(
        @AuthSharedPrefs prefs: SharedPreferences
    ):CentrifugoTokenStore{
        return CentrifugoTokenStoreImpl(sharedPrefs = prefs)
    }
}
