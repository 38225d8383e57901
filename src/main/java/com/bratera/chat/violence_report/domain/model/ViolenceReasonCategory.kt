/*
 * Pairs each violence-report reason category with a parent reason id and display title.
 */
package com.bratera.chat.violence_report.domain.model

enum class ViolenceReasonCategory(val reasonParentId: Int, val title: String) {
    Chat(5798, "گفت‌و‌گو")
}
