/*
 * Wraps ReportViewModel_HiltModules.KeyModule.provide as a Factory of String: get and the static
 * provide return that key after checkNotNullFromProvides confirms it is not null.
 */
package ir.bratera.app.report.peresntation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single stateless instance that create hands out, on first use.
   */
  public static final class InstanceHolder {
    private static final ReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
