/*
 * Wires the shelf feature into Hilt's activity-retained component. The OldRetrofit instance
 * generates ShelfEndPoint, and both data sources wrap that one endpoint. The repository interfaces
 * are bound to their injectable implementations. Every provider here is ActivityRetainedScoped, so
 * each type exists once per retained scope and all shelf calls share the same endpoint instance.
 */
package ir.bratera.app.shelf.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.di.OldRetrofit
import ir.bratera.app.shelf.endpoint.ShelfEndPoint
import ir.bratera.app.shelf.shelf_details.data.ShelfDetailsDataSource
import ir.bratera.app.shelf.shelf_details.data.ShelfDetailsRepositoryImpl
import ir.bratera.app.shelf.shelf_details.domain.ShelfDetailsRepository
import ir.bratera.app.shelf.shelf_list.data.ShelfListDataSource
import ir.bratera.app.shelf.shelf_list.data.ShelfListRepository
import ir.bratera.app.shelf.shelf_list.domain.ShelfListRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ShelfModule {

    @Provides
    @ActivityRetainedScoped
    fun provideEndPoint(@OldRetrofit retrofit: Retrofit): ShelfEndPoint =
        retrofit.create(ShelfEndPoint::class.java)


    /**
     * Both data sources are built by hand from the scoped endpoint, and this provider is the
     * binding Hilt uses for each type.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideShelfDetailsDataSource(endpoint: ShelfEndPoint): ShelfDetailsDataSource =
        ir.bratera.app.shelf.shelf_details.data.ShelfDetailsDataSource(endPoint = endpoint)

    @Provides
    @ActivityRetainedScoped
    fun provideShelfListDataSource(endpoint: ShelfEndPoint): ShelfListDataSource =
        ir.bratera.app.shelf.shelf_list.data.ShelfListDataSource(endPoint = endpoint)

    /**
     * Returning the implementation as-is binds the interface. Hilt constructs
     * ShelfDetailsRepositoryImpl, which in turn receives the scoped ShelfDetailsDataSource
     * provided above.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideShelfDetailsRepository(repositoryImpl: ShelfDetailsRepositoryImpl): ShelfDetailsRepository {
        return repositoryImpl
    }

    @Provides
    @ActivityRetainedScoped
    fun provideShelfListRepository(repositoryImpl: ShelfListRepositoryImpl): ShelfListRepository {
        return repositoryImpl
    }
}
