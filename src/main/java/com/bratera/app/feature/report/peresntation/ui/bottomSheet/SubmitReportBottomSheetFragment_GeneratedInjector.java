package com.bratera.app.feature.report.peresntation.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitReportBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitReportBottomSheetFragment_GeneratedInjector {
  void injectSubmitReportBottomSheetFragment(SubmitReportBottomSheetFragment submitReportBottomSheetFragment);
}
