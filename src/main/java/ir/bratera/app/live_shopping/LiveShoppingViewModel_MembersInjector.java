/*
 * Fills the three fields LiveShoppingViewModel takes from its base view model: the current-user
 * manager, the view-event mapper and the view-error mapper. Providers are kept from the
 * constructor or create(). injectMembers resolves each provider and delegates the write to
 * NewBaseViewModel_MembersInjector. Constructor dependencies are not touched, so it works on an
 * instance that already exists, such as one built by LiveShoppingViewModel_Factory.newInstance.
 */
package ir.bratera.app.live_shopping;

import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventMapper;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveShoppingViewModel_MembersInjector implements MembersInjector<LiveShoppingViewModel> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventMapper> viewEventMapperProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public LiveShoppingViewModel_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventMapperProvider = viewEventMapperProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  public static MembersInjector<LiveShoppingViewModel> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventMapper> viewEventMapperProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new LiveShoppingViewModel_MembersInjector(currentUserManagerProvider, viewEventMapperProvider, viewErrorMapperProvider);
  }

  @Override
  public void injectMembers(LiveShoppingViewModel instance) {
    // Each provider is queried on every call, so injecting the same instance again replaces its
    // fields with whatever the providers return at that time.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventMapper(instance, viewEventMapperProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
  }
}
