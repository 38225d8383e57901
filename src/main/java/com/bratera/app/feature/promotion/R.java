package com.bratera.app.feature.promotion;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int feature_promotion = 2131952053;

    public static final int skipTransientPromotion = 2131952701;

    private string() {
    }
  }
}
