/*
 * Dagger members injector for BaseActivity. injectMembers takes a ThemeHelper from the provider
 * given to the constructor or to create, and passes it to the static injectThemeHelper, which
 * writes it straight into the activity's themeHelper field. Whether activities share one
 * ThemeHelper or each get a new one depends on the provider's binding.
 */
package ir.bratera.app.common.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.utils.darkmode.ThemeHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ThemeHelper> themeHelperProvider;

  public BaseActivity_MembersInjector(Provider<ThemeHelper> themeHelperProvider) {
    this.themeHelperProvider = themeHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ThemeHelper> themeHelperProvider) {
    return new BaseActivity_MembersInjector(themeHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is read on each injection, not when the injector is built.
    injectThemeHelper(instance, themeHelperProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.common.base.BaseActivity.themeHelper")
  public static void injectThemeHelper(BaseActivity instance, ThemeHelper themeHelper) {
    instance.themeHelper = themeHelper;
  }
}
