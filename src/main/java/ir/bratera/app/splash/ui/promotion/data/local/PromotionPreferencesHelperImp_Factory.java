/*
 * Builds PromotionPreferencesHelperImp for the Dagger graph from a single Context provider, and
 * the qualifier metadata marks that Context as the Hilt application context. get() asks the
 * provider for a Context on each call and passes it to newInstance.
 */
package ir.bratera.app.splash.ui.promotion.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PromotionPreferencesHelperImp_Factory implements Factory<PromotionPreferencesHelperImp> {
  private final Provider<Context> contextProvider;

  public PromotionPreferencesHelperImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionPreferencesHelperImp get() {
    return newInstance(contextProvider.get());
  }

  public static PromotionPreferencesHelperImp_Factory create(Provider<Context> contextProvider) {
    return new PromotionPreferencesHelperImp_Factory(contextProvider);
  }

  /**
   * This always calls the constructor, so each call returns a new helper even for the same
   * Context.
   */
  public static PromotionPreferencesHelperImp newInstance(Context context) {
    return new PromotionPreferencesHelperImp(context);
  }
}
