/*
 * Hilt-generated entry point in the fragment component, through which the component injects the
 * fields of a NeedSupportBottomSheet.
 */
package ir.bratera.app.purchase.order.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NeedSupportBottomSheet.class
)
public interface NeedSupportBottomSheet_GeneratedInjector {
  void injectNeedSupportBottomSheet(NeedSupportBottomSheet needSupportBottomSheet);
}
