/*
 * Acts as a per-rail subscriber that queues upstream items in an SpscArrayQueue, tracks downstream
 * demand in requested and hands itself to worker.b when new work arrives. Every signal ends in
 * drain, where the AtomicInteger superclass serves as a work counter. A call that finds it at zero
 * starts the hand-off; any other call only raises it.
 */
package io.reactivex.rxjava3.internal.operators.parallel;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.queue.SpscArrayQueue;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import nl.f_2;
import nl.p_2;

import q50.d_2;

import vl.a_2;

abstract class ParallelRunOn$BaseRunOnSubscriber<T> extends AtomicInteger implements f_2<T>, d_2, Runnable {

    public int prefetch;

    public int limit;

    public AtomicLong requested;

    public d_2 upstream;

    public SpscArrayQueue<T> queue;

    public Throwable error;

    public volatile boolean done;

    public volatile boolean cancelled;

    public p_2.c_2 worker;

    public int consumed;

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        // A failed offer means upstream sent more items than the queue can hold. Upstream is
        // therefore cancelled, and the overflow becomes a MissingBackpressureException delivered
        // through onError.
        if (!queue.offer(t)) {
            upstream.cancel();

            onError(new MissingBackpressureException("Queue is full?!"));
        } else {
            drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            a_2.r(t);
            return;
        }
        // error is written before the volatile done, so a thread that reads done as true also sees
        // the stored error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        drain();
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.a(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            worker.dispose();

            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    public final void drain() {
        if (getAndIncrement() == 0) {
            worker.b(this);
        }
    }
}
