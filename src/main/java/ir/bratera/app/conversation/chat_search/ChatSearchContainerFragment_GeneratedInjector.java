/*
 * Declares the fragment-component entry point that Hilt uses to inject the fields of a
 * ChatSearchContainerFragment.
 */
package ir.bratera.app.conversation.chat_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatSearchContainerFragment.class
)
public interface ChatSearchContainerFragment_GeneratedInjector {
  void injectChatSearchContainerFragment(ChatSearchContainerFragment chatSearchContainerFragment);
}
