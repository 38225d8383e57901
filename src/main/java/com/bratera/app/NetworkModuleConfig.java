package com.bratera.app;

import com.bratera.app.common.Applications;

/**
 * What the app tells the network layer about itself; App hands one to NetworkModule.init.
 */
public interface NetworkModuleConfig {
    String getProject();

    String getDeviceId();

    Applications getApp();

    String getAppVersionName();

    String getClient();

    int getAndroidVersion();

    String getUsrAgent();
}
