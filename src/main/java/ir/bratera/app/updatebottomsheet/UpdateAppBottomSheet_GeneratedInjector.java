/*
 * Declares a Hilt entry point in the fragment component; the component uses its single method to
 * fill the injectable fields of an UpdateAppBottomSheet instance.
 */
package ir.bratera.app.updatebottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpdateAppBottomSheet.class
)
public interface UpdateAppBottomSheet_GeneratedInjector {
  void injectUpdateAppBottomSheet(UpdateAppBottomSheet updateAppBottomSheet);
}
