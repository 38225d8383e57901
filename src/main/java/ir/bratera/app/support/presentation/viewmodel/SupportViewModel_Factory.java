package ir.bratera.app.support.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.app.purchase.problem.data.OrdersRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<CreditRepositoryImpl> repositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public SupportViewModel_Factory(Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(repositoryProvider.get(), ordersRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new SupportViewModel_Factory(repositoryProvider, ordersRepositoryProvider);
  }

  public static SupportViewModel newInstance(CreditRepositoryImpl repository,
      OrdersRepository ordersRepository) {
    return new SupportViewModel(repository, ordersRepository);
  }
}
