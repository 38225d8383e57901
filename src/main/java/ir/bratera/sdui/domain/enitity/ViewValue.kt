package ir.bratera.sdui.domain.enitity

/**
 * The values a page's input views report, by view name.
 */
class ViewValue : HashMap<String, Any>()
