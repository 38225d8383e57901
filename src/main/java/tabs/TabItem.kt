package tabs

/**
 * One tab of the explore page as the tabs call answers it: the key names the tab's explore
 * content, the title is shown, and selected marks the tab that opens first.
 */
class TabItem(
    private val key: String = "",
    private val title: String? = null,
    private val selected: Boolean = false
) {
    fun key(): String = key

    fun title(): String? = title

    fun isSelected(): Boolean = selected
}
