package com.bratera.app.feature.chat

import com.bratera.app.common.Applications

/**
 * Configuration for ChatModule.
 */
interface ChatModuleConfig {
    /**
     * The host application.
     */
    val app: Applications

    companion object {
        /**
         * Default config used until ChatModule is initialized.
         */
        fun default(): ChatModuleConfig = object : ChatModuleConfig {
            // Without init, the module behaves as if hosted by the customer app.
            override val app: Applications = Applications.Customer
        }
    }
}
