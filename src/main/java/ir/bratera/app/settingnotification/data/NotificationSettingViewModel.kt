/*
 * Declares a ViewModel whose constructor takes a SettingRepository that it does not store.
 */
package ir.bratera.app.settingnotification.data

import androidx.lifecycle.ViewModel
import repository.SettingRepository

class NotificationSettingViewModel(settingRepository: SettingRepository): ViewModel() {
}
