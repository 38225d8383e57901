/*
 * Holds a replaceable config; until init runs, app reads the default config's value.
 */
package com.bratera.app.feature.chat

import com.bratera.app.common.Applications

object ChatModule {
    private var config: ChatModuleConfig = ChatModuleConfig.default()

    fun init(config: ChatModuleConfig) {
        this.config = config
    }

    val app: Applications get() = config.app
}
