/*
 * Builds GroupBuyPaymentViewModel instances for Dagger. get() takes a repository from the held
 * provider and hands it to newInstance, which calls the constructor. create() only wraps a
 * provider, so no repository is requested until get() runs.
 */
package ir.bratera.app.groupbuy.payment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.groupbuy.payment.repository.GroupBuyPaymentRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupBuyPaymentViewModel_Factory implements Factory<GroupBuyPaymentViewModel> {
  private final Provider<GroupBuyPaymentRepository> groupBuyPaymentRepositoryProvider;

  public GroupBuyPaymentViewModel_Factory(
      Provider<GroupBuyPaymentRepository> groupBuyPaymentRepositoryProvider) {
    this.groupBuyPaymentRepositoryProvider = groupBuyPaymentRepositoryProvider;
  }

  @Override
  public GroupBuyPaymentViewModel get() {
    // Each call asks the provider again and returns a new view model. Whether the repository is
    // shared depends on how that provider is scoped.
    return newInstance(groupBuyPaymentRepositoryProvider.get());
  }

  public static GroupBuyPaymentViewModel_Factory create(
      Provider<GroupBuyPaymentRepository> groupBuyPaymentRepositoryProvider) {
    return new GroupBuyPaymentViewModel_Factory(groupBuyPaymentRepositoryProvider);
  }

  public static GroupBuyPaymentViewModel newInstance(
      GroupBuyPaymentRepository groupBuyPaymentRepository) {
    return new GroupBuyPaymentViewModel(groupBuyPaymentRepository);
  }
}
