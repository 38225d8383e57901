package com.bratera.app.feature.report.bugreport.peresntation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportTechnicalIssueActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportTechnicalIssueActivity_GeneratedInjector {
  void injectReportTechnicalIssueActivity(ReportTechnicalIssueActivity reportTechnicalIssueActivity);
}
