/*
 * Supplies the string key under which PgpViewModel is registered in Hilt's view model key set, as
 * the qualifier states. provide takes the key from PgpViewModel_HiltModules.KeyModule and passes
 * it through Preconditions.checkNotNullFromProvides, which throws if the module returns null. The
 * factory keeps no state, so create returns the single instance held in InstanceHolder.
 */
package com.bratera.app.feature.search.pgp.persentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PgpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PgpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PgpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PgpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PgpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PgpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
