/*
 * Makes the orders network layer available through Hilt in the activity-retained component. A
 * Retrofit instance tagged OldRetrofit builds the OrdersService proxy, and requests for
 * OrdersApiHelper receive the injected OrdersApiHelperImp.
 */
package ir.bratera.app.purchase.problem.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.di.OldRetrofit
import ir.bratera.app.purchase.problem.data.OrdersApiHelper
import ir.bratera.app.purchase.problem.data.OrdersApiHelperImp
import ir.bratera.app.purchase.problem.data.OrdersService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object OrdersRetrofitModule {

    /**
     * ActivityRetainedScoped keeps one instance of each binding for the activity across
     * configuration changes.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideOrdersService(@OldRetrofit retrofit : Retrofit): OrdersService {
        return retrofit.create(OrdersService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideOrdersApiHelper(ordersApiHelper: OrdersApiHelperImp): OrdersApiHelper{
        return ordersApiHelper
    }
}
