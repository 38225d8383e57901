// Generated once by dagger-compiler 2.49 from the compiled module (javac -proc:only); see README.
package com.bratera.app.feature.socialproof.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SocialProofLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialProofLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Each call runs the module method again. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocialProofLeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built on the first getInstance call, and JVM class initialization
   * guarantees it is created once even across threads.
   */
  public static final class InstanceHolder {
    private static final SocialProofLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialProofLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SocialProofLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
