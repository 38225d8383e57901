/*
 * Declares the hook through which Hilt's fragment component injects ChatListFragment; the
 * component implements injectChatListFragment and fills the passed fragment's members.
 */
package com.bratera.app.feature.chat.chat_list.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatListFragment.class
)
public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
