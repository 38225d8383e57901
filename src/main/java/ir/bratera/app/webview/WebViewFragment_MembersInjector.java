/*
 * Fills WebViewFragment's injectable members from two providers. injectMembers sets the navigator
 * through the base fragment's injector and sets the feature flag helper through this class's own
 * static setter. The static injectFeatureFlagHelper can also be called directly with a value
 * already in hand.
 */
package ir.bratera.app.webview;

import com.bratera.app.navigation.Navigator;
import com.bratera.app.tracker.abTesting.FeatureFlagHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public WebViewFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Navigator> navigatorProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new WebViewFragment_MembersInjector(navigatorProvider, featureFlagHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The base-class navigator is set before the subclass field, and each provider is read once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.webview.WebViewFragment.featureFlagHelper")
  public static void injectFeatureFlagHelper(WebViewFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    // Writes the field directly, so featureFlagHelper in WebViewFragment must stay non-private for
    // this assignment to compile.
    instance.featureFlagHelper = featureFlagHelper;
  }
}
