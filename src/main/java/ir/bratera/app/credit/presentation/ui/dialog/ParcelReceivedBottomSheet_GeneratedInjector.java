package ir.bratera.app.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelReceivedBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParcelReceivedBottomSheet_GeneratedInjector {
  void injectParcelReceivedBottomSheet(ParcelReceivedBottomSheet parcelReceivedBottomSheet);
}
