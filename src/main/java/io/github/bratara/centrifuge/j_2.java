/*
 * Holds a client, channel name and result callback until run(), which passes them to static Client
 * method d when kind is 0 and to Client.b otherwise.
 */
package io.github.bratara.centrifuge;

// Runs one of two Client handlers, chosen by a.
public final class j_2 implements Runnable {

  public j_2(Client client, String channel, ResultCallback callback, int kind){
    this.a = kind;
    this.b = client;
    this.c = channel;
    this.d = callback;
  }

  @Override
  public final void run(){
    // Any kind other than 0, such as 1 or -1, takes the default branch.
    switch(a){
      case 0:{
        String channel = this.c;
        ResultCallback callback = this.d;
        Client.d(b, channel, callback);
        return;
      }
      default:{
        String channel = this.c;
        ResultCallback callback = this.d;
        Client.b(b, channel, callback);
        return;
      }
    }
  }

  public final Client b;
  public final String c;
  public final ResultCallback d;
  public final int a;
}
