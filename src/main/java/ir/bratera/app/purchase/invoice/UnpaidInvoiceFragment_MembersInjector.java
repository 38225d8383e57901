/*
 * Fills the injectable fields of an UnpaidInvoiceFragment. The navigator and current-user manager
 * declared on the base fragment are set via BaseFragment_MembersInjector, and the fragment's own
 * urlOpener field is set by injectUrlOpener. Providers arrive through create and are stored; each
 * is queried once per injectMembers call, in base-first order. Fields are written directly, so
 * they must be visible to this class.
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
public final class UnpaidInvoiceFragment_MembersInjector implements MembersInjector<UnpaidInvoiceFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<UrlOpener> urlOpenerProvider;

  /**
   * Only stores the providers; dependencies are fetched later, one get per provider on each
   * injectMembers call.
   */
  public UnpaidInvoiceFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  public static MembersInjector<UnpaidInvoiceFragment> create(
      Provider<Navigator> navigatorProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<UrlOpener> urlOpenerProvider) {
    return new UnpaidInvoiceFragment_MembersInjector(navigatorProvider, currentUserManagerProvider, urlOpenerProvider);
  }

  @Override
  public void injectMembers(UnpaidInvoiceFragment instance) {
    // Base-fragment fields are set before urlOpener; a throwing provider stops injection, so later
    // fields keep their prior value, null on a newly created fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectUrlOpener(instance, urlOpenerProvider.get());
  }

  /**
   * Static so this single field can be set without running a full injection; the annotation names
   * the exact field being assigned.
   */
  @InjectedFieldSignature("ir.bratera.app.purchase.invoice.UnpaidInvoiceFragment.urlOpener")
  public static void injectUrlOpener(UnpaidInvoiceFragment instance, UrlOpener urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
