/*
 * Builds DiscoverySimilarViewModel instances for Dagger from four providers held since
 * construction. Each get() call asks those providers again for their values. The use case goes
 * through the constructor, and the current-user manager, view event manager and error mapper are
 * set afterward through NewBaseViewModel_MembersInjector. create() only wraps the providers in a
 * new factory. newInstance() does only the constructor step, so a caller that uses it alone gets a
 * view model without those three members.
 */
package ir.bratera.app.discoverysimilar.persentation.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.discoverysimilar.domain.usecase.DiscoverySimilarUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoverySimilarViewModel_Factory implements Factory<DiscoverySimilarViewModel> {
  private final Provider<DiscoverySimilarUseCase> discoveryUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public DiscoverySimilarViewModel_Factory(
      Provider<DiscoverySimilarUseCase> discoveryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.discoveryUseCaseProvider = discoveryUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public DiscoverySimilarViewModel get() {
    // The instance must exist before the member injections below, which need it as their target.
    DiscoverySimilarViewModel instance = newInstance(discoveryUseCaseProvider.get());
    // These three calls set members that the constructor does not take; their order among
    // themselves does not matter, but all of them run before the instance is returned.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Creates a new factory on each call and keeps only the given providers; no provider is queried
   * until get().
   */
  public static DiscoverySimilarViewModel_Factory create(
      Provider<DiscoverySimilarUseCase> discoveryUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new DiscoverySimilarViewModel_Factory(discoveryUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Runs the constructor alone; none of the three NewBaseViewModel members are injected here.
   */
  public static DiscoverySimilarViewModel newInstance(
      DiscoverySimilarUseCase discoveryUseCase) {
    return new DiscoverySimilarViewModel(discoveryUseCase);
  }
}
