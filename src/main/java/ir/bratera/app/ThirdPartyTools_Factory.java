/*
 * Builds ThirdPartyTools objects for Dagger. Each get() call takes a Context and a
 * FeatureFlagHelper from their providers and passes both to the constructor. The qualifier
 * metadata names the application context, so the Context supplied is the one bound under that
 * qualifier. create wraps the two providers, while newInstance builds directly from values already
 * in hand.
 */
package ir.bratera.app;

import android.content.Context;

import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThirdPartyTools_Factory implements Factory<ThirdPartyTools> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public ThirdPartyTools_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public ThirdPartyTools get() {
    // Each call asks both providers again and constructs a new ThirdPartyTools. Nothing is cached
    // in this factory, so any sharing comes only from how the providers are scoped.
    return newInstance(contextProvider.get(), featureFlagHelperProvider.get());
  }

  public static ThirdPartyTools_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ThirdPartyTools_Factory(contextProvider, featureFlagHelperProvider);
  }

  public static ThirdPartyTools newInstance(Context context, FeatureFlagHelper featureFlagHelper) {
    return new ThirdPartyTools(context, featureFlagHelper);
  }
}
