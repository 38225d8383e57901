/*
 * Hilt entry point installed in the fragment component; its one method asks that component to
 * inject the fields of a JoinChannelBottomSheetFragment.
 */
package ir.bratera.app.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinChannelBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinChannelBottomSheetFragment_GeneratedInjector {
  void injectJoinChannelBottomSheetFragment(
      JoinChannelBottomSheetFragment joinChannelBottomSheetFragment);
}
