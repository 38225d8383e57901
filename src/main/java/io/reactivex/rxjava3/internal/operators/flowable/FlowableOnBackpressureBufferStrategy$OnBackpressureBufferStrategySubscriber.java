/*
 * Buffers items between an upstream that is asked for unlimited items and a downstream that
 * requests at its own pace, in a deque capped at capacity entries. onNext appends under the
 * deque's monitor and applies the overflow strategy when the deque is full. request, onError,
 * onComplete and a plain append in onNext then call drain. drain uses the inherited AtomicInteger
 * as a work-in-progress counter, so only one thread emits at a time while other callers just raise
 * the counter to make it loop again. An error is passed on at once, dropping queued items, but
 * completion waits until the deque is empty.
 */
package io.reactivex.rxjava3.internal.operators.flowable;

import io.reactivex.rxjava3.core.BackpressureOverflowStrategy;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscriber that buffers incoming values in a bounded fashion
 * and calls a callback if an overflow is detected.
 * @param <T> the value type
 */
final class FlowableOnBackpressureBufferStrategy$OnBackpressureBufferStrategySubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

    public Subscriber<? super T> downstream;

    /**
     * Upper bound on queued items; the full check uses ==, and every offer happens either below
     * the bound or right after a removal, so the size never exceeds it.
     */
    public long capacity;

    /**
     * Run after an item is dropped on overflow; when null, nothing runs.
     */
    public Action onOverflow;

    /**
     * Any value other than DROP_LATEST and DROP_OLDEST takes the error path when the deque is
     * full.
     */
    public BackpressureOverflowStrategy strategy;

    /**
     * Outstanding downstream demand; BackpressureHelper.add caps it at Long.MAX_VALUE instead of
     * overflowing.
     */
    public AtomicLong requested;

    /**
     * Touched by the upstream thread in onNext and by whichever thread drains, so every access
     * locks on the deque itself.
     */
    public Deque<T> queue;
    public Subscription upstream;
    public volatile boolean cancelled;

    /**
     * onError assigns error before this volatile flag, so a drain that reads done as true also
     * sees the error.
     */
    public volatile boolean done;
    public Throwable error;

    FlowableOnBackpressureBufferStrategy$OnBackpressureBufferStrategySubscriber(Subscriber<? super T> downstream, long capacity,
            Action onOverflow, BackpressureOverflowStrategy strategy) {
        this.downstream = downstream;
        this.capacity = capacity;
        this.onOverflow = onOverflow;
        this.strategy = strategy;
        this.requested = new AtomicLong();
        this.queue = new ArrayDeque<T>();
    }

    @Override
    public void onSubscribe(Subscription s) {
        // SubscriptionHelper.validate accepts only the first subscription, so upstream is assigned
        // once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream is handed this object before any request goes upstream, so its request
            // and cancel calls land here and it can cancel before items flow.
            downstream.onSubscribe(this);

            // Unbounded demand upstream; the capped deque, not upstream demand, limits what is
            // held.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        boolean callError = false;
        boolean callOverflow = false;
        // Items after a terminal signal are ignored.
        if (done) {
            return;
        }
        Deque<T> dq = queue;

        synchronized (dq) {
            // Example: capacity 2 and deque [a, b]; item c under DROP_LATEST gives [a, c], under
            // DROP_OLDEST gives [b, c].
            if (dq.size() == capacity) {
                switch (strategy) {
                case DROP_LATEST:
                    dq.pollLast();
                    dq.offer(t);
                    callOverflow = true;
                    break;
                case DROP_OLDEST:
                    dq.poll();
                    dq.offer(t);
                    callOverflow = true;
                    break;
                // ERROR, and any other value, leaves the deque unchanged and marks the item for an
                // error.
                default: // ERROR case
                    callError = true;
                }
            } else {
                dq.offer(t);
            }
        }
        // Runs after the lock is released, so the callback never holds the deque's monitor.
        if (callOverflow) {
            if (onOverflow != null) {
                try {
                    onOverflow.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown; any other failure cancels upstream and ends the
                    // stream with that error.
                    Exceptions.throwIfFatal(ex);
                    upstream.cancel();
                    onError(ex);
                }
            }
        } else
        if (callError) {
            // Upstream is cancelled before onError so no more items arrive after the failure.
            upstream.cancel();
            onError(new MissingBackpressureException());
        } else {
            drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error cannot go downstream, so it is sent to the global RxJavaPlugins
        // handler.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void request(long n) {
        // validate rejects n <= 0, reporting it through RxJavaPlugins, and demand stays unchanged.
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        // Set before the counter is touched so a running drain sees it on its next check.
        cancelled = true;
        upstream.cancel();
        // With no drain running, this call takes the counter and empties the queue itself;
        // otherwise the running drain clears it. The counter is never lowered again, so later
        // drain calls return at once.
        if (getAndIncrement() == 0) {
            clearQueue(queue);
        }
    }

    public void clearQueue(Deque<T> dq) {
        synchronized (dq) {
            dq.clear();
        }
    }

    public void drain() {
        // Only the caller that moves the counter from 0 emits; others just add one so the active
        // loop makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }

        Deque<T> dq = queue;
        Subscriber<? super T> a = downstream;

        // Number of drain requests this pass accounts for; 1 covers this call.
        int missed = 1;

        for (;;) {
            // Demand snapshot for this pass; e counts the items emitted against it.
            long r = requested.get();
            long e = 0L;

            while (e != r) {
                if (cancelled) {
                    clearQueue(dq);
                    return;
                }

                // done is read before polling, so done true plus an empty poll means no item can
                // still arrive and completing is safe.
                boolean d = done;
                T v;

                synchronized (dq) {
                    v = dq.poll();
                }

                boolean empty = v == null;

                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clearQueue(dq);

                        a.onError(ex);
                        return;
                    } else
                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }

                // Nothing queued yet: stop and wait for the next drain call.
                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;
            }

            // Demand used up exactly: a terminal signal can still go out without a new request,
            // e.g. completing an empty stream when r is 0.
            if (e == r) {
                if (cancelled) {
                    clearQueue(dq);
                    return;
                }

                boolean d = done;
                boolean empty;

                synchronized (dq) {
                    empty = dq.isEmpty();
                }

                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        clearQueue(dq);

                        a.onError(ex);
                        return;
                    } else
                    if (empty) {
                        a.onComplete();
                        return;
                    }
                }
            }

            // Only what was emitted is subtracted; produced leaves a Long.MAX_VALUE demand as it
            // is.
            if (e != 0L) {
                BackpressureHelper.produced(requested, e);
            }

            // Example: two calls arrive during the pass, counter is 3; subtracting 1 leaves 2, so
            // the loop runs again and subtracting 2 then reaches 0.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
