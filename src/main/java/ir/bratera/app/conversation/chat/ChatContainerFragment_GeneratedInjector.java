/*
 * Hilt entry point in the fragment component; its one method asks that component to inject a
 * ChatContainerFragment's fields.
 */
package ir.bratera.app.conversation.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatContainerFragment_GeneratedInjector {
  void injectChatContainerFragment(ChatContainerFragment chatContainerFragment);
}
