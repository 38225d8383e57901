/*
 * One-way conversion contract from a From value to a To value.
 */
package ir.bratera.sdui.core

interface Mapper<From, To> {
    fun mapFrom(from: From): To
}
