/*
 * Supplies Dagger with ChatListItemModelToRouteParams mappers; the mapper takes no constructor
 * arguments, so one shared factory from create() is enough and each get() simply delegates to
 * newInstance().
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
public final class ChatListItemModelToRouteParams_Factory implements Factory<ChatListItemModelToRouteParams> {
  @Override
  public ChatListItemModelToRouteParams get() {
    // Returns a new mapper per request, since nothing here holds on to the last one.
    return newInstance();
  }

  public static ChatListItemModelToRouteParams_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatListItemModelToRouteParams newInstance() {
    return new ChatListItemModelToRouteParams();
  }

  // INSTANCE is built once, on the first getInstance() call, and JVM class-initialization locking
  // means concurrent first calls all see the same object.
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final ChatListItemModelToRouteParams_Factory INSTANCE = new ChatListItemModelToRouteParams_Factory();

    private InstanceHolder() {}

    public static ChatListItemModelToRouteParams_Factory getInstance() {
      return INSTANCE;
    }
  }
}
