package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportSelectionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportSelectionBottomSheetFragment_GeneratedInjector {
  void injectReportSelectionBottomSheetFragment(ReportSelectionBottomSheetFragment reportSelectionBottomSheetFragment);
}
