/*
 * Supplies a NewLoginRepository on demand. get() pulls a LoginRepositoryImpl from the held
 * provider and passes it to the module's provideNewLoginRepository, and the result is checked for
 * null before it is returned. The static provideNewLoginRepository runs the same module call with
 * an instance the caller already holds.
 */
package ir.bratera.app.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.app.login.data.LoginRepositoryImpl;
import ir.bratera.app.login.data.NewLoginRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryModule_ProvideNewLoginRepositoryFactory implements Factory<NewLoginRepository> {
  private final Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public LoginRepositoryModule_ProvideNewLoginRepositoryFactory(
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public NewLoginRepository get() {
    // The provider is asked again on every get(), so whether the same implementation object comes
    // back depends on how that provider is scoped.
    return provideNewLoginRepository(loginRepositoryImplProvider.get());
  }

  public static LoginRepositoryModule_ProvideNewLoginRepositoryFactory create(
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new LoginRepositoryModule_ProvideNewLoginRepositoryFactory(loginRepositoryImplProvider);
  }

  public static NewLoginRepository provideNewLoginRepository(LoginRepositoryImpl loginRepositoryImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of this
    // method never receives a null repository.
    return Preconditions.checkNotNullFromProvides(LoginRepositoryModule.INSTANCE.provideNewLoginRepository(loginRepositoryImpl));
  }
}
