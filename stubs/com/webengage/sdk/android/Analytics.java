// Stand-in for WebEngage's event tracker (returned by WebEngage.get().analytics()), which no registry here serves.
// Tracked events are kept in memory; there is no server to send them to.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Analytics {

    private final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    Analytics() {
    }

    public void track(String eventName) {
        track(eventName, Collections.<String, Object>emptyMap());
    }

    public synchronized void track(String eventName, Map<String, ?> attributes) {
        events.add(new HashMap.SimpleEntry<>(eventName, new HashMap<String, Object>(attributes)));
    }
}
