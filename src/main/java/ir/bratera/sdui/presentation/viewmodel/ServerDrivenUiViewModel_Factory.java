/*
 * Builds ServerDrivenUiViewModel instances for Dagger by holding one Provider per dependency. Each
 * get() call pulls the seven use cases and passes them to the constructor. It then sets three more
 * members (current user manager, view event manager, error mapper) through
 * NewBaseViewModel_MembersInjector. Constructor injection always runs before member injection, so
 * those three members are unset while the ViewModel constructor runs. create only wraps providers
 * into a factory, and newInstance is the constructor-only path that skips member injection.
 */
package ir.bratera.sdui.presentation.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.sdui.domain.usecase.CallDynamicEventUseCase;
import ir.bratera.sdui.domain.usecase.CallServerDrivenUiActionUseCase;
import ir.bratera.sdui.domain.usecase.DeleteRepoAttrsUseCase;
import ir.bratera.sdui.domain.usecase.GetKeyValueInDataBaseUseCase;
import ir.bratera.sdui.domain.usecase.GetServerDrivenUiComponentUseCase;
import ir.bratera.sdui.domain.usecase.GetServerDrivenUiPaginationUseCase;
import ir.bratera.sdui.domain.usecase.InsertKeyValueInDataBaseUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ServerDrivenUiViewModel_Factory implements Factory<ServerDrivenUiViewModel> {
  /**
   * Providers are stored, not resolved: nothing is fetched until get() runs, and every get() asks
   * each provider again, so whether dependencies are shared between ViewModels depends on the
   * providers' own scoping.
   */
  private final Provider<GetServerDrivenUiComponentUseCase> getServerDrivenUiComponentUseCaseProvider;

  private final Provider<GetServerDrivenUiPaginationUseCase> getServerDrivenUiPaginationUseCaseProvider;

  private final Provider<CallServerDrivenUiActionUseCase> callServerDrivenUiActionUseCaseProvider;

  private final Provider<GetKeyValueInDataBaseUseCase> getKeyValueInDataBaseUseCaseProvider;

  private final Provider<InsertKeyValueInDataBaseUseCase> insertKeyValueInDataBaseUseCaseProvider;

  private final Provider<DeleteRepoAttrsUseCase> deleteRepoAttrsUseCaseProvider;

  private final Provider<CallDynamicEventUseCase> callDynamicEventUseCaseProvider;

  /**
   * The last three providers are not constructor arguments; they only feed the member injection
   * steps in get().
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * Stores each provider in its matching field with no null checks, so a null provider only fails
   * later when get() calls it.
   */
  public ServerDrivenUiViewModel_Factory(
      Provider<GetServerDrivenUiComponentUseCase> getServerDrivenUiComponentUseCaseProvider,
      Provider<GetServerDrivenUiPaginationUseCase> getServerDrivenUiPaginationUseCaseProvider,
      Provider<CallServerDrivenUiActionUseCase> callServerDrivenUiActionUseCaseProvider,
      Provider<GetKeyValueInDataBaseUseCase> getKeyValueInDataBaseUseCaseProvider,
      Provider<InsertKeyValueInDataBaseUseCase> insertKeyValueInDataBaseUseCaseProvider,
      Provider<DeleteRepoAttrsUseCase> deleteRepoAttrsUseCaseProvider,
      Provider<CallDynamicEventUseCase> callDynamicEventUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.getServerDrivenUiComponentUseCaseProvider = getServerDrivenUiComponentUseCaseProvider;
    this.getServerDrivenUiPaginationUseCaseProvider = getServerDrivenUiPaginationUseCaseProvider;
    this.callServerDrivenUiActionUseCaseProvider = callServerDrivenUiActionUseCaseProvider;
    this.getKeyValueInDataBaseUseCaseProvider = getKeyValueInDataBaseUseCaseProvider;
    this.insertKeyValueInDataBaseUseCaseProvider = insertKeyValueInDataBaseUseCaseProvider;
    this.deleteRepoAttrsUseCaseProvider = deleteRepoAttrsUseCaseProvider;
    this.callDynamicEventUseCaseProvider = callDynamicEventUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ServerDrivenUiViewModel get() {
    // Arguments go in ServerDrivenUiViewModel constructor order, and a new ViewModel is built on
    // each call, so this factory never caches an instance.
    ServerDrivenUiViewModel instance = newInstance(getServerDrivenUiComponentUseCaseProvider.get(), getServerDrivenUiPaginationUseCaseProvider.get(), callServerDrivenUiActionUseCaseProvider.get(), getKeyValueInDataBaseUseCaseProvider.get(), insertKeyValueInDataBaseUseCaseProvider.get(), deleteRepoAttrsUseCaseProvider.get(), callDynamicEventUseCaseProvider.get());
    // Runs only after the constructor has returned, so code in the ViewModel or base constructors
    // cannot rely on these three values yet.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    // At this point the instance has all seven constructor dependencies and all three injected
    // members set.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, with the same parameter order; it
   * resolves no providers.
   */
  public static ServerDrivenUiViewModel_Factory create(
      Provider<GetServerDrivenUiComponentUseCase> getServerDrivenUiComponentUseCaseProvider,
      Provider<GetServerDrivenUiPaginationUseCase> getServerDrivenUiPaginationUseCaseProvider,
      Provider<CallServerDrivenUiActionUseCase> callServerDrivenUiActionUseCaseProvider,
      Provider<GetKeyValueInDataBaseUseCase> getKeyValueInDataBaseUseCaseProvider,
      Provider<InsertKeyValueInDataBaseUseCase> insertKeyValueInDataBaseUseCaseProvider,
      Provider<DeleteRepoAttrsUseCase> deleteRepoAttrsUseCaseProvider,
      Provider<CallDynamicEventUseCase> callDynamicEventUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ServerDrivenUiViewModel_Factory(getServerDrivenUiComponentUseCaseProvider, getServerDrivenUiPaginationUseCaseProvider, callServerDrivenUiActionUseCaseProvider, getKeyValueInDataBaseUseCaseProvider, insertKeyValueInDataBaseUseCaseProvider, deleteRepoAttrsUseCaseProvider, callDynamicEventUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies without member injection; a caller
   * using this path must set CurrentUserManager, ViewEventManager and ViewErrorMapper itself, as
   * get() does.
   */
  public static ServerDrivenUiViewModel newInstance(
      GetServerDrivenUiComponentUseCase getServerDrivenUiComponentUseCase,
      GetServerDrivenUiPaginationUseCase getServerDrivenUiPaginationUseCase,
      CallServerDrivenUiActionUseCase callServerDrivenUiActionUseCase,
      GetKeyValueInDataBaseUseCase getKeyValueInDataBaseUseCase,
      InsertKeyValueInDataBaseUseCase insertKeyValueInDataBaseUseCase,
      DeleteRepoAttrsUseCase deleteRepoAttrsUseCase,
      CallDynamicEventUseCase callDynamicEventUseCase) {
    return new ServerDrivenUiViewModel(getServerDrivenUiComponentUseCase, getServerDrivenUiPaginationUseCase, callServerDrivenUiActionUseCase, getKeyValueInDataBaseUseCase, insertKeyValueInDataBaseUseCase, deleteRepoAttrsUseCase, callDynamicEventUseCase);
  }
}
