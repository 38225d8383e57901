/*
 * Forwards clicks to one of three static handlers on ReportSelectionBottomSheetFragment, passing
 * the stored fragment and the clicked view; the index given at construction picks the handler.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet;

import android.view.View;

public final class ReportSelectionClickListener implements View.OnClickListener {
    public final int index;
    public final ReportSelectionBottomSheetFragment fragment;

    public ReportSelectionClickListener(ReportSelectionBottomSheetFragment reportSelectionBottomSheetFragment, int i) {
        this.index = i;
        this.fragment = reportSelectionBottomSheetFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 maps to onViewCreated$lambda$4 and 1 to onViewCreated$lambda$2, so case order
        // does not follow handler numbering; any other index reaches onViewCreated$lambda$1.
        switch (this.index) {
            case 0:
                ReportSelectionBottomSheetFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
            case 1:
                ReportSelectionBottomSheetFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            default:
                ReportSelectionBottomSheetFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
        }
    }
}
