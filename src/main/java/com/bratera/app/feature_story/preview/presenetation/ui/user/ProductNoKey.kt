package com.bratera.app.feature_story.preview.presenetation.ui.user

// Default content type: no item carries one.
private class ProductNoKey : (Any?) -> Any? {
    /**
     * Every item maps to null, so all items share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
