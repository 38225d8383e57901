/*
 * Holds the global UI kit config, and app returns Customer until init replaces it.
 */
package com.bratera.app.uikit

import com.bratera.app.common.Applications

object UIKitModule {
    private var config: UIKitConfig = UIKitConfig.default()

    val app: Applications
        get() = config.app

    fun init(config: UIKitConfig) {
        this.config = config
    }
}
