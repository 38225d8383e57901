/*
 * Dagger members injector that writes a BrowserOpener and a ConsumerUpdateAppConfigFactory into
 * the fields of an already created UpdateAppBottomSheetFragment. The two providers are held from
 * construction or create. injectMembers pulls one value from each provider and hands it to the
 * matching static setter, which assigns the field directly.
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
public final class UpdateAppBottomSheetFragment_MembersInjector implements MembersInjector<UpdateAppBottomSheetFragment> {
  private final Provider<BrowserOpener> browserOpenerProvider;

  private final Provider<ConsumerUpdateAppConfigFactory> configFactoryProvider;

  public UpdateAppBottomSheetFragment_MembersInjector(
      Provider<BrowserOpener> browserOpenerProvider,
      Provider<ConsumerUpdateAppConfigFactory> configFactoryProvider) {
    this.browserOpenerProvider = browserOpenerProvider;
    this.configFactoryProvider = configFactoryProvider;
  }

  public static MembersInjector<UpdateAppBottomSheetFragment> create(
      Provider<BrowserOpener> browserOpenerProvider,
      Provider<ConsumerUpdateAppConfigFactory> configFactoryProvider) {
    return new UpdateAppBottomSheetFragment_MembersInjector(browserOpenerProvider, configFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateAppBottomSheetFragment instance) {
    // The browser opener is set before the config factory. Each call fetches values from the
    // providers again, so injecting the same fragment twice may replace both fields.
    injectBrowserOpener(instance, browserOpenerProvider.get());
    injectConfigFactory(instance, configFactoryProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.updatebottomsheet.UpdateAppBottomSheetFragment.browserOpener")
  public static void injectBrowserOpener(UpdateAppBottomSheetFragment instance,
      BrowserOpener browserOpener) {
    // The field is written directly, so it must be visible from this package. The annotation
    // records which field each setter targets.
    instance.browserOpener = browserOpener;
  }

  @InjectedFieldSignature("ir.bratera.app.updatebottomsheet.UpdateAppBottomSheetFragment.configFactory")
  public static void injectConfigFactory(UpdateAppBottomSheetFragment instance,
      ConsumerUpdateAppConfigFactory configFactory) {
    instance.configFactory = configFactory;
  }
}
