/*
 * Factory for LiveRoomResponseUIMapper, which takes no dependencies; create() always returns one
 * shared factory, and each get() builds a new mapper.
 */
package ir.bratera.app.live_shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveRoomResponseUIMapper_Factory implements Factory<LiveRoomResponseUIMapper> {
  @Override
  public LiveRoomResponseUIMapper get() {
    return newInstance();
  }

  public static LiveRoomResponseUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveRoomResponseUIMapper newInstance() {
    return new LiveRoomResponseUIMapper();
  }

  /**
   * Holds the single shared factory, built by class initialization the first time create() reads
   * it.
   */
  public static final class InstanceHolder {
    private static final LiveRoomResponseUIMapper_Factory INSTANCE = new LiveRoomResponseUIMapper_Factory();

    private InstanceHolder() {
    }
  }
}
