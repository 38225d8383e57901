/*
 * Exposes KeyModule's class-name string as a Factory<String>. create returns the one instance held
 * in InstanceHolder, which the JVM initialises when that nested class is first used. provide
 * rejects a null result from the module.
 */
package ir.bratera.app.search.fragment.suggestion.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchSuggestionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
