/*
 * Closed set of actions tied to navigation; its single case pops the last web view fragment.
 */
package com.bratera.app.navigation.urlNavigation

sealed class ActionBeforeNavigation {
    object PopLastWebViewFragment : ActionBeforeNavigation()
}
