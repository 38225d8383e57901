/*
 * Content-type lambda that ignores its item and always returns null.
 */
package com.bratera.app.feature.chat.message_list.presentation

private object DefaultItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
