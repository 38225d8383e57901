/*
 * Entry-point interface installed in Hilt's fragment component; the component implements
 * injectChatListContainerFragment, which Hilt calls to fill the fragment's injected fields.
 */
package ir.bratera.app.conversation.chat_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatListContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatListContainerFragment_GeneratedInjector {
  void injectChatListContainerFragment(ChatListContainerFragment chatListContainerFragment);
}
