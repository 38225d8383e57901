/*
 * Hilt module that installs the credit feature's bindings in ActivityRetainedComponent. Every
 * provider is ActivityRetainedScoped, so each object is created once per retained-activity
 * lifetime and survives configuration changes. The interface providers return constructor-injected
 * implementations, which binds CreditRepository, CreditHistoryRepository and
 * CreditRemoteDataSource to their concrete classes. The module also builds CreditHistoryUseCase
 * and the two user-credit mappers.
 */
package ir.bratera.app.credit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.di.OldRetrofit
import ir.bratera.app.credit.data.remote.CreditRetrofitService
import ir.bratera.app.credit.data.repository.CreditHistoryRepositoryImpl
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.data.source.CreditRemoteDataSource
import ir.bratera.app.credit.data.source.CreditRemoteDataSourceImp
import ir.bratera.app.credit.domain.entity.mapper.UserCreditMapper
import ir.bratera.app.credit.domain.repository.CreditHistoryRepository
import ir.bratera.app.credit.domain.repository.CreditRepository
import ir.bratera.app.credit.domain.usecase.CreditHistoryUseCase
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object CreditModule {

    @Provides
    @ActivityRetainedScoped
    fun provideCreditHistoryUseCase(
        creditHistoryRepository: CreditHistoryRepository,
    ): CreditHistoryUseCase {
        return CreditHistoryUseCase(creditHistoryRepository)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDomainUserCreditMapper(): UserCreditMapper {
        return UserCreditMapper()
    }

    /**
     * There are two classes named UserCreditMapper. The presentation mapper is written fully
     * qualified so that it does not clash with the imported domain one, and Hilt keeps the two
     * apart by type.
     */
    @Provides
    @ActivityRetainedScoped
    fun providePresentationUserCreditMapper(): ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper {
        return ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper()
    }


    @Provides
    @ActivityRetainedScoped
    fun provideRetrofitService(
        @OldRetrofit retrofit: Retrofit,
    ): CreditRetrofitService {
        return retrofit.create(CreditRetrofitService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCreditHistoryRepository(creditHistoryRepositoryImpl: CreditHistoryRepositoryImpl): CreditHistoryRepository {
        return creditHistoryRepositoryImpl
    }

    @Provides
    @ActivityRetainedScoped
    fun provideCreditRepository(creditRepositoryImpl: CreditRepositoryImpl): CreditRepository {
        return creditRepositoryImpl
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(
        apiHelper: CreditRemoteDataSourceImp,
    ): CreditRemoteDataSource {
        return apiHelper
    }

}
