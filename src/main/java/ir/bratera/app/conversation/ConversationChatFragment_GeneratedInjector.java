/*
 * Hilt entry point that injects a ConversationChatFragment's members.
 */
package ir.bratera.app.conversation;

public interface ConversationChatFragment_GeneratedInjector {
  void injectConversationChatFragment(ConversationChatFragment chatFragment);
}
