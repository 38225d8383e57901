package com.bratera.app.citySelection.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CitySelectionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CitySelectionBottomSheetFragment_GeneratedInjector {
  void injectCitySelectionBottomSheetFragment(CitySelectionBottomSheetFragment citySelectionBottomSheetFragment);
}
