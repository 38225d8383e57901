package com.bratera.app.tracker.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl
import com.bratera.app.eventvalidator.domain.ValidatorRepository
import com.bratera.app.khabarchin.data.EventRepositoryConfig
import com.bratera.app.khabarchin.data.EventRepositoryImpl
import com.bratera.app.khabarchin.data.datasource.local.EventConverters
import com.bratera.app.khabarchin.data.datasource.local.EventDatabase
import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao
import com.bratera.app.khabarchin.data.datasource.local.migration.MIGRATION_1_2
import com.bratera.app.khabarchin.data.datasource.local.migration.MIGRATION_2_3
import com.bratera.app.khabarchin.domain.EventRepository
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.core.deeplink.DefaultDeepLinkDataProvider
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TrackerDIModule {

    companion object {
        // File names of the tracker's own preferences and event database.
        const val EVENT_STORE_PREFS_NAME = "event_store_prefs"
        const val EVENT_DATABASE_NAME = "khabarchin_events.db"
    }

    @Singleton
    @Provides
    @TrackerGson
    fun provideTrackerGson(): Gson = Gson()

    @Reusable
    @Provides
    @EventStoreSharedPrefs
    fun provideEventStorePreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(EVENT_STORE_PREFS_NAME, Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideDeepLinkDataProvider(): DeepLinkDataProvider = DefaultDeepLinkDataProvider()

    @Singleton
    @Provides
    fun provideGrowthBookSdk(
        @ApplicationContext context: Context,
        featureFlagService: FeatureFlagApiDataSource,
        currentUserManager: CurrentUserManager,
    ): GrowthBookSdk = GrowthBookSdk(context, featureFlagService, currentUserManager)

    @Singleton
    @Provides
    @JvmName("provideEventDatabase\$tracker_release")
    internal fun provideEventDatabase(
        @ApplicationContext appContext: Context,
        eventConverters: EventConverters,
    ): EventDatabase = Room.databaseBuilder(appContext, EventDatabase::class.java, EVENT_DATABASE_NAME)
        .addTypeConverter(eventConverters)
        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
        .build()

    @Singleton
    @Provides
    @JvmName("provideEventDao\$tracker_release")
    internal fun provideEventDao(eventDatabase: EventDatabase): EventDao = eventDatabase.eventDao()

    @Reusable
    @Provides
    @JvmName("provideEventRepositoryConfig\$tracker_release")
    internal fun provideEventRepositoryConfig(): EventRepositoryConfig = EventRepositoryConfig()

    @Reusable
    @Provides
    @JvmName("provideEventRepository\$tracker_release")
    internal fun provideEventRepository(eventRepositoryImpl: EventRepositoryImpl): EventRepository =
        eventRepositoryImpl

    @Singleton
    @Provides
    @JvmName("provideEventValidatorRepository\$tracker_release")
    internal fun provideEventValidatorRepository(repositoryImpl: ValidatorRepositoryImpl): ValidatorRepository =
        repositoryImpl
}
