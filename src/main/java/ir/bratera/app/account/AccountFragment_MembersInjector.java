/*
 * Sets the injected fields of an AccountFragment from five providers. The constructor or create
 * stores the providers, and injectMembers then calls get on each provider once per call and hands
 * the values out. The three navigation values go through the base fragment injector's helpers,
 * while the preferences connector and URL opener go through this class's own static setters, which
 * write the fragment's fields directly.
 */
package ir.bratera.app.account;

import com.bratera.app.common.features.NewBaseFragment_MembersInjector;
import com.bratera.app.navigation.BottomNavigator;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.ToolbarNavigator;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BottomNavigator> bottomNavigatorProvider;

  private final Provider<ToolbarNavigator> toolbarNavigatorProvider;

  private final Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  public AccountFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bottomNavigatorProvider = bottomNavigatorProvider;
    this.toolbarNavigatorProvider = toolbarNavigatorProvider;
    this.sharedPreferencesConnectorProvider = sharedPreferencesConnectorProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor; each injector keeps its providers for
   * its whole life and can inject any number of fragments.
   */
  public static MembersInjector<AccountFragment> create(Provider<Navigator> navigatorProvider,
      Provider<BottomNavigator> bottomNavigatorProvider,
      Provider<ToolbarNavigator> toolbarNavigatorProvider,
      Provider<SharedPreferencesConnector> sharedPreferencesConnectorProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    return new AccountFragment_MembersInjector(navigatorProvider, bottomNavigatorProvider, toolbarNavigatorProvider, sharedPreferencesConnectorProvider, urlOpenerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Base-class fields are set first, then the fragment's own two. Each provider's get runs at
    // the time of this call, so a provider that creates fresh objects gives every injected
    // fragment its own instance.
    NewBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NewBaseFragment_MembersInjector.injectBottomNavigator(instance, bottomNavigatorProvider.get());
    NewBaseFragment_MembersInjector.injectToolbarNavigator(instance, toolbarNavigatorProvider.get());
    injectSharedPreferencesConnector(instance, sharedPreferencesConnectorProvider.get());
    injectUrlOpener(instance, urlOpenerProvider.get());
  }

  /**
   * Static, so other code can set this field without a provider; the field must stay non-private
   * for the direct assignment below to compile.
   */
  @InjectedFieldSignature("ir.bratera.app.account.AccountFragment.sharedPreferencesConnector")
  public static void injectSharedPreferencesConnector(AccountFragment instance,
      SharedPreferencesConnector sharedPreferencesConnector) {
    instance.sharedPreferencesConnector = sharedPreferencesConnector;
  }

  @InjectedFieldSignature("ir.bratera.app.account.AccountFragment.urlOpener")
  public static void injectUrlOpener(AccountFragment instance, UrlOpener urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
