/*
 * Builds NavigatorImpl by calling its constructor with six dependencies taken from providers,
 * rather than going through the navigation module. It takes the same inputs as the module-based
 * Navigator factory: Activity, FragmentManager, current-user manager, screenshot helper, URL
 * screen resolver and URL opener. create stores the providers. get() resolves them all and
 * constructs a new NavigatorImpl on every call, and newInstance does the same from values the
 * caller already holds.
 */
package ir.bratera.app.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bratera.app.common.features.utils.ScreenShotUtil;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.urlNavigation.ScreenResolverByUrl;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorImpl_Factory implements Factory<NavigatorImpl> {
  /**
   * The providers are held unresolved until get(). Constructing this factory therefore never needs
   * an Activity or FragmentManager to exist yet.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<FragmentManager> fragmentMangerProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ScreenShotUtil> screenShotUtilProvider;

  private final Provider<ScreenResolverByUrl> screenResolverByUrlProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  public NavigatorImpl_Factory(Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentMangerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<ScreenResolverByUrl> screenResolverByUrlProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentMangerProvider = fragmentMangerProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.screenShotUtilProvider = screenShotUtilProvider;
    this.screenResolverByUrlProvider = screenResolverByUrlProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  @Override
  public NavigatorImpl get() {
    // Every call resolves all six providers afresh and returns a new NavigatorImpl. Nothing is
    // shared between calls by this class.
    return newInstance(activityProvider.get(), fragmentMangerProvider.get(), currentUserManagerProvider.get(), screenShotUtilProvider.get(), screenResolverByUrlProvider.get(), urlOpenerProvider.get());
  }

  public static NavigatorImpl_Factory create(Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentMangerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ScreenShotUtil> screenShotUtilProvider,
      Provider<ScreenResolverByUrl> screenResolverByUrlProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    // Argument order mirrors the constructor; adding a dependency means changing the constructor,
    // create and get() together.
    return new NavigatorImpl_Factory(activityProvider, fragmentMangerProvider, currentUserManagerProvider, screenShotUtilProvider, screenResolverByUrlProvider, urlOpenerProvider);
  }

  public static NavigatorImpl newInstance(Activity activity, FragmentManager fragmentManger,
      CurrentUserManager currentUserManager, ScreenShotUtil screenShotUtil,
      ScreenResolverByUrl screenResolverByUrl, UrlOpener urlOpener) {
    // Uses a plain constructor call, so unlike the module-backed factories there is no null check:
    // a constructor cannot yield null.
    return new NavigatorImpl(activity, fragmentManger, currentUserManager, screenShotUtil, screenResolverByUrl, urlOpener);
  }
}
