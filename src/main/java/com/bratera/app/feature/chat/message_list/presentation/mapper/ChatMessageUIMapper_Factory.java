/*
 * Creates ChatMessageUIMapper objects for Dagger from three providers: the current user manager,
 * string utilities and the entity parser. The providers are kept from construction and resolved
 * only inside get(). Each get() call produces a new mapper over whatever instances the providers
 * return then. create() simply wraps the public constructor.
 */
package com.bratera.app.feature.chat.message_list.presentation.mapper;

import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.chat.message_list.mapper.EntityParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessageUIMapper_Factory implements Factory<ChatMessageUIMapper> {
  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<EntityParser> entityParserProvider;

  public ChatMessageUIMapper_Factory(Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<EntityParser> entityParserProvider) {
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.entityParserProvider = entityParserProvider;
  }

  @Override
  public ChatMessageUIMapper get() {
    // Arguments follow the ChatMessageUIMapper constructor order: CurrentUserManager, then
    // StringUtils, then EntityParser.
    return newInstance(currentUserManagerProvider.get(), stringUtilsProvider.get(), entityParserProvider.get());
  }

  public static ChatMessageUIMapper_Factory create(
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<StringUtils> stringUtilsProvider, Provider<EntityParser> entityParserProvider) {
    return new ChatMessageUIMapper_Factory(currentUserManagerProvider, stringUtilsProvider, entityParserProvider);
  }

  /**
   * Direct construction path for callers that already have the three dependencies; nothing here
   * checks them for null.
   */
  public static ChatMessageUIMapper newInstance(CurrentUserManager currentUserManager,
      StringUtils stringUtils, EntityParser entityParser) {
    return new ChatMessageUIMapper(currentUserManager, stringUtils, entityParser);
  }
}
