/*
 * Converts a nullable value of one type into a nullable value of another type.
 */
package ir.bratera.app.common.base

interface Mapper<From, To> {
    fun mapFrom(from: From?): To?
}
