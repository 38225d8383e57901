/*
 * Builds PromotionPreferencesHelperImp objects for Dagger. On each get, it pulls a Context and a
 * Gson from their providers and hands both to the constructor. The qualifier metadata names Hilt's
 * ApplicationContext, so the Context supplied is the application context, not an activity's.
 */
package ir.bratera.app.promotion.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionPreferencesHelperImp_Factory implements Factory<PromotionPreferencesHelperImp> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PromotionPreferencesHelperImp_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PromotionPreferencesHelperImp get() {
    // Each call constructs a new helper, with the arguments in constructor order: context first,
    // then gson.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PromotionPreferencesHelperImp_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PromotionPreferencesHelperImp_Factory(contextProvider, gsonProvider);
  }

  // Lets callers that already hold a Context and a Gson build the helper without going through
  // providers.
  public static PromotionPreferencesHelperImp newInstance(Context context, Gson gson) {
    return new PromotionPreferencesHelperImp(context, gson);
  }
}
