/*
 * Fills the injectable field of a ChatMessagesFragment with a ChatMessageScreenNavigator taken
 * from a provider. create wraps the provider. injectMembers resolves it and delegates to the
 * static field setter, which other code can also call directly with a navigator it already holds.
 */
package com.bratera.app.feature.chat.message_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatMessagesFragment_MembersInjector implements MembersInjector<ChatMessagesFragment> {
  private final Provider<ChatMessageScreenNavigator> chatMessageScreenNavigatorProvider;

  public ChatMessagesFragment_MembersInjector(
      Provider<ChatMessageScreenNavigator> chatMessageScreenNavigatorProvider) {
    this.chatMessageScreenNavigatorProvider = chatMessageScreenNavigatorProvider;
  }

  public static MembersInjector<ChatMessagesFragment> create(
      Provider<ChatMessageScreenNavigator> chatMessageScreenNavigatorProvider) {
    return new ChatMessagesFragment_MembersInjector(chatMessageScreenNavigatorProvider);
  }

  @Override
  public void injectMembers(ChatMessagesFragment instance) {
    // The provider is resolved at injection time, so each injected fragment receives whatever
    // instance the provider returns at that moment.
    injectChatMessageScreenNavigator(instance, chatMessageScreenNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.chat.message_list.presentation.ChatMessagesFragment.chatMessageScreenNavigator")
  public static void injectChatMessageScreenNavigator(ChatMessagesFragment instance,
      ChatMessageScreenNavigator chatMessageScreenNavigator) {
    // Direct assignment requires the field to be reachable from this package rather than private.
    instance.chatMessageScreenNavigator = chatMessageScreenNavigator;
  }
}
