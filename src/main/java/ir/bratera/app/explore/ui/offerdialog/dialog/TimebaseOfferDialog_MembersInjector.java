/*
 * Fills TimebaseOfferDialog's themeHelper field from a Provider of ThemeHelper. Each injectMembers
 * call asks the provider for a value, so whether dialogs share one ThemeHelper depends on how that
 * provider is bound. The static injectThemeHelper writes the package-private field directly, which
 * requires it to sit in the dialog's package.
 */
package ir.bratera.app.explore.ui.offerdialog.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.utils.darkmode.ThemeHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimebaseOfferDialog_MembersInjector implements MembersInjector<TimebaseOfferDialog> {
  private final Provider<ThemeHelper> themeHelperProvider;

  public TimebaseOfferDialog_MembersInjector(Provider<ThemeHelper> themeHelperProvider) {
    this.themeHelperProvider = themeHelperProvider;
  }

  public static MembersInjector<TimebaseOfferDialog> create(
      Provider<ThemeHelper> themeHelperProvider) {
    return new TimebaseOfferDialog_MembersInjector(themeHelperProvider);
  }

  @Override
  public void injectMembers(TimebaseOfferDialog instance) {
    // The provider is queried at injection time, not at construction, so each dialog gets whatever
    // the provider returns at that moment.
    injectThemeHelper(instance, themeHelperProvider.get());
  }

  // Records the fully qualified name of the field this method assigns.
  @InjectedFieldSignature("ir.bratera.app.explore.ui.offerdialog.dialog.TimebaseOfferDialog.themeHelper")
  public static void injectThemeHelper(TimebaseOfferDialog instance, ThemeHelper themeHelper) {
    instance.themeHelper = themeHelper;
  }
}
