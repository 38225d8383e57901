/*
 * Supplies the view model's key string through a shared, stateless factory whose single instance
 * lives in a nested holder class.
 */
package ir.bratera.app.feature.submitreview.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance, which the JVM creates when InstanceHolder is first
   * initialized.
   */
  public static SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to KeyModule.provide and fails with an exception instead of passing on a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitReviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SubmitReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
