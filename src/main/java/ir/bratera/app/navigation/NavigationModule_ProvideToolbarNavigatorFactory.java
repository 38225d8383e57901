package ir.bratera.app.navigation;

import android.app.Activity;

import com.bratera.app.navigation.ToolbarNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so a fresh ToolbarNavigator is requested from the module for every injection, bound to
 * the Activity current at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideToolbarNavigatorFactory implements Factory<ToolbarNavigator> {
  private final Provider<Activity> activityProvider;

  public NavigationModule_ProvideToolbarNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToolbarNavigator get() {
    return provideToolbarNavigator(activityProvider.get());
  }

  public static NavigationModule_ProvideToolbarNavigatorFactory create(
      Provider<Activity> activityProvider) {
    return new NavigationModule_ProvideToolbarNavigatorFactory(activityProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static ToolbarNavigator provideToolbarNavigator(Activity activity) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideToolbarNavigator(activity));
  }
}
