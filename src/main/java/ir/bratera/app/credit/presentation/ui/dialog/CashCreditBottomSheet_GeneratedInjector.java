/*
 * Hilt entry point installed in the fragment component; the generated code calls it to inject the
 * fields of a CashCreditBottomSheet.
 */
package ir.bratera.app.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashCreditBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashCreditBottomSheet_GeneratedInjector {
  void injectCashCreditBottomSheet(CashCreditBottomSheet cashCreditBottomSheet);
}
