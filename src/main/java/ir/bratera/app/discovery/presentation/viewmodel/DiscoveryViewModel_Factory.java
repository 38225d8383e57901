/*
 * Creates DiscoveryViewModel instances in two phases: the use case is passed to the constructor,
 * then the user manager, event manager and error mapper are set afterwards through
 * NewBaseViewModel_MembersInjector. The four providers are kept from construction and each is
 * queried on every get(), so nothing is cached here.
 */
package ir.bratera.app.discovery.presentation.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discovery.domain.usecase.DiscoveryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private final Provider<DiscoveryUseCase> discoveryUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DiscoveryViewModel_Factory(Provider<DiscoveryUseCase> discoveryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.discoveryUseCaseProvider = discoveryUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Constructor injection comes first, so the members injected below are not yet set while the
    // DiscoveryViewModel constructor runs and it must not rely on them.
    DiscoveryViewModel instance = newInstance(discoveryUseCaseProvider.get());
    // The three injections after construction fill members of the base view model; the instance is
    // only returned once all three are set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static DiscoveryViewModel_Factory create(
      Provider<DiscoveryUseCase> discoveryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DiscoveryViewModel_Factory(discoveryUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Constructor-only path: the returned view model lacks the three member injections that get()
   * performs, so a caller using it directly must set them itself.
   */
  public static DiscoveryViewModel newInstance(DiscoveryUseCase discoveryUseCase) {
    return new DiscoveryViewModel(discoveryUseCase);
  }
}
