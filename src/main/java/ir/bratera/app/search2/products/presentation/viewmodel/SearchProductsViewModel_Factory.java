/*
 * Builds SearchProductsViewModel in two stages. First, newInstance passes the repository, a
 * CurrentUserManager and a FeatureFlagHelper to the constructor. Then get() sets three base-class
 * members (current user manager, view event mapper and view error mapper) through
 * NewBaseViewModel_MembersInjector. Six providers feed these steps, two of them for
 * CurrentUserManager: one for the constructor argument and one for the injected member. Each get()
 * call creates a new view model and fetches a fresh value from every provider.
 */
package ir.bratera.app.search2.products.presentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.products.domain.SearchProductsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchProductsViewModel_Factory implements Factory<SearchProductsViewModel> {
  private final Provider<SearchProductsRepository> repositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * This is a second CurrentUserManager provider, separate from currentUserManagerProvider, and it
   * feeds only the member injection in get(). Whether both yield the same object depends on how
   * that type is bound.
   */
  private final Provider<CurrentUserManager> memberCurrentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchProductsViewModel_Factory(Provider<SearchProductsRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> memberCurrentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.memberCurrentUserManagerProvider = memberCurrentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchProductsViewModel get() {
    // Construction comes first because member injection needs an existing object. As a result, the
    // constructor of SearchProductsViewModel cannot rely on the three base members; they are only
    // set afterwards, before get() returns.
    SearchProductsViewModel instance = newInstance(repositoryProvider.get(), currentUserManagerProvider.get(), featureFlagHelperProvider.get());
    // The three injections are independent, and each sets one base-class member from its own
    // provider. If a provider throws, get() fails and no view model is returned.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, memberCurrentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static SearchProductsViewModel_Factory create(
      Provider<SearchProductsRepository> repositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CurrentUserManager> memberCurrentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchProductsViewModel_Factory(repositoryProvider, currentUserManagerProvider, featureFlagHelperProvider, memberCurrentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Calls only the constructor, so a view model built here lacks the three base members until
   * something injects them, for example SearchProductsViewModel_MembersInjector.
   */
  public static SearchProductsViewModel newInstance(SearchProductsRepository repository,
      CurrentUserManager currentUserManager, FeatureFlagHelper featureFlagHelper) {
    return new SearchProductsViewModel(repository, currentUserManager, featureFlagHelper);
  }
}
