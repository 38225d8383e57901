/*
 * Supplies the app's Navigator by collecting six dependencies from their providers and handing
 * them to the navigation module's provideNavigator. The Activity and FragmentManager come first,
 * then the current-user, screenshot, URL-resolving and URL-opening collaborators. create and the
 * constructor only store providers. No dependency is resolved until get() runs, and the static
 * provideNavigator lets a caller pass already-resolved values and skip the providers. The scope
 * annotation names the activity scope, yet this class keeps no instance itself: every get() asks
 * the module again.
 */
package ir.bratera.app.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.urlNavigation.ScreenResolverByUrl;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  /**
   * Each provider field is kept unresolved so that building the factory never forces its
   * dependencies to exist. Each is read only inside get().
   */
  private final Provider<Activity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<ScreenResolverByUrl> screenResolverByUrlProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  public NavigationModule_ProvideNavigatorFactory(Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<ScreenResolverByUrl> screenResolverByUrlProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.screenResolverByUrlProvider = screenResolverByUrlProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  @Override
  public Navigator get() {
    // Java evaluates these arguments left to right, so the Activity is obtained before the
    // FragmentManager and the rest. The order must match provideNavigator's parameter list,
    // because several neighbours share no type that would catch a swap at a glance.
    return provideNavigator(activityProvider.get(), fragmentManagerProvider.get(), currentUserManagerProvider.get(), screenShotUtilProvider.get(), screenResolverByUrlProvider.get(), urlOpenerProvider.get());
  }

  public static NavigationModule_ProvideNavigatorFactory create(
      Provider<Activity> activityProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<ScreenResolverByUrl> screenResolverByUrlProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    // Only stores the six providers. Passing them in a different order than the constructor
    // expects would either fail to compile or bind the wrong provider, depending on types.
    return new NavigationModule_ProvideNavigatorFactory(activityProvider, fragmentManagerProvider, currentUserManagerProvider, screenShotUtilProvider, screenResolverByUrlProvider, urlOpenerProvider);
  }

  public static Navigator provideNavigator(Activity activity, FragmentManager fragmentManager,
      CurrentUserManager currentUserManager, ScreenShotUtil screenShotUtil,
      ScreenResolverByUrl screenResolverByUrl, UrlOpener urlOpener) {
    // The module's Navigator is checked for null and an exception is thrown instead of returning
    // one.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavigator(activity, fragmentManager, currentUserManager, screenShotUtil, screenResolverByUrl, urlOpener));
  }
}
