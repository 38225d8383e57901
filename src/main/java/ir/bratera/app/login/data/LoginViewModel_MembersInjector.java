/*
 * Sets LoginViewModel's analyticTools field after construction. injectMembers pulls an
 * AnalyticTools from the provider and passes it to the static injectAnalyticTools, which
 * LoginViewModel_Factory also calls directly.
 */
package ir.bratera.app.login.data;

import com.bratera.app.tracker.tools.AnalyticTools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AnalyticTools> analyticToolsProvider;

  public LoginViewModel_MembersInjector(Provider<AnalyticTools> analyticToolsProvider) {
    this.analyticToolsProvider = analyticToolsProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AnalyticTools> analyticToolsProvider) {
    return new LoginViewModel_MembersInjector(analyticToolsProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each call takes a new value from the provider, so injecting twice may replace the field with
    // a different AnalyticTools.
    injectAnalyticTools(instance, analyticToolsProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.app.login.data.LoginViewModel.analyticTools")
  public static void injectAnalyticTools(LoginViewModel instance, AnalyticTools analyticTools) {
    // Writes the field directly from another class, so analyticTools in LoginViewModel cannot be
    // private; the annotation above names that field.
    instance.analyticTools = analyticTools;
  }
}
