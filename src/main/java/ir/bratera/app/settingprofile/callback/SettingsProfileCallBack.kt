/*
 * Lets an implementer receive the province a user tapped.
 */
package ir.bratera.app.settingprofile.callback

import ir.bratera.app.common.utils.other.model.Province

interface SettingsProfileCallBack {
    fun onProvinceClick(province: Province)
}
