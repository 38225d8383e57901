package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShakeReportIssueBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShakeReportIssueBottomSheetFragment_GeneratedInjector {
  void injectShakeReportIssueBottomSheetFragment(ShakeReportIssueBottomSheetFragment shakeReportIssueBottomSheetFragment);
}
