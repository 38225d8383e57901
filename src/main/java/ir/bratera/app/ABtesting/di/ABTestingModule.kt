package ir.bratera.app.ABtesting.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.ABtesting.data.remote.TestingRemoteService
import ir.bratera.app.ABtesting.data.repository.AbTestingRepository
import ir.bratera.app.ABtesting.data.repository.TestingRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ABTestingModule {

    @Provides
    fun provideTestingRemoteService(retrofit: Retrofit): TestingRemoteService =
        retrofit.create(TestingRemoteService::class.java)

    @Provides
    fun provideAbTestingRepository(testingRemoteService: TestingRemoteService): AbTestingRepository =
        TestingRepositoryImpl(testingRemoteService)
}
