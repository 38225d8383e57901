/*
 * Hilt module in the singleton component that builds ProductSharePreferences from the application
 * context; @Reusable lets Dagger cache and share an instance but does not promise exactly one.
 */
package ir.bratera.app.product.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.product.data.ProductSharePreferences

@Module
@InstallIn(SingletonComponent::class)
class ProductDIModule {

    @Reusable
    @Provides
    internal fun provideSharePreferences(@ApplicationContext context: Context): ProductSharePreferences {
        return ProductSharePreferences(context)
    }
}
