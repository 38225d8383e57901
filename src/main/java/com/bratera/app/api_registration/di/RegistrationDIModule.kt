/*
 * Registers two singleton providers in Hilt's application-wide component: a Retrofit-built
 * registration service and a binding that supplies the injected data source implementation
 * wherever the datasource interface is requested.
 */
package com.bratera.app.api_registration.di

import com.bratera.app.api_registration.source.RegistrationApiDataSourceImpl
import com.bratera.app.api_registration.source.RegistrationApiDatasource
import com.bratera.app.api_registration.v1.service.RegistrationApiV1Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RegistrationDIModule {


    @Provides
    @Singleton
    @JvmName("provideRegistrationApiV1Service\$api_registration_release")
    internal fun provideRegistrationApiV1Service(retrofit: Retrofit):
            RegistrationApiV1Service =
        retrofit.create(RegistrationApiV1Service::class.java)

    @Provides
    @Singleton
    @JvmName("provideRegistrationApiDataSource\$api_registration_release")
    internal fun provideRegistrationApiDataSource(
        dataSource: RegistrationApiDataSourceImpl
    ): RegistrationApiDatasource = dataSource
}
