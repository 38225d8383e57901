/*
 * Supplies ForwardViewModel objects to Dagger by pulling four dependencies from their providers
 * and passing them to the view model constructor. The providers are stored once, through the
 * constructor or create(), and nothing is resolved until get() runs. Each get() call asks every
 * provider again and builds a new view model, so the providers decide whether dependencies are
 * shared between view models.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForwardViewModel_Factory implements Factory<ForwardViewModel> {
  private final Provider<ForwardRepository> forwardRepositoryProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  public ForwardViewModel_Factory(Provider<ForwardRepository> forwardRepositoryProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.forwardRepositoryProvider = forwardRepositoryProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public ForwardViewModel get() {
    // Providers are read in constructor order: repository, event manager, current user manager,
    // then error mapper. Any change to newInstance's argument order has to follow the
    // ForwardViewModel constructor.
    return newInstance(forwardRepositoryProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  public static ForwardViewModel_Factory create(
      Provider<ForwardRepository> forwardRepositoryProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new ForwardViewModel_Factory(forwardRepositoryProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  /**
   * Builds a view model directly from dependencies the caller already has, without going through
   * providers; no argument is checked for null here.
   */
  public static ForwardViewModel newInstance(ForwardRepository forwardRepository,
      ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper) {
    return new ForwardViewModel(forwardRepository, vEventMapper, currentUserManager, vErrorMapper);
  }
}
