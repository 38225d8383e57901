/*
 * Exposes KeyModule's key string as a Factory<String>. create returns one shared instance, held by
 * InstanceHolder and initialised on first use. Each get() call goes through provide(), which reads
 * the string again and checks it is not null.
 */
package ir.bratera.app.search2.products.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; a non-null string passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(SearchProductsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
