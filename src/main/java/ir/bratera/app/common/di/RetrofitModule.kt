/*
 * Provides the API layer once per activity-retained scope. The OldRetrofit-qualified Retrofit
 * comes from WebApi, RetrofitInterface is generated from it, and ApiHelperImpl is exposed as
 * ApiHelper.
 */
package ir.bratera.app.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.common.data.api.retrofit.ApiHelperImpl
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object RetrofitModule {
    @ActivityRetainedScoped
    @Provides
    fun provideApiService(
        @OldRetrofit retrofit: Retrofit
    ): RetrofitInterface =
        retrofit.create(RetrofitInterface::class.java)

    @ActivityRetainedScoped
    @Provides
    @OldRetrofit
    fun provideRetrofit(): Retrofit {
        // Reuses WebApi's shared Retrofit instead of building a new one, so its configuration
        // comes from WebApi.
        return WebApi.getInstance().retrofit
    }

    @ActivityRetainedScoped
    @Provides
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper
}
