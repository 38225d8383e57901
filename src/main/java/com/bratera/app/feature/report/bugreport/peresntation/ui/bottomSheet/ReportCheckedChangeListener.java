/*
 * Dispatches checked-state changes to one of three static handlers chosen by a fixed index. The
 * target is held as Object and cast per branch, so the index and the target's type must match at
 * construction or onCheckedChanged throws ClassCastException.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ReportCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Object target;

    public ReportCheckedChangeListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                ReportSelectionBottomSheetFragment.onViewCreated$lambda$3((ReportSelectionBottomSheetFragment) this.target, compoundButton, z);
                return;
            case 1:
                ShakeReportIssueBottomSheetFragment.createReportIssueNotifier$lambda$3((ShakeReportIssueBottomSheetFragment) this.target, compoundButton, z);
                return;
            // Any index other than 0 or 1 lands here and casts the target to Chip.
            default:
                Chip.a((Chip) this.target, compoundButton, z);
                return;
        }
    }
}
