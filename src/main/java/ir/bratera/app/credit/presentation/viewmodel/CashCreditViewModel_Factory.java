/*
 * Dagger factory that builds CashCreditViewModel from a CreditRepository taken from its Provider.
 */
package ir.bratera.app.credit.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.domain.repository.CreditRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CashCreditViewModel_Factory implements Factory<CashCreditViewModel> {
  private final Provider<CreditRepository> repositoryProvider;

  public CashCreditViewModel_Factory(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashCreditViewModel get() {
    // The repository is resolved on each call, and each call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static CashCreditViewModel_Factory create(
      Provider<CreditRepository> repositoryProvider) {
    return new CashCreditViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a repository.
   */
  public static CashCreditViewModel newInstance(CreditRepository repository) {
    return new CashCreditViewModel(repository);
  }
}
