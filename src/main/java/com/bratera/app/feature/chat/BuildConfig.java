/**
 * The build constants of the chat module that the Android build would generate; this Maven build
 * makes a release build.
 */
package com.bratera.app.feature.chat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bratera.app.feature.chat";
  public static final String BUILD_TYPE = "release";
}
