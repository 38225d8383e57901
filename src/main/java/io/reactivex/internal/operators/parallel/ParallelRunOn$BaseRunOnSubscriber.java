/*
 * Buffers upstream items in a bounded single-producer queue and routes every signal (item,
 * completion, error, request, cancel) into drain. The inherited AtomicInteger acts as a
 * missed-work counter: only the call that raises it from zero passes this object to worker.b, and
 * every later call just increments it. Terminal state is kept in error plus the volatile done
 * flag, and downstream demand adds up in requested.
 */
package io.reactivex.internal.operators.parallel;

import cl.h_2;
import cl.t_2;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kl.a_2;

import q50.d_2;

abstract class ParallelRunOn$BaseRunOnSubscriber<T> extends AtomicInteger implements h_2<T>, d_2, Runnable {
   public int limit;
   public volatile boolean cancelled;
   public int consumed;
   public volatile boolean done;
   public Throwable error;
   public int prefetch;
   public SpscArrayQueue<T> queue;
   public AtomicLong requested;
   public d_2 upstream;
   public t_2.c_2 worker;

   public final void cancel() {
      if(!this.cancelled) {
         this.cancelled = true;
         this.upstream.cancel();
         this.worker.dispose();
         // The queue is cleared here only if no other holder has the counter. Otherwise this call
         // just bumps the counter and leaves the queue to whoever already holds it.
         if(this.getAndIncrement() == 0) {
            this.queue.clear();
         }
      }

   }

   public final void drain() {
      if(this.getAndIncrement() == 0) {
         this.worker.b(this);
      }

   }

   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         this.drain();
      }

   }

   public final void onError(Throwable t) {
      if(this.done) {
         a_2.q(t);
      } else {
         this.error = t;
         this.done = true;
         this.drain();
      }

   }

   public final void onNext(T t) {
      if(!this.done) {
         if(!this.queue.offer(t)) {
            this.upstream.cancel();
            this.onError(new MissingBackpressureException("Queue is full?!"));
         } else {
            this.drain();
         }
      }

   }

   public final void request(long n) {
      if(SubscriptionHelper.validate(n)) {
         BackpressureHelper.a(this.requested, n);
         this.drain();
      }

   }
}
