// Stand-in for FlowBus's app-wide bus (me.kosert.flowbus.GlobalBus), which no registry here serves.
// It keeps the latest event posted of each class.
package me.kosert.flowbus;

import java.util.concurrent.ConcurrentHashMap;

public final class GlobalBus {

    private static final ConcurrentHashMap<Class<?>, Object> LATEST = new ConcurrentHashMap<>();

    private GlobalBus() {
    }

    public static void post(Object event) {
        LATEST.put(event.getClass(), event);
    }
}
