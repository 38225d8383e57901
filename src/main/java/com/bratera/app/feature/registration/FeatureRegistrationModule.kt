package com.bratera.app.feature.registration

import com.bratera.app.common.Applications

object FeatureRegistrationModule {
    /**
     * Holds the default config until init replaces it.
     */
    private var config: RegistrationModuleConfig = RegistrationModuleConfig.default()

    fun init(config: RegistrationModuleConfig) {
        this.config = config
    }

    val app: Applications
        get() = config.app
}
