package ir.bratera.app.common.di

import com.bratera.app.common.DefaultDispatcher
import com.bratera.app.common.IODispatcher
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {

    /**
     * Each dispatcher is provided once per app; the qualifier picks Default for CPU-bound work or
     * IO for blocking calls.
     */
    @Provides
    @Singleton
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    @Singleton
    @IODispatcher
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /** A scope that lives as long as the app; one failing child does not cancel the others. */
    @Provides
    @Singleton
    fun providesCoroutineScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // Called by the given factories under their older names; not @Provides, so each key stays bound once.
    fun providesDefaultCoroutineScope(): CoroutineDispatcher = providesDefaultDispatcher()

    fun providesIOCoroutineScope(): CoroutineDispatcher = providesIODispatcher()

}
