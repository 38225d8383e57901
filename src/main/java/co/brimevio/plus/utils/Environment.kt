/*
 * Lists release environments; toString gives the lowercase name, so BETA prints "beta".
 */
package co.brimevio.plus.utils

enum class Environment {
    DEVELOPMENT, ALPHA, BETA, STABLE;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
