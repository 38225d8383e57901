package ir.bratera.sdui.domain.enitity

/**
 * One attribute of a named component, to be stored in the component-attribute table.
 */
data class UIComponentAttrInsert(
    val componentName: String,
    val key: String,
    val value: String,
)
