/*
 * Pairs each reportable entity kind with a numeric id and a display title.
 */
package ir.bratera.app.report.common

enum class ReportEntityType(val entityId: Int, val title: String) {
    ALL(0, "کل ریپرت ها :)"),
    STORY(5862, "استوری"),
    PRODUCT(2971, "محصول"),
    REVIEW(3547, "تجربه خرید")
}
