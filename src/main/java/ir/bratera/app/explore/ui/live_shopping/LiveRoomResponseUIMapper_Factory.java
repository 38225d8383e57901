/*
 * Builds LiveRoomResponseUIMapper objects, which take no dependencies; create hands out one shared
 * factory, while get and newInstance construct a new mapper on every call.
 */
package ir.bratera.app.explore.ui.live_shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveRoomResponseUIMapper_Factory implements Factory<LiveRoomResponseUIMapper> {
  @Override
  public LiveRoomResponseUIMapper get() {
    return newInstance();
  }

  public static LiveRoomResponseUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LiveRoomResponseUIMapper newInstance() {
    return new LiveRoomResponseUIMapper();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first getInstance call, so the single factory is
     * created lazily and exactly once, guarded by the JVM's class initialisation.
     */
    private static final LiveRoomResponseUIMapper_Factory INSTANCE = new LiveRoomResponseUIMapper_Factory();

    private InstanceHolder() {
    }

    public static LiveRoomResponseUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
