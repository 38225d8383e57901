package ir.bratera.app.common.di

import com.bratera.app.common.DefaultDispatcher
import com.bratera.app.common.IODispatcher
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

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

}
