/*
 * Holds the data for one settings row: its kind, its title, an optional description and switch
 * state, and either a drawable resource or an avatar URL for its icon.
 */
package ir.bratera.app.setting.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Setting {
    var type: Type
    var title: String
    var description: String? = null
    var resIdImage: Int = 0
    var avatarUrl: String? = null
    var isCheckedConfig: Boolean? = null

    /**
     * Chosen when the third argument is an Int drawable id; avatarUrl stays null.
     */
    constructor(
        type: Type,
        title: String,
        resIdImage: Int,
        isCheckedConfig: Boolean? = null,
        description: String? = null
    ) {
        this.type = type
        this.title = title
        this.description = description
        this.resIdImage = resIdImage
        this.isCheckedConfig = isCheckedConfig
    }

    /**
     * Chosen when the third argument is a String, as in Setting(Type.PROFILE, title, url);
     * resIdImage stays 0.
     */
    constructor(
        type: Type,
        title: String,
        avatarUrl: String,
        isCheckedConfig: Boolean? = null,
        description: String? = null
    ) {
        this.type = type
        this.title = title
        this.description = description
        this.avatarUrl = avatarUrl
        this.isCheckedConfig = isCheckedConfig
    }

    enum class Type {
        PROFILE, NOTIFICATION, ABOUT, RULES, WEB, OTHER, REPORT_PROBLEM, SEND_USER_LOG, PROBLEM_SHAKING
    }
}
