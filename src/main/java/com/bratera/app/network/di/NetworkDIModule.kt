/*
 * Hilt wiring for the app-wide network stack: one Gson, the auth SharedPreferences and token
 * store, a single shared OkHttpClient.Builder carrying the header and auth interceptors, and two
 * clients and two Retrofit instances derived from it. The default client copies the shared builder
 * through build().newBuilder(), then adds body logging and 20/30 second limits. The @NoCallTimeout
 * client builds straight from the shared builder with longer per-phase limits and no overall
 * limit. Interceptors run in the order they are added, so body logging on the default client runs
 * after every header interceptor.
 */
package com.bratera.app.network.di

import android.content.Context
import android.content.SharedPreferences

import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory
import com.bratera.app.network.auth.AuthTokenInterceptor
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.network.interceptor.ClientInfoHeaderInterceptor
import com.bratera.app.network.interceptor.CreationTagsHeaderInterceptor
import com.bratera.app.network.interceptor.UserAgentHeaderInterceptor

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkDIModule {

    /** The unqualified Gson that mappers, repositories and FeatureFlagHelper inject (the tracker and the current
     *  user have their own, qualified). */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @AuthSharedPrefs
    @Reusable
    fun provideAuthSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(AUTH_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Unscoped, so each injection gets a new AuthTokenStore, but all of them read and write the
     * same auth preferences file.
     */
    @Provides
    fun provideAuthStore(@AuthSharedPrefs prefs: SharedPreferences): AuthTokenStore =
        AuthTokenStore(prefs)

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // BODY logs the request and response lines, headers and full bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }

    /**
     * Keeps multipart uploads out of the body log by passing them straight on. Every other request
     * goes through the logging interceptor, which itself calls chain.proceed, so each request is
     * sent exactly once.
     */
    @Provides
    fun provideMultipartFilterInterceptor(
        loggingInterceptor: HttpLoggingInterceptor
    ): Interceptor = Interceptor { chain ->
        val request = chain.request()
        if (request.body is MultipartBody) {
            chain.proceed(request)
        } else {
            loggingInterceptor.intercept(chain)
        }
    }

    /**
     * A single builder shared by both clients. Turning off retryOnConnectionFailure stops OkHttp
     * from silently retrying a request after a connection failure.
     */
    @Provides
    @Singleton
    @JvmName("provideOkHttpBuilder\$network_release")
    internal fun provideOkHttpBuilder(
        authTokenInterceptor: AuthTokenInterceptor,
        clientInfoHeaderInterceptor: ClientInfoHeaderInterceptor,
        userAgentHeaderInterceptor: UserAgentHeaderInterceptor,
        creationTagsHeaderInterceptor: CreationTagsHeaderInterceptor
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .addInterceptor(clientInfoHeaderInterceptor)
        .addInterceptor(userAgentHeaderInterceptor)
        .addInterceptor(creationTagsHeaderInterceptor)
        .addInterceptor(authTokenInterceptor)

    /**
     * build().newBuilder() gives a copy, so the logging filter and timeouts added here stay off
     * the shared builder. With these values a stalled read fails after 20 s, and the whole call,
     * including redirects, is cut off at 30 s.
     */
    @Provides
    fun provideOkHttpClientWithTimeout(
        builder: OkHttpClient.Builder,
        multipartFilterInterceptor: Interceptor
    ): OkHttpClient = builder.build().newBuilder()
        .addInterceptor(multipartFilterInterceptor)
        .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .writeTimeout(WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .callTimeout(CALL_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .build()

    /**
     * A callTimeout of 0 means the call has no overall limit, so only the 60 s connect and 150 s
     * read/write phase limits apply. No multipart filter is added here, so this client logs no
     * bodies.
     */
    @Provides
    @NoCallTimeout
    fun provideOkHttpClientWithoutTimeout(
        builder: OkHttpClient.Builder
    ): OkHttpClient = builder
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(150, TimeUnit.SECONDS)
        .writeTimeout(150, TimeUnit.SECONDS)
        .callTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    @Provides
    @Singleton
    fun provideRetrofitWithTimeout(
        adapterFactory: NetworkResultCallAdapterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(okHttpClient)
        .addCallAdapterFactory(adapterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    @NoCallTimeout
    fun provideRetrofitWithoutTimeout(
        adapterFactory: NetworkResultCallAdapterFactory,
        @NoCallTimeout okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(okHttpClient)
        .addCallAdapterFactory(adapterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        // Name of the private SharedPreferences file that holds auth data.
        private const val AUTH_SHARED_PREFS_NAME = "auth_prefs"

        // Default timeout values (in milliseconds)
        const val CONNECT_TIMEOUT_MILLIS: Long = 20_000L
        const val READ_TIMEOUT_MILLIS: Long = 20_000L
        const val WRITE_TIMEOUT_MILLIS: Long = 20_000L
        const val CALL_TIMEOUT_MILLIS: Long = 30_000L // Total timeout for complete call
    }
}
