package com.bratera.app.feature.ban;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BanBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BanBottomSheetFragment_GeneratedInjector {
  void injectBanBottomSheetFragment(BanBottomSheetFragment banBottomSheetFragment);
}
