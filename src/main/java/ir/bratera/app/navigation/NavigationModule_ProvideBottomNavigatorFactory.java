/*
 * Supplies a BottomNavigator by taking the Activity from its provider and passing it to the
 * navigation module's provideBottomNavigator. Callers can hold a factory instance (built by
 * create) and call get(), or call the static provideBottomNavigator directly. Both routes end in
 * the same null check.
 */
package ir.bratera.app.navigation;

import android.app.Activity;

import com.bratera.app.navigation.BottomNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideBottomNavigatorFactory implements Factory<BottomNavigator> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideBottomNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BottomNavigator get() {
    // Asks the provider for the Activity on every call and keeps nothing, so each get() returns
    // whatever the module builds for that Activity.
    return provideBottomNavigator(activityProvider.get());
  }

  public static NavigationModule_ProvideBottomNavigatorFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideBottomNavigatorFactory(activityProvider);
  }

  public static BottomNavigator provideBottomNavigator(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null BottomNavigator.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideBottomNavigator(activity));
  }
}
