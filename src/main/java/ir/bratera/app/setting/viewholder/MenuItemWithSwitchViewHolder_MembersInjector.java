/*
 * Fills the themeHelper field of a MenuItemWithSwitchViewHolder that already exists. injectMembers
 * pulls a ThemeHelper from the stored provider and hands it to the static injectThemeHelper, which
 * assigns the field directly. The holder must be constructed first and injected before anything
 * reads themeHelper.
 */
package ir.bratera.app.setting.viewholder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.utils.darkmode.ThemeHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuItemWithSwitchViewHolder_MembersInjector implements MembersInjector<MenuItemWithSwitchViewHolder> {
  private final Provider<ThemeHelper> themeHelperProvider;

  public MenuItemWithSwitchViewHolder_MembersInjector(Provider<ThemeHelper> themeHelperProvider) {
    this.themeHelperProvider = themeHelperProvider;
  }

  public static MembersInjector<MenuItemWithSwitchViewHolder> create(
      Provider<ThemeHelper> themeHelperProvider) {
    return new MenuItemWithSwitchViewHolder_MembersInjector(themeHelperProvider);
  }

  @Override
  public void injectMembers(MenuItemWithSwitchViewHolder instance) {
    // The provider is read on each injection, so each holder receives whatever instance the
    // provider supplies at that moment.
    injectThemeHelper(instance, themeHelperProvider.get());
  }

  // Static, so the assignment can be made without an injector instance. The annotation records
  // which field it writes.
  @InjectedFieldSignature("ir.bratera.app.setting.viewholder.MenuItemWithSwitchViewHolder.themeHelper")
  public static void injectThemeHelper(MenuItemWithSwitchViewHolder instance,
      ThemeHelper themeHelper) {
    // A direct assignment like this requires the field to be visible from this package.
    instance.themeHelper = themeHelper;
  }
}
