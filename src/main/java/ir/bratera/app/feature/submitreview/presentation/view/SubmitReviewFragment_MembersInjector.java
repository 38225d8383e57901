/*
 * Fills a SubmitReviewFragment's injected fields: the current user manager is routed through the
 * base fragment's injector, and the shared data manager is assigned directly to the fragment's own
 * field.
 */
package ir.bratera.app.feature.submitreview.presentation.view;

import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.util.shareddata.SharedDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.app.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubmitReviewFragment_MembersInjector implements MembersInjector<SubmitReviewFragment> {
  /**
   * Providers are held rather than resolved values, so each injection asks them for a value at
   * that moment.
   */
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  public SubmitReviewFragment_MembersInjector(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  public static MembersInjector<SubmitReviewFragment> create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new SubmitReviewFragment_MembersInjector(currentUserManagerProvider, sharedDataManagerProvider);
  }

  /**
   * Sets the inherited member first and the subclass member second, taking exactly one value from
   * each provider per call.
   */
  @Override
  public void injectMembers(SubmitReviewFragment instance) {
    BaseFragment_MembersInjector.injectCurrentUserManager(instance, currentUserManagerProvider.get());
    injectSharedDataManager(instance, sharedDataManagerProvider.get());
  }

  /**
   * Assigns the field directly, so sharedDataManager in SubmitReviewFragment cannot be private; a
   * null argument is stored as is.
   */
  @InjectedFieldSignature("ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment.sharedDataManager")
  public static void injectSharedDataManager(SubmitReviewFragment instance,
      SharedDataManager sharedDataManager) {
    instance.sharedDataManager = sharedDataManager;
  }
}
