/*
 * Callbacks a setting row uses to report a tap or a switch change.
 */
package ir.bratera.app.setting.callback

import ir.bratera.app.setting.model.Setting

interface SettingListener {
    fun onClickSetting(type: Setting.Type, isChecked: Boolean? = null)
    fun onCheckedItem(type: Setting.Type, isChecked: Boolean? = null)
}
