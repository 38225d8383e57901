package com.bratera.app.citySelection.presentation.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmationBottomSheet_GeneratedInjector {
  void injectConfirmationBottomSheet(ConfirmationBottomSheet confirmationBottomSheet);
}
