/*
 * Hilt entry point in the fragment component; generated code calls its single method to inject the
 * fields of an IncreaseCreditResultBottomSheet instance.
 */
package ir.bratera.app.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncreaseCreditResultBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncreaseCreditResultBottomSheet_GeneratedInjector {
  void injectIncreaseCreditResultBottomSheet(
      IncreaseCreditResultBottomSheet increaseCreditResultBottomSheet);
}
