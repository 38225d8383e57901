package ir.bratera.app.reviewuser.confirm_remove;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmDeleteReviewBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmDeleteReviewBottomSheetFragment_GeneratedInjector {
  void injectConfirmDeleteReviewBottomSheetFragment(ConfirmDeleteReviewBottomSheetFragment confirmDeleteReviewBottomSheetFragment);
}
