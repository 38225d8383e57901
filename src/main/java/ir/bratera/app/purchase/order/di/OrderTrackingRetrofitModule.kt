/*
 * Hilt module that supplies the order-tracking network layer once per retained activity scope. It
 * generates the Retrofit service from the injected Retrofit instance and binds the helper
 * interface to its implementation.
 */
package ir.bratera.app.purchase.order.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.purchase.order.data.OrderTrackingApiHelper
import ir.bratera.app.purchase.order.data.OrderTrackingApiHelperImp
import ir.bratera.app.purchase.order.data.OrderTrackingService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object OrderTrackingRetrofitModule {

    @ActivityRetainedScoped
    @Provides
    fun provideOrderTrackingService(retrofit: Retrofit): OrderTrackingService {
        // Retrofit builds the service implementation at runtime from the interface's annotations,
        // and the scope keeps one instance per retained component.
        return retrofit.create(OrderTrackingService::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideOrderTrackingApiHelper(basketApiHelper: OrderTrackingApiHelperImp): OrderTrackingApiHelper {
        // Returns the injected implementation as the interface, so consumers depend only on
        // OrderTrackingApiHelper.
        return basketApiHelper
    }
}
