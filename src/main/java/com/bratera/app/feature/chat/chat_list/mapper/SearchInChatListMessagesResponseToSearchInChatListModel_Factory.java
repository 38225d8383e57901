/*
 * Supplies Dagger with SearchInChatListMessagesResponseToSearchInChatListModel mappers. With no
 * constructor dependencies to carry, one field-free factory is shared: create() fetches it from
 * InstanceHolder, and every get() yields a distinct mapper instance via newInstance().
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
public final class SearchInChatListMessagesResponseToSearchInChatListModel_Factory implements Factory<SearchInChatListMessagesResponseToSearchInChatListModel> {
  @Override
  public SearchInChatListMessagesResponseToSearchInChatListModel get() {
    // Nothing is cached, so two requests produce two separate mappers.
    return newInstance();
  }

  public static SearchInChatListMessagesResponseToSearchInChatListModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchInChatListMessagesResponseToSearchInChatListModel newInstance() {
    // Usable directly when a mapper is needed outside the Dagger graph.
    return new SearchInChatListMessagesResponseToSearchInChatListModel();
  }

  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final SearchInChatListMessagesResponseToSearchInChatListModel_Factory INSTANCE = new SearchInChatListMessagesResponseToSearchInChatListModel_Factory();

    /**
     * The private constructor stops the holder from being instantiated; it exists only to carry
     * INSTANCE.
     */
    private InstanceHolder() {}

    public static SearchInChatListMessagesResponseToSearchInChatListModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
