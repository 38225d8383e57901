/*
 * Hilt entry point installed in the fragment component; its single method injects dependencies
 * into a SocialProofLeaderboardFragment instance that is passed in.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SocialProofLeaderboardFragment.class
)
@GeneratedEntryPoint
public interface SocialProofLeaderboardFragment_GeneratedInjector {
  void injectSocialProofLeaderboardFragment(SocialProofLeaderboardFragment socialProofLeaderboardFragment);
}
