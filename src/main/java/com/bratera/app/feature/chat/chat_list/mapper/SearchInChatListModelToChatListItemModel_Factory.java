/*
 * Supplies Dagger with SearchInChatListModelToChatListItemModel mappers, which need no inputs; a
 * single factory object, reached through create() and InstanceHolder, serves all requests, and its
 * get() constructs a new mapper each time via newInstance().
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
public final class SearchInChatListModelToChatListItemModel_Factory implements Factory<SearchInChatListModelToChatListItemModel> {
  @Override
  public SearchInChatListModelToChatListItemModel get() {
    return newInstance();
  }

  public static SearchInChatListModelToChatListItemModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchInChatListModelToChatListItemModel newInstance() {
    return new SearchInChatListModelToChatListItemModel();
  }

  // Holds the shared factory; the private constructor stops anyone instantiating the holder, and
  // INSTANCE is created when getInstance() first triggers class initialization.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final SearchInChatListModelToChatListItemModel_Factory INSTANCE = new SearchInChatListModelToChatListItemModel_Factory();

    private InstanceHolder() {}

    public static SearchInChatListModelToChatListItemModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
