/*
 * Supplies ProductViewRepository for Dagger, building each instance from the Context the held
 * provider returns when get() is called. create() stores the provider, and newInstance calls the
 * constructor directly.
 */
package ir.bratera.app.product.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductViewRepository_Factory implements Factory<ProductViewRepository> {
  private final Provider<Context> contextProvider;

  public ProductViewRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductViewRepository get() {
    // Which Context arrives here depends on the binding behind the provider.
    return newInstance(contextProvider.get());
  }

  public static ProductViewRepository_Factory create(Provider<Context> contextProvider) {
    return new ProductViewRepository_Factory(contextProvider);
  }

  public static ProductViewRepository newInstance(Context context) {
    return new ProductViewRepository(context);
  }
}
