/*
 * Stateless Dagger factory that supplies the String from
 * SubmitReportViewModel_HiltModules.KeyModule, bound under Hilt's view-model key-set qualifier.
 */
package com.bratera.app.feature.report.peresntation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method triggers a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(SubmitReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers construction until create() first runs, and JVM class initialization
   * guarantees a single thread-safe instance.
   */
  public static final class InstanceHolder {
    private static final SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
