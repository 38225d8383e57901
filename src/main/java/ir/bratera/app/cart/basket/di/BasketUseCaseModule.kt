/*
 * Binds each basket use-case interface to its Impl class in the singleton Hilt component, so
 * consumers inject only the interfaces while Dagger constructs the Impl classes. @Binds methods
 * are abstract and never called; Dagger reads only the parameter type and the return type, so
 * method names play no part in resolution. None of these bindings carries a scope annotation, so
 * whether instances are shared depends on scope annotations on the Impl classes themselves.
 */
package ir.bratera.app.cart.basket.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.AddToBasketUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.AddToBasketUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeleteFromBasketUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeleteFromBasketUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeletePayableInvoiceUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeletePayableInvoiceUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetAddressSummeryUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetAddressSummeryUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetBasketSummaryUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetBasketSummaryUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetPayableInvoicesUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetPayableInvoicesUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetProductStatusUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetProductStatusUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class BasketUseCaseModule {

    @Binds
    abstract fun provideAddToBasketUseCase(useCase: AddToBasketUseCaseImpl): AddToBasketUseCase

    @Binds
    abstract fun provideGetPayableInvoicesUseCase(useCase: GetPayableInvoicesUseCaseImpl): GetPayableInvoicesUseCase

    @Binds
    abstract fun provideDeletePayableInvoiceUseCase(useCase: DeletePayableInvoiceUseCaseImpl): DeletePayableInvoiceUseCase

    @Binds
    abstract fun provideDeleteFromBasketUseCase(useCase: DeleteFromBasketUseCaseImpl): DeleteFromBasketUseCase

    /**
     * The name's spelling differs from the bound types, but only the types are matched, so
     * renaming is optional.
     */
    @Binds
    abstract fun provideGetBasketSummeryUseCase(useCase: GetBasketSummaryUseCaseImpl): GetBasketSummaryUseCase

    @Binds
    abstract fun provideGetAddressSummeryUseCase(useCase: GetAddressSummeryUseCaseImpl): GetAddressSummeryUseCase

    @Binds
    abstract fun provideGetProductStatusUseCase(useCase: GetProductStatusUseCaseImpl): GetProductStatusUseCase

}
