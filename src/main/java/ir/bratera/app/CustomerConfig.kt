/*
 * Supplies one object implementing the UI kit, registration and chat configuration interfaces,
 * whose app value is the Customer application.
 */
package ir.bratera.app

import com.bratera.app.common.Applications
import com.bratera.app.feature.chat.ChatModuleConfig
import com.bratera.app.feature.registration.RegistrationModuleConfig
import com.bratera.app.uikit.UIKitConfig

class CustomerConfig : UIKitConfig,
    RegistrationModuleConfig,
    ChatModuleConfig {
    override val app: Applications = Applications.Customer
}
