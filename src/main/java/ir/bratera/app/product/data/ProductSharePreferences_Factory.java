/*
 * Dagger factory for ProductSharePreferences, whose only dependency is an Android Context taken
 * from a provider.
 */
package ir.bratera.app.product.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSharePreferences_Factory implements Factory<ProductSharePreferences> {
  private final Provider<Context> contextProvider;

  public ProductSharePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSharePreferences get() {
    // Asks the provider for a Context on each call and builds a fresh ProductSharePreferences with
    // it, since newInstance uses new.
    return newInstance(contextProvider.get());
  }

  public static ProductSharePreferences_Factory create(Provider<Context> contextProvider) {
    return new ProductSharePreferences_Factory(contextProvider);
  }

  // Direct construction path for callers that already hold a Context.
  public static ProductSharePreferences newInstance(Context context) {
    return new ProductSharePreferences(context);
  }
}
