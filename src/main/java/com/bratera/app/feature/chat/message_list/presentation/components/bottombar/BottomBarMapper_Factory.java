/*
 * Hands out BottomBarMapper objects, which need no dependencies. The factory itself is one shared
 * instance, but each get() call still constructs a new mapper.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarMapper_Factory implements Factory<BottomBarMapper> {
  @Override
  public BottomBarMapper get() {
    return newInstance();
  }

  public static BottomBarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomBarMapper newInstance() {
    return new BottomBarMapper();
  }

  /**
   * The JVM initialises this holder only on first access, so INSTANCE is created when create()
   * first runs.
   */
  public static final class InstanceHolder {
    private static final BottomBarMapper_Factory INSTANCE = new BottomBarMapper_Factory();

    private InstanceHolder() {}
  }
}
