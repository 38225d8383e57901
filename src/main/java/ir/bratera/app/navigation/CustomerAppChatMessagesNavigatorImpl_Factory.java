/*
 * Builds CustomerAppChatMessagesNavigatorImpl objects for Dagger, taking the UrlNavigator from the
 * stored provider when each navigator is made rather than when the factory is built.
 */
package ir.bratera.app.navigation;

import com.bratera.app.navigation.urlNavigator.UrlNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerAppChatMessagesNavigatorImpl_Factory implements Factory<CustomerAppChatMessagesNavigatorImpl> {
  private final Provider<UrlNavigator> urlNavigatorProvider;

  public CustomerAppChatMessagesNavigatorImpl_Factory(
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public CustomerAppChatMessagesNavigatorImpl get() {
    // The provider is asked again on every call, so separate navigators share a UrlNavigator only
    // if the provider returns the same object.
    return newInstance(urlNavigatorProvider.get());
  }

  public static CustomerAppChatMessagesNavigatorImpl_Factory create(
      Provider<UrlNavigator> urlNavigatorProvider) {
    return new CustomerAppChatMessagesNavigatorImpl_Factory(urlNavigatorProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a UrlNavigator.
   */
  public static CustomerAppChatMessagesNavigatorImpl newInstance(UrlNavigator urlNavigator) {
    return new CustomerAppChatMessagesNavigatorImpl(urlNavigator);
  }
}
