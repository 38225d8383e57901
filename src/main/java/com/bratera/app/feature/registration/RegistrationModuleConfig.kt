package com.bratera.app.feature.registration

import com.bratera.app.common.Applications

/**
 * Configuration for FeatureRegistrationModule, given by the host app.
 */
interface RegistrationModuleConfig {
    /**
     * The host application.
     */
    val app: Applications

    companion object {
        /**
         * Default config used until FeatureRegistrationModule is initialized.
         */
        fun default(): RegistrationModuleConfig = object : RegistrationModuleConfig {
            override val app: Applications = Applications.Customer
        }
    }
}
