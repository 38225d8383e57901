/*
 * Creates ReportViewModel in two steps: newInstance runs the constructor with a ReportUseCase,
 * then get sets three more dependencies on the new object through
 * NewBaseViewModel_MembersInjector. All four come from providers held as fields, and each get call
 * resolves every provider once and returns a new view model.
 */
package ir.bratera.app.report.peresntation.viewmodel;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.NewBaseViewModel_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.app.report.domain.usecase.ReportUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<ReportUseCase> reportUseCaseProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  /**
   * The four providers are stored as given; none is resolved until get runs.
   */
  public ReportViewModel_Factory(Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ReportViewModel get() {
    ReportViewModel instance = newInstance(reportUseCaseProvider.get());
    // Member injection happens after construction, so these three values are not yet set while the
    // ReportViewModel constructor runs; the three inject calls do not depend on each other.
    NewBaseViewModel_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewEventManager(instance, viewEventManagerProvider.get());
    NewBaseViewModel_MembersInjector.injectViewErrorMapper(instance, viewErrorMapperProvider.get());
    return instance;
  }

  public static ReportViewModel_Factory create(Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ReportViewModel_Factory(reportUseCaseProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  /**
   * newInstance alone returns an object whose injected members are still unset; only get performs
   * the three inject calls.
   */
  public static ReportViewModel newInstance(ReportUseCase reportUseCase) {
    return new ReportViewModel(reportUseCase);
  }
}
