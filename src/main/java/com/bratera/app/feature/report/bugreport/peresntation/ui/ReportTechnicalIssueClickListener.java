/*
 * Routes clicks from views of ReportTechnicalIssueActivity to one of two of its static handlers,
 * chosen by the index fixed at construction, so a single class can serve as several distinct
 * listeners.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui;

import android.view.View;

public final class ReportTechnicalIssueClickListener implements View.OnClickListener {
    public final int index;
    public final ReportTechnicalIssueActivity activity;

    public ReportTechnicalIssueClickListener(ReportTechnicalIssueActivity reportTechnicalIssueActivity, int i) {
        this.index = i;
        this.activity = reportTechnicalIssueActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only index 0 selects the first handler; every other value, including negatives, falls
        // through to the second.
        switch (this.index) {
            case 0:
                ReportTechnicalIssueActivity.onCreate$lambda$0(this.activity, view);
                return;
            default:
                ReportTechnicalIssueActivity.onCreate$lambda$4$lambda$3(this.activity, view);
                return;
        }
    }
}
