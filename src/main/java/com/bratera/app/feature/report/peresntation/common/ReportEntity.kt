package com.bratera.app.feature.report.peresntation.common

/**
 * The kind of thing a report is about. [entityId] is the server's numeric entity type that the
 * reasons are asked for and the report is sent with (PRODUCT, STORY, REVIEW and ALL as in
 * ir.bratera.app.report.common.ReportEntityType, VENDOR as in the explore item types, CHAT_USER
 * and USER as "user" in ChatRemoteConfig's default list of entity types). The tree names no
 * number for the others: theirs is null and stays out of the request.
 */
enum class ReportEntity(val entityId: Int?) {
    PRODUCT(2971),
    REVIEW(3547),
    VENDOR(2972),
    CHAT_USER(3200),
    QUESTION(null),
    STORY(5862),
    USER(3200),
    PGP(null),
    ALL(0)
}
