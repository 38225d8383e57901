package ir.bratera.app.product.feature.groupbuy.bottom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupBuyBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupBuyBottomSheetDialog_GeneratedInjector {
  void injectGroupBuyBottomSheetDialog(GroupBuyBottomSheetDialog groupBuyBottomSheetDialog);
}
