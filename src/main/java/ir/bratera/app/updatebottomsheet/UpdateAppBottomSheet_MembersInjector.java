/*
 * Fills the injectable field of an UpdateAppBottomSheet with a BrowserOpener. injectMembers takes
 * one value from the held provider and passes it to the static injectBrowserOpener, which callers
 * can also use directly when they already hold a BrowserOpener.
 */
package ir.bratera.app.updatebottomsheet;

import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateAppBottomSheet_MembersInjector implements MembersInjector<UpdateAppBottomSheet> {
  private final Provider<BrowserOpener> browserOpenerProvider;

  public UpdateAppBottomSheet_MembersInjector(Provider<BrowserOpener> browserOpenerProvider) {
    this.browserOpenerProvider = browserOpenerProvider;
  }

  public static MembersInjector<UpdateAppBottomSheet> create(
      Provider<BrowserOpener> browserOpenerProvider) {
    return new UpdateAppBottomSheet_MembersInjector(browserOpenerProvider);
  }

  @Override
  public void injectMembers(UpdateAppBottomSheet instance) {
    // Calls get() on every injection, so whether sheets share one BrowserOpener depends on the
    // provider's scope, not on this class.
    injectBrowserOpener(instance, browserOpenerProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.updatebottomsheet.UpdateAppBottomSheet.browserOpener")
  public static void injectBrowserOpener(UpdateAppBottomSheet instance,
      BrowserOpener browserOpener) {
    // Writes the field directly, so it must be visible from this package and cannot be private.
    instance.browserOpener = browserOpener;
  }
}
