/*
 * Supplies NotificationCore for Dagger: one shared factory object, reached through create(),
 * builds a new NotificationCore with no arguments on every get() call.
 */
package com.bratera.notificationmodule.core.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationCore_Factory implements Factory<NotificationCore> {
  @Override
  public NotificationCore get() {
    return newInstance();
  }

  public static NotificationCore_Factory create() {
    // The holder class is loaded only on first use, so the single factory object is created
    // lazily, and the JVM's class-initialization rules make that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCore newInstance() {
    return new NotificationCore();
  }

  public static final class InstanceHolder {
    private static final NotificationCore_Factory INSTANCE = new NotificationCore_Factory();

    private InstanceHolder() {
    }
  }
}
