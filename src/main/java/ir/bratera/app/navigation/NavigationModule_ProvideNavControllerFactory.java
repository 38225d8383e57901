/*
 * Exposes NavigationModule's NavController method as a Dagger factory: get() takes the current
 * Activity from its provider, passes it to the module's INSTANCE and rejects a null result.
 */
package ir.bratera.app.navigation;

import android.app.Activity;

import androidx.navigation.NavController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideNavControllerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    return provideNavController(activityProvider.get());
  }

  public static NavigationModule_ProvideNavControllerFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideNavControllerFactory(activityProvider);
  }

  public static NavController provideNavController(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing controller fails here instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavController(activity));
  }
}
