/*
 * Stores a subscription and result callback for a later run(), which hands both to static
 * Subscription method l when kind is 0 and to Subscription.b otherwise.
 */
package io.github.bratara.centrifuge;

// Runs one of two Subscription handlers, chosen by a.
public final class q implements Runnable {

  public q(Subscription subscription, ResultCallback callback, int kind){
    this.a = kind;
    this.b = subscription;
    this.c = callback;
  }

  @Override
  public final void run(){
    switch(a){
      case 0:{
        ResultCallback callback = this.c;
        Subscription.l(b, callback);
        return;
      }
      default:{
        ResultCallback callback = this.c;
        Subscription.b(b, callback);
        return;
      }
    }
  }

  public final Subscription b;
  public final ResultCallback c;
  public final int a;
}
