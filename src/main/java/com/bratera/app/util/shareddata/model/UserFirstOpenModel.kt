/*
 * Wraps one Boolean that is true by default, so a default-constructed instance reports true, as a
 * SharedDataModel; equality and hash depend only on that flag.
 */
package com.bratera.app.util.shareddata.model

data class UserFirstOpenModel(
    val isFirstOpen: Boolean = true
) : SharedDataModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFirstOpenModel) return false

        if (isFirstOpen != other.isFirstOpen) return false

        return true
    }

    override fun hashCode(): Int {
        return isFirstOpen.hashCode()
    }
}
