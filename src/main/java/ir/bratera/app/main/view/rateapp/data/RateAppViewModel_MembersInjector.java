/*
 * Fills RateAppViewModel's rateAppRepository field. injectMembers takes a repository from the
 * provider and hands it to the static injectRateAppRepository, which writes the package-private
 * field directly; that is why this class sits in the same package as the view model.
 */
package ir.bratera.app.main.view.rateapp.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppViewModel_MembersInjector implements MembersInjector<RateAppViewModel> {
  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  public RateAppViewModel_MembersInjector(
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
  }

  public static MembersInjector<RateAppViewModel> create(
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    return new RateAppViewModel_MembersInjector(rateAppRepositoryProvider);
  }

  @Override
  public void injectMembers(RateAppViewModel instance) {
    // The provider is asked again on each injection, so each instance gets whatever that provider
    // returns at that moment.
    injectRateAppRepository(instance, rateAppRepositoryProvider.get());
  }

  // The annotation names the exact field this method writes.
  @InjectedFieldSignature("ir.bratera.app.main.view.rateapp.data.RateAppViewModel.rateAppRepository")
  public static void injectRateAppRepository(RateAppViewModel instance,
      RateAppRepository rateAppRepository) {
    instance.rateAppRepository = rateAppRepository;
  }
}
