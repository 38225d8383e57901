/*
 * Supplies WebsocketWarningToChatWarningMapper instances, whose constructor takes no arguments, so
 * the factory holds no state. create returns one shared factory kept in the nested holder class,
 * while get still builds a new mapper on every call.
 */
package com.bratera.app.feature.chat.message_list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebsocketWarningToChatWarningMapper_Factory implements Factory<WebsocketWarningToChatWarningMapper> {
  @Override
  public WebsocketWarningToChatWarningMapper get() {
    return newInstance();
  }

  public static WebsocketWarningToChatWarningMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WebsocketWarningToChatWarningMapper newInstance() {
    return new WebsocketWarningToChatWarningMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set when the holder class is first initialized, which the JVM does once, so every create
     * call returns this same factory without extra synchronization.
     */
    private static final WebsocketWarningToChatWarningMapper_Factory INSTANCE = new WebsocketWarningToChatWarningMapper_Factory();

    private InstanceHolder() {}

    public static WebsocketWarningToChatWarningMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
