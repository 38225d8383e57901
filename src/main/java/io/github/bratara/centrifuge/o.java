/*
 * Binds a subscription, a result callback and a string to an int kind, and serves as both a java8
 * Function and a Consumer over a Throwable. accept() and apply() each cast their argument to
 * Throwable and pass it, along with the bound values, to a static Subscription method chosen by
 * kind. apply() returns that method's result.
 */
package io.github.bratara.centrifuge;

import java8.util.function.Consumer;
import java8.util.function.Function;

// Forwards an error to one of several Subscription handlers, chosen by a.
public final class o implements Function, Consumer {

  public o(Subscription subscription, ResultCallback onError, String wrapper, int kind){
    this.a = kind;
    this.b = subscription;
    this.c = onError;
    this.d = wrapper;
  }

  @Override
  public void accept(Object value){
    // Only kind 1 reaches Subscription.p; every other kind, including the apply kinds 0, 2 and 4,
    // goes to Subscription.n.
    switch(a){
      case 1:{
        String wrapper = this.d;
        // A non-Throwable argument makes this cast throw ClassCastException.
        Throwable throwable = (Throwable)value;
        Subscription subscription = this.b;
        Subscription.p(c, subscription, wrapper, throwable);
        return;
      }
      default:{
        String wrapper = this.d;
        Throwable throwable = (Throwable)value;
        Subscription subscription = this.b;
        Subscription.n(c, subscription, wrapper, throwable);
        return;
      }
    }
  }

  @Override
  public Object apply(Object value){
    // Kinds 0, 2 and 4 pick d, s and j; any other kind, such as 1 or 3, reaches k.
    switch(a){
      case 0:{
        ResultCallback onError = this.c;
        Throwable throwable = (Throwable)value;
        return Subscription.d(onError, b, d, throwable);
      }
      case 2:{
        ResultCallback onError = this.c;
        Throwable throwable = (Throwable)value;
        return Subscription.s(onError, b, d, throwable);
      }
      case 4:{
        ResultCallback onError = this.c;
        Throwable throwable = (Throwable)value;
        return Subscription.j(onError, b, d, throwable);
      }
      default:{
        ResultCallback onError = this.c;
        Throwable throwable = (Throwable)value;
        return Subscription.k(onError, b, d, throwable);
      }
    }
  }

  /**
   * Sets the same fields as the first constructor, but with the string and callback parameters
   * swapped, which gives it a distinct signature.
   */
  public o(Subscription subscription, String wrapper, ResultCallback onError, int kind){
    this.a = kind;
    this.b = subscription;
    this.d = wrapper;
    this.c = onError;
  }

  public final Subscription b;
  public final ResultCallback c;
  public final String d;
  public final int a;
}
