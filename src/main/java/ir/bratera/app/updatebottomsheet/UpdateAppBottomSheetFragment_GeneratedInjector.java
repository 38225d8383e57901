/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * fields of UpdateAppBottomSheetFragment.
 */
package ir.bratera.app.updatebottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpdateAppBottomSheetFragment.class
)
public interface UpdateAppBottomSheetFragment_GeneratedInjector {
  void injectUpdateAppBottomSheetFragment(UpdateAppBottomSheetFragment fragment);
}
