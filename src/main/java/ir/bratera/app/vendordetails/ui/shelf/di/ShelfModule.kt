package ir.bratera.app.vendordetails.ui.shelf.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.data.ShelfDetailsRepositoryImpl
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.ShelfListRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
object ShelfModule {

    /**
     * Because of this scope, every injection within one retained component gets the same
     * ShelfDetailsRepositoryImpl instance, and it survives configuration changes.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideShelfDetailsRepository(
        repositoryImpl: ShelfDetailsRepositoryImpl
    ): ShelfDetailsRepository {
        return repositoryImpl
    }

    @ActivityRetainedScoped
    @Provides
    fun provideShelfListRepository(
        repositoryImpl: ShelfListRepositoryImpl
    ): ShelfListRepository {
        return repositoryImpl
    }
}
