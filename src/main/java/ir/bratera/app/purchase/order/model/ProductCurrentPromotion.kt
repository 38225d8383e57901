package ir.bratera.app.purchase.order.model

data class ProductCurrentPromotion(
    var title: String?,
    val endTime: String?,
    val link: String?,
    val cardBadgeTitle: String?,
    var type: String?,
)
