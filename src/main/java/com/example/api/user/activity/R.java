package com.example.api.user.activity;

public final class R {
  private R() {
  }
}
