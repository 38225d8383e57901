/*
 * Supplies Dagger with SearchInChatListContactsResponseToSearchInChatListModel mappers. The mapper
 * has no dependencies, so the factory holds no fields: create() returns a single shared factory
 * from InstanceHolder, and get() on it builds a new mapper through newInstance() each time.
 */
package com.bratera.app.feature.chat.chat_list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchInChatListContactsResponseToSearchInChatListModel_Factory implements Factory<SearchInChatListContactsResponseToSearchInChatListModel> {
  @Override
  public SearchInChatListContactsResponseToSearchInChatListModel get() {
    return newInstance();
  }

  public static SearchInChatListContactsResponseToSearchInChatListModel_Factory create() {
    // Repeated calls return the identical factory object rather than allocating one per binding.
    return InstanceHolder.getInstance();
  }

  public static SearchInChatListContactsResponseToSearchInChatListModel newInstance() {
    return new SearchInChatListContactsResponseToSearchInChatListModel();
  }

  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final SearchInChatListContactsResponseToSearchInChatListModel_Factory INSTANCE = new SearchInChatListContactsResponseToSearchInChatListModel_Factory();

    private InstanceHolder() {}

    public static SearchInChatListContactsResponseToSearchInChatListModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
