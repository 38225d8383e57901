/*
 * Dagger factory for ShareToConversationViewModel2. It holds a provider of the repository, and on
 * each get it asks that provider for a repository and builds a new view model with it. create
 * wraps a provider in a factory, and newInstance lets a caller pass the repository directly.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareToConversationViewModel2_Factory implements Factory<ShareToConversationViewModel2> {
  private final Provider<ShareToConversationRepository2> shareToConversationRepositoryProvider;

  public ShareToConversationViewModel2_Factory(
      Provider<ShareToConversationRepository2> shareToConversationRepositoryProvider) {
    this.shareToConversationRepositoryProvider = shareToConversationRepositoryProvider;
  }

  @Override
  public ShareToConversationViewModel2 get() {
    // The repository is requested when get runs, not when the factory is built, so the provider is
    // not called until a view model is needed.
    return newInstance(shareToConversationRepositoryProvider.get());
  }

  public static ShareToConversationViewModel2_Factory create(
      Provider<ShareToConversationRepository2> shareToConversationRepositoryProvider) {
    return new ShareToConversationViewModel2_Factory(shareToConversationRepositoryProvider);
  }

  public static ShareToConversationViewModel2 newInstance(
      ShareToConversationRepository2 shareToConversationRepository) {
    return new ShareToConversationViewModel2(shareToConversationRepository);
  }
}
