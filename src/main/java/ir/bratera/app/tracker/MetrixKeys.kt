/*
 * Groups the string constants used as event keys; each is inlined wherever referenced.
 */
package ir.bratera.app.tracker

object MetrixKeys {
  const val METRIX_FIRST_OPEN = "wyhuo"
  const val METRIX_APP_OPEN = "xchlk"
  const val METRIX_REGISTER_USER = "nbbqq"
  const val METRIX_REGISTER_USER_UNIQUE = "hbucy"
  const val METRIX_PRODUCT_VIEW = "mgzqq"
}
