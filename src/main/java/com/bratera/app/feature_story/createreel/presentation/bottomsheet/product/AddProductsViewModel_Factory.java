/*
 * Creates AddProductsViewModel objects for Hilt's view model injection from seven dependency
 * providers. These include a FeatureFlagHelper and StringUtils along with the repository, Gson,
 * user and view event and error collaborators. Providers are stored at construction and resolved
 * only inside get. get passes one fresh value from each provider to newInstance, which calls the
 * view model constructor with the same argument order. Any change to that constructor's parameters
 * has to be repeated in the fields, both static methods and get.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.product;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddProductsViewModel_Factory implements Factory<AddProductsViewModel> {
  /**
   * Each field holds a Provider and not a resolved value, so building the factory stays cheap and
   * each get sees the provider's current result.
   */
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CreateReelRepository> createReelRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  public AddProductsViewModel_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CreateReelRepository> createReelRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.createReelRepositoryProvider = createReelRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public AddProductsViewModel get() {
    // Resolves all seven providers in declaration order before constructing. An exception from any
    // provider aborts the call with no partial view model.
    return newInstance(featureFlagHelperProvider.get(), stringUtilsProvider.get(), createReelRepositoryProvider.get(), gsonProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get());
  }

  public static AddProductsViewModel_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CreateReelRepository> createReelRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    // Same as the constructor and invokes no provider. It is the static route for obtaining a
    // factory without the new keyword.
    return new AddProductsViewModel_Factory(featureFlagHelperProvider, stringUtilsProvider, createReelRepositoryProvider, gsonProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider);
  }

  /**
   * Direct construction path that skips providers. The parameter order matches get and the
   * AddProductsViewModel constructor, and reordering any of the three without the others changes
   * which object lands in which slot.
   */
  public static AddProductsViewModel newInstance(FeatureFlagHelper featureFlagHelper,
      StringUtils stringUtils, CreateReelRepository createReelRepository, Gson gson,
      CurrentUserManager currentUserManager, ViewEventManager vEventMapper,
      ViewErrorMapper vErrorMapper) {
    return new AddProductsViewModel(featureFlagHelper, stringUtils, createReelRepository, gson, currentUserManager, vEventMapper, vErrorMapper);
  }
}
