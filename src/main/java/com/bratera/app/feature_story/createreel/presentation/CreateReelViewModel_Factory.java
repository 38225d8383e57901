/*
 * Builds CreateReelViewModel instances for Dagger. Four providers supply the constructor
 * arguments: feature-flag helper, string utilities, reel repository and a Context. Three more
 * supply the members inherited from the base view model, which are set after construction. No
 * instance is cached, so every get() call asks all seven providers again and returns a new view
 * model. newInstance() is only the construction step, and create() matches the constructor.
 */
package com.bratera.app.feature_story.createreel.presentation;

import android.content.Context;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context dependency as Hilt's application context, not
 * an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreateReelViewModel_Factory implements Factory<CreateReelViewModel> {
  /**
   * The first four providers feed the constructor. The last three are used only for member
   * injection after construction.
   */
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CreateReelRepository> createReelRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public CreateReelViewModel_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CreateReelRepository> createReelRepositoryProvider, Provider<Context> contextProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.createReelRepositoryProvider = createReelRepositoryProvider;
    this.contextProvider = contextProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public CreateReelViewModel get() {
    // The order of the arguments must match the constructor's parameters; both the feature-flag
    // helper and the Context come from providers of distinct types, so swapping them would not
    // compile.
    CreateReelViewModel instance = newInstance(featureFlagHelperProvider.get(), stringUtilsProvider.get(), createReelRepositoryProvider.get(), contextProvider.get());
    // Construction has to come before these injections, because they write into the finished
    // instance. These are the same helpers that CreateReelViewModel_MembersInjector uses, so both
    // paths leave the same members set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point used by generated components to wire all seven providers. It behaves
   * exactly like the constructor.
   */
  public static CreateReelViewModel_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<CreateReelRepository> createReelRepositoryProvider,
      Provider<Context> contextProvider, Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new CreateReelViewModel_Factory(featureFlagHelperProvider, stringUtilsProvider, createReelRepositoryProvider, contextProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Passes the arguments straight to the constructor. A view model built this way has none of the
   * three base members until someone injects them.
   */
  public static CreateReelViewModel newInstance(FeatureFlagHelper featureFlagHelper,
      StringUtils stringUtils, CreateReelRepository createReelRepository, Context context) {
    return new CreateReelViewModel(featureFlagHelper, stringUtils, createReelRepository, context);
  }
}
