/*
 * Names the outcomes an experiment fetch reports to its listener.
 */
package ir.bratera.app.common.utils.firebase

enum class ABTest {
    DEFAULT,
    A,
    B
}
