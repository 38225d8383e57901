/*
 * Creates AddHashtagViewModel objects for Hilt's view model injection. It holds one Provider per
 * constructor dependency and resolves them only when a view model is needed. The constructor and
 * create only store the five providers. Each get call asks every provider for a value and hands
 * the results, in constructor order, to newInstance. newInstance can also be called directly when
 * the dependencies are already in hand.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddHashtagViewModel_Factory implements Factory<AddHashtagViewModel> {
  /**
   * Providers are stored instead of resolved objects, so each get call receives whatever the
   * provider yields at that moment, whether a new instance or a scoped shared one.
   */
  private final Provider<CreateReelRepository> createReelRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  public AddHashtagViewModel_Factory(Provider<CreateReelRepository> createReelRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.createReelRepositoryProvider = createReelRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public AddHashtagViewModel get() {
    // Providers are called left to right. If one throws, no view model is built and later
    // providers are not asked.
    return newInstance(createReelRepositoryProvider.get(), gsonProvider.get(), currentUserManagerProvider.get(), vEventMapperProvider.get(), vErrorMapperProvider.get());
  }

  public static AddHashtagViewModel_Factory create(
      Provider<CreateReelRepository> createReelRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    // Does the same as the constructor. No provider is invoked here, so creating the factory never
    // triggers construction of any dependency.
    return new AddHashtagViewModel_Factory(createReelRepositoryProvider, gsonProvider, currentUserManagerProvider, vEventMapperProvider, vErrorMapperProvider);
  }

  /**
   * Keeps the argument order of the AddHashtagViewModel constructor. A change to that constructor
   * must be mirrored here and in get.
   */
  public static AddHashtagViewModel newInstance(CreateReelRepository createReelRepository,
      Gson gson, CurrentUserManager currentUserManager, ViewEventManager vEventMapper,
      ViewErrorMapper vErrorMapper) {
    return new AddHashtagViewModel(createReelRepository, gson, currentUserManager, vEventMapper, vErrorMapper);
  }
}
