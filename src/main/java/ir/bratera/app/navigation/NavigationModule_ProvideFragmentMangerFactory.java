/*
 * Supplies a FragmentManager by passing the Activity from its provider to the navigation module's
 * provideFragmentManger. It offers a reusable factory via create and get(), and a static shortcut
 * that skips the provider.
 */
package ir.bratera.app.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideFragmentMangerFactory implements Factory<FragmentManager> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideFragmentMangerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The Activity is fetched fresh on each call and nothing is cached here, so repeated get()
    // calls reach the module each time.
    return provideFragmentManger(activityProvider.get());
  }

  public static NavigationModule_ProvideFragmentMangerFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideFragmentMangerFactory(activityProvider);
  }

  public static FragmentManager provideFragmentManger(Activity activity) {
    // The module's result goes through checkNotNullFromProvides, which throws instead of handing a
    // null FragmentManager to dependents.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideFragmentManger(activity));
  }
}
