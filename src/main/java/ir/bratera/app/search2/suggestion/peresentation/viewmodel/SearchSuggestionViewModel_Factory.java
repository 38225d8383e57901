/*
 * Builds SearchSuggestionViewModel instances for Dagger in two stages. First the constructor
 * receives a suggestion repository and a current-user manager. Then the fields inherited from the
 * base view model are filled with a current-user manager, an event manager and an error mapper.
 * Each dependency has its own Provider, and every get() call asks each provider again and returns
 * a newly constructed view model. create only wraps the providers in a factory, while newInstance
 * performs the constructor stage alone.
 */
package ir.bratera.app.search2.suggestion.peresentation.viewmodel;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.search2.suggestion.domain.SearchSuggestionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  /**
   * This second provider of the same type feeds only the field-injection step. Whether it returns
   * the same object as currentUserManagerProvider depends on how that binding is scoped.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider2;

  private final Provider<ViewEventManager> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public SearchSuggestionViewModel_Factory(
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.searchSuggestionRepositoryProvider = searchSuggestionRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.currentUserManagerProvider2 = currentUserManagerProvider2;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Construction has to come first, because the inherited fields below can only be set on an
    // existing object. The view model's constructor therefore runs before those fields are
    // populated.
    SearchSuggestionViewModel instance = newInstance(searchSuggestionRepositoryProvider.get(), currentUserManagerProvider.get());
    // After this step the object holds a current-user manager both as a constructor argument and
    // as an inherited field. The two come from separate providers.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider2.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Stores the five providers without resolving any of them. Nothing is requested until get() is
   * called.
   */
  public static SearchSuggestionViewModel_Factory create(
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<CurrentUserManager> currentUserManagerProvider2,
      Provider<ViewEventManager> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new SearchSuggestionViewModel_Factory(searchSuggestionRepositoryProvider, currentUserManagerProvider, currentUserManagerProvider2, viewEventMapperProvider, viewErrorMapperProvider);
  }

  /**
   * Performs only the constructor stage. Callers that use this directly get an instance whose
   * inherited fields this method does not populate.
   */
  public static SearchSuggestionViewModel newInstance(
      SearchSuggestionRepository searchSuggestionRepository,
      CurrentUserManager currentUserManager) {
    return new SearchSuggestionViewModel(searchSuggestionRepository, currentUserManager);
  }
}
