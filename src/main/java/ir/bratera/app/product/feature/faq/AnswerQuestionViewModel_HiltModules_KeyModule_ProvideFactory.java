/*
 * Supplies the key string that KeyModule contributes for AnswerQuestionViewModel. The factory has
 * no state, so create() always hands out one shared instance held in InstanceHolder. get() and the
 * static provide both return the module's string after a null check.
 */
package ir.bratera.app.product.feature.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class AnswerQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so instance and static callers get the same string.
    return provide();
  }

  public static AnswerQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Wraps KeyModule.provide in a null check that throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(AnswerQuestionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, which builds this single
     * instance once without extra locking.
     */
    private static final AnswerQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnswerQuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AnswerQuestionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
