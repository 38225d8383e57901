/*
 * Dagger factory for KeyModule.provide(), with one shared instance whose get() returns the view
 * model's key string.
 */
package ir.bratera.app.feed.adapter.follow.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PeopleSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(PeopleSuggestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is only loaded on the first create(), so the shared instance is built lazily.
   */
  public static final class InstanceHolder {
    private static final PeopleSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
