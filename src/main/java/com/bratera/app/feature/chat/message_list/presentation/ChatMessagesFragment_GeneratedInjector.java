/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a ChatMessagesFragment.
 */
package com.bratera.app.feature.chat.message_list.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatMessagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatMessagesFragment_GeneratedInjector {
  void injectChatMessagesFragment(ChatMessagesFragment chatMessagesFragment);
}
