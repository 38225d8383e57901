/*
 * Captures a client, channel, byte payload and result callback so that a later run() can pass all
 * four to one of two static Client methods, with the int kind picking which one.
 */
package io.github.bratara.centrifuge;

// Runs one of two Client handlers, chosen by a.
public final class i_2 implements Runnable {

  public i_2(Client client, String channel, byte[] data, ResultCallback callback, int kind){
    this.a = kind;
    this.b = client;
    this.c = channel;
    this.d = data;
    this.e = callback;
  }

  @Override
  public final void run(){
    // Only kind 0 goes to Client.R; every other value, negatives included, falls through to
    // Client.r.
    switch(a){
      case 0:{
        byte[] data = this.d;
        ResultCallback callback = this.e;
        Client.R(b, c, data, callback);
        return;
      }
      default:{
        byte[] data = this.d;
        ResultCallback callback = this.e;
        Client.r(b, c, data, callback);
        return;
      }
    }
  }

  public final Client b;
  public final String c;
  public final byte[] d;
  public final ResultCallback e;
  public final int a;
}
