package model

/**
 * One notification-setting row: its key, the texts shown and whether the switch is on.
 */
data class SettingModel(
    var key: String? = null,
    var title: String? = null,
    var description: String? = null,
    var isChecked: Boolean = false
)
