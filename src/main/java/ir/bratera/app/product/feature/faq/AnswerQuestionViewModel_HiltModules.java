/*
 * Registers AnswerQuestionViewModel with the view-model machinery through two modules. KeyModule,
 * in the activity-retained component, adds the class's name string to the KeySet. BindsModule, in
 * the view-model component, puts the view model into a map keyed by the same string. The two
 * string literals must stay identical, since the set entry and the map key name the same view
 * model.
 */
package ir.bratera.app.product.feature.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AnswerQuestionViewModel.class
)
public final class AnswerQuestionViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private AnswerQuestionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds below; a mismatch would leave the key without a
      // matching map entry.
      return "ir.bratera.app.product.feature.faq.AnswerQuestionViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.app.product.feature.faq.AnswerQuestionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnswerQuestionViewModel vm);
  }
}
