package ir.bratera.app.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelNotReceivedBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParcelNotReceivedBottomSheet_GeneratedInjector {
  void injectParcelNotReceivedBottomSheet(ParcelNotReceivedBottomSheet parcelNotReceivedBottomSheet);
}
