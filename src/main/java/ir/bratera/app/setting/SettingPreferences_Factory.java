/*
 * Supplies SettingPreferences objects to the dependency graph. The constructor, or create, stores
 * a provider of SharedDataManager. Each get call asks that provider for a manager and passes it to
 * newInstance, which calls the SettingPreferences constructor. Nothing is cached here, so whether
 * callers share one instance depends on how this factory is scoped.
 */
package ir.bratera.app.setting;

import com.bratera.app.util.shareddata.SharedDataManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPreferences_Factory implements Factory<SettingPreferences> {
  private final Provider<SharedDataManager> sharedDataManagerProvider;

  public SettingPreferences_Factory(Provider<SharedDataManager> sharedDataManagerProvider) {
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  @Override
  public SettingPreferences get() {
    // The provider is queried on each call rather than at construction, so the manager is resolved
    // lazily.
    return newInstance(sharedDataManagerProvider.get());
  }

  public static SettingPreferences_Factory create(
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new SettingPreferences_Factory(sharedDataManagerProvider);
  }

  public static SettingPreferences newInstance(SharedDataManager sharedDataManager) {
    return new SettingPreferences(sharedDataManager);
  }
}
