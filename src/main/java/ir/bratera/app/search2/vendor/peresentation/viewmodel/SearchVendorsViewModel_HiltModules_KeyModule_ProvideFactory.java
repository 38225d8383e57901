/*
 * Wraps KeyModule.provide as a Dagger Factory of String and shares one instance of that factory.
 * Both get and the static provide return the module's key after Dagger's not-null check, which
 * throws if the module returns null.
 */
package ir.bratera.app.search2.vendor.peresentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access. The single instance is therefore
    // created lazily and thread-safely by the JVM's class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchVendorsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVendorsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
