/*
 * Entry point installed in the fragment component; that component implements
 * injectCustomReportBottomSheet to fill the bottom sheet's injected members.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CustomReportBottomSheet.class
)
public interface CustomReportBottomSheet_GeneratedInjector {
  void injectCustomReportBottomSheet(CustomReportBottomSheet customReportBottomSheet);
}
