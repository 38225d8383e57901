/*
 * Puts basket networking into the app-wide Hilt graph: a Retrofit-generated BasketService, and
 * BasketApiHelper served by its injected BasketApiHelperImp.
 */
package ir.bratera.app.cart.basket.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.cart.basket.data.api.BasketApiHelper
import ir.bratera.app.cart.basket.data.api.BasketApiHelperImp
import ir.bratera.app.cart.basket.data.service.BasketService
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BasketRetrofitModule {

    /**
     * With no scope annotation, each injection of BasketService runs retrofit.create again.
     */
    @Provides
    fun provideBasketService(retrofit: Retrofit): BasketService =
        retrofit.create(BasketService::class.java)

    @Provides
    fun provideBasketApiHelper(basketApiHelper: BasketApiHelperImp): BasketApiHelper =
        basketApiHelper
}
