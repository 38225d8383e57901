package ir.bratera.app.credit.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.app.credit.presentation.entity.mapper.UserCreditMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  private final Provider<CreditRepositoryImpl> repositoryProvider;

  private final Provider<UserCreditMapper> userCreditMapperProvider;

  public CreditViewModel_Factory(Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<UserCreditMapper> userCreditMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userCreditMapperProvider = userCreditMapperProvider;
  }

  @Override
  public CreditViewModel get() {
    // Both providers are resolved on every call, so each get() builds a new CreditViewModel. Any
    // sharing of the repository or mapper comes from how those providers are scoped, not from this
    // factory.
    return newInstance(repositoryProvider.get(), userCreditMapperProvider.get());
  }

  public static CreditViewModel_Factory create(
      Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<UserCreditMapper> userCreditMapperProvider) {
    return new CreditViewModel_Factory(repositoryProvider, userCreditMapperProvider);
  }

  /**
   * This builds the view model directly from dependencies the caller already holds, with no
   * providers involved.
   */
  public static CreditViewModel newInstance(CreditRepositoryImpl repository,
      UserCreditMapper userCreditMapper) {
    return new CreditViewModel(repository, userCreditMapper);
  }
}
