// Generated once by hilt-compiler 2.49 (kapt); see README.
package com.bratera.app.feature.socialproof.presentation.viewmodel;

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
import java.lang.String;
import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelProcessor")
@OriginatingElement(
    topLevelClass = SocialProofLeaderboardViewModel.class
)
public final class SocialProofLeaderboardViewModel_HiltModules {
  private SocialProofLeaderboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SocialProofLeaderboardViewModel vm);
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
      return "com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel";
    }
  }
}
