package co.brimevio.plus.utils;

import android.content.Context;

import co.brimevio.plus.internal.BrimevioMoshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrimevioStorage_Factory implements Factory<BrimevioStorage> {
  private final Provider<BrimevioMoshi> moshiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Moshi comes before the context here, unlike the other factories, which take the context first.
   * The order follows the BrimevioStorage constructor.
   */
  public BrimevioStorage_Factory(Provider<BrimevioMoshi> moshiProvider,
      Provider<Context> contextProvider) {
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrimevioStorage get() {
    // Every call creates a new BrimevioStorage. Nothing here shares one instance across get() calls.
    return newInstance(moshiProvider.get(), contextProvider.get());
  }

  public static BrimevioStorage_Factory create(Provider<BrimevioMoshi> moshiProvider,
      Provider<Context> contextProvider) {
    return new BrimevioStorage_Factory(moshiProvider, contextProvider);
  }

  public static BrimevioStorage newInstance(BrimevioMoshi moshi, Context context) {
    return new BrimevioStorage(moshi, context);
  }
}
