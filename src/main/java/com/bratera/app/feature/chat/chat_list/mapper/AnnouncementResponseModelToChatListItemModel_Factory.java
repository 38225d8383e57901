/*
 * Supplies Dagger with AnnouncementResponseModelToChatListItemModel mappers, which need no
 * dependencies: get() and newInstance() both reach the no-argument constructor, while create()
 * hands out one shared factory object.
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
public final class AnnouncementResponseModelToChatListItemModel_Factory implements Factory<AnnouncementResponseModelToChatListItemModel> {
  @Override
  public AnnouncementResponseModelToChatListItemModel get() {
    // Builds a fresh mapper on every call, because the factory itself keeps no state and caches
    // nothing.
    return newInstance();
  }

  public static AnnouncementResponseModelToChatListItemModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AnnouncementResponseModelToChatListItemModel newInstance() {
    return new AnnouncementResponseModelToChatListItemModel();
  }

  // The JVM initializes this holder, and so INSTANCE, only when getInstance() is first reached
  // through create().
  public static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final AnnouncementResponseModelToChatListItemModel_Factory INSTANCE = new AnnouncementResponseModelToChatListItemModel_Factory();

    private InstanceHolder() {}

    public static AnnouncementResponseModelToChatListItemModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
