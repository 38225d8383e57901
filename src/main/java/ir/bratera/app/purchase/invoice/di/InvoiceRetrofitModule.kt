/*
 * Supplies Hilt bindings for the invoice feature at activity-retained scope: two Retrofit service
 * proxies built from the @OldRetrofit-qualified Retrofit instance, and two helper interfaces bound
 * to their implementation classes. Each binding is created once per retained activity component
 * and shared by every injection inside it.
 */
package ir.bratera.app.purchase.invoice.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.di.OldRetrofit
import ir.bratera.app.purchase.invoice.data.InvoiceApiHelper
import ir.bratera.app.purchase.invoice.data.InvoiceApiHelperImp
import ir.bratera.app.purchase.invoice.data.InvoiceService
import ir.bratera.app.purchase.invoice.data.ProblemApiHelper
import ir.bratera.app.purchase.invoice.data.ProblemApiHelperImp
import ir.bratera.app.purchase.invoice.data.ProblemService
import retrofit2.Retrofit

@Module
@InstallIn(
    ActivityRetainedComponent::class
)
object InvoiceRetrofitModule {
    @ActivityRetainedScoped
    @Provides
    fun provideInvoiceService(@OldRetrofit retrofit: Retrofit): InvoiceService {
        return retrofit.create(InvoiceService::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideProblemService(@OldRetrofit retrofit: Retrofit): ProblemService {
        return retrofit.create(ProblemService::class.java)
    }

    /**
     * Consumers depend on InvoiceApiHelper while Hilt builds InvoiceApiHelperImp, so that class
     * needs an injectable constructor for this binding to resolve; the same holds for
     * ProblemApiHelperImp below.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideInvoiceApiHelper(invoiceApiHelper: InvoiceApiHelperImp): InvoiceApiHelper =
        invoiceApiHelper


    @ActivityRetainedScoped
    @Provides
    fun provideProblemApiHelper(problemApiHelper: ProblemApiHelperImp): ProblemApiHelper =
        problemApiHelper

}
