/*
 * Fills the injectable fields of an InvoiceFragment. The navigator and current-user manager
 * declared on the base fragment are set through BaseFragment_MembersInjector, and the fragment's
 * own urlOpener field is set by injectUrlOpener. Providers are stored at construction through
 * create, and each is queried once per injectMembers call, base fields first. Fields are assigned
 * directly, so they cannot be private.
 */
package ir.bratera.app.purchase.invoice;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  public InvoiceFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  public static MembersInjector<InvoiceFragment> create(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    return new InvoiceFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, urlOpenerProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // The base-fragment fields come first and urlOpener last; a provider that throws stops
    // injection and leaves later fields at their prior value, null on a fresh fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectUrlOpener(instance, urlOpenerProvider.get());
  }

  /**
   * Public and static so code outside this injector can set just this field; the annotation names
   * the exact field assigned.
   */
  @InjectedFieldSignature("ir.bratera.app.purchase.invoice.InvoiceFragment.urlOpener")
  public static void injectUrlOpener(InvoiceFragment instance, UrlOpener urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
