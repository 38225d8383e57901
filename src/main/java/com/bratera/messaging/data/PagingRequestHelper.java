package com.bratera.messaging.data;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Runs at most one paging request of each RequestType at a time. A request counts as running
 * until its callback records success.
 */
public class PagingRequestHelper {

    public enum RequestType {
        INITIAL,
        AFTER
    }

    public interface Request {
        void run(Callback callback);

        interface Callback {
            void recordSuccess();
        }
    }

    private final Executor executor;
    private final Set<RequestType> running = EnumSet.noneOf(RequestType.class);

    public PagingRequestHelper(Executor executor) {
        this.executor = executor;
    }

    /**
     * Starts the request on the executor unless one of the same type is still running; returns
     * whether it started.
     */
    public boolean runIfNotRunning(RequestType type, Request request) {
        synchronized (running) {
            if (!running.add(type)) {
                return false;
            }
        }
        executor.execute(() -> request.run(() -> {
            synchronized (running) {
                running.remove(type);
            }
        }));
        return true;
    }
}
