package listener

/**
 * Told when the switch of the row at position, for the setting key, is flipped.
 */
interface SettingListener {
    fun onSettingChanged(position: Int, key: String?)
}
