/*
 * Creates SplashActivityViewModel instances in two steps. First, get builds the model through
 * newInstance from a SplashRepository and a PromotionUseCase. Then it sets three fields inherited
 * from the base view model (current user manager, view event manager and error mapper) using the
 * static NewBaseViewModel_MembersInjector methods. All five providers are stored at construction
 * and queried only inside get, so each call pulls the values available at that time. Calling
 * newInstance alone yields a model whose three base fields are still unset.
 */
package ir.bratera.app.splash;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.splash.data.SplashRepository;
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivityViewModel_Factory implements Factory<SplashActivityViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  // Yields a ViewEventManager, which get passes to injectViewEventManager.
  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SplashActivityViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SplashActivityViewModel get() {
    // Constructor arguments are resolved first, because the base fields can only be assigned once
    // the instance exists.
    SplashActivityViewModel instance = newInstance(splashRepositoryProvider.get(), promotionUseCaseProvider.get());
    // All three base fields are assigned before get returns, so a caller of get never receives a
    // model with these fields unset.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  // Only wraps the five providers; nothing is resolved until get is called.
  public static SplashActivityViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SplashActivityViewModel_Factory(splashRepositoryProvider, promotionUseCaseProvider, currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  public static SplashActivityViewModel newInstance(SplashRepository splashRepository,
      PromotionUseCase promotionUseCase) {
    return new SplashActivityViewModel(splashRepository, promotionUseCase);
  }
}
