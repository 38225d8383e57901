/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ShareToConversationBottomSheet instance has its injected members filled.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareToConversationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareToConversationBottomSheet_GeneratedInjector {
  void injectShareToConversationBottomSheet(ShareToConversationBottomSheet shareToConversationBottomSheet);
}
