/*
 * Wraps one target object and an int kind so that it can act as a TokenCallback, a ResultCallback
 * or an okhttp3.Dns; each callback casts the target to the type it needs and forwards to it.
 */
package io.github.bratara.centrifuge;

import io.github.bratara.centrifuge.internal.protocol.Protocol;

import java.net.UnknownHostException;
import java.util.List;

// Adapts a Subscription or a Dns target to the token, result and OkHttp DNS callbacks.
public final class p implements TokenCallback, ResultCallback, okhttp3.Dns {

  public p(Object target, int kind){
    this.a = kind;
    this.b = target;
  }

  @Override
  public void Done(Throwable throwable, String token){
    // Kind 0 sends the token result to Subscription.a and any other kind to Subscription.h; both
    // cast b to Subscription.
    switch(a){
      case 0:{
        Subscription.a((Subscription)b, throwable, token);
        return;
      }
      default:{
        Subscription.h((Subscription)b, throwable, token);
        return;
      }
    }
  }

  @Override
  public List lookup(String hostname) throws UnknownHostException {
    // Ignores kind; b must be a Dns here, or the cast throws ClassCastException.
    return ((Dns)b).resolve(hostname);
  }

  @Override
  public void onDone(Throwable throwable, Object result){
    // Ignores kind; the result is cast to Protocol.SubRefreshResult before it is forwarded.
    Subscription.c((Subscription)b, throwable, (Protocol.SubRefreshResult)result);
  }

  public final Object b;
  public final int a;
}
