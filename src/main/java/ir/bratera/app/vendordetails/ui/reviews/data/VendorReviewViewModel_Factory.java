/*
 * Builds VendorReviewViewModel instances for Dagger in two stages: constructor injection, then
 * injection of three more members. get passes a context, the vendor review repository, a
 * NewReviewRepository and an EventHelper to newInstance, then sets the current user manager, view
 * event manager and error mapper through NewBaseViewModel_MembersInjector. Every provider is read
 * again on each get, so each call yields a new view model and asks every provider afresh.
 */
package ir.bratera.app.vendordetails.ui.reviews.data;

import android.content.Context;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.tracker.event.EventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.app.reviewuser.data.NewReviewRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries Hilt's application-context
 * qualifier, so the context supplied is the application one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorReviewViewModel_Factory implements Factory<VendorReviewViewModel> {
  // Provider for that application context, read once per get call.
  private final Provider<Context> contextProvider;

  private final Provider<VendorReviewRepository> repositoryProvider;

  private final Provider<NewReviewRepository> newReviewRepositoryProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public VendorReviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<VendorReviewRepository> repositoryProvider,
      Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.newReviewRepositoryProvider = newReviewRepositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public VendorReviewViewModel get() {
    // newInstance must run first because the three injected members belong to an instance that has
    // to exist already; code in the view model's constructor cannot yet rely on them.
    VendorReviewViewModel instance = newInstance(contextProvider.get(), repositoryProvider.get(), newReviewRepositoryProvider.get(), eventHelperProvider.get());
    // These three injections run in a fixed order and all finish before get returns, so callers
    // receive the view model only after every member is set.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static VendorReviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<VendorReviewRepository> repositoryProvider,
      Provider<NewReviewRepository> newReviewRepositoryProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new VendorReviewViewModel_Factory(contextProvider, repositoryProvider, newReviewRepositoryProvider, eventHelperProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Takes only the constructor arguments; an instance made here has none of the three members
  // injected, so a caller using it directly must inject them, for example through
  // VendorReviewViewModel_MembersInjector.
  public static VendorReviewViewModel newInstance(Context context,
      VendorReviewRepository repository, NewReviewRepository newReviewRepository,
      EventHelper eventHelper) {
    return new VendorReviewViewModel(context, repository, newReviewRepository, eventHelper);
  }
}
