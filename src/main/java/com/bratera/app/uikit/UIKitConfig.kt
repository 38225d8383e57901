/*
 * Declares which application the UI kit serves, with Customer as the default.
 */
package com.bratera.app.uikit

import com.bratera.app.common.Applications

interface UIKitConfig {
    val app: Applications

    companion object {
        fun default(): UIKitConfig = object : UIKitConfig {
            override val app = Applications.Customer
        }
    }
}
