package ir.bratera.app.conversation.chat_list

/**
 * The user type that chat events carry in "type_of_user". The text is the one the other screens
 * send for the same order counts; a user who is not logged in is a VISITOR.
 */
enum class TypeOfUserBasedOnOrderCount(val value: String) {
    VISITOR("Visitor"),
    NEW_USER("New_user"),
    NEW_CUSTOMER("New_customer"),
    RETURN_CUSTOMER("Return_customer");

    override fun toString() = value

    companion object {
        /** A missing count counts as 0 orders, as in UserViewModel.orderCount. */
        fun getType(orderCount: Int?): TypeOfUserBasedOnOrderCount = when {
            orderCount == null || orderCount <= 0 -> NEW_USER
            orderCount == 1 -> NEW_CUSTOMER
            else -> RETURN_CUSTOMER
        }
    }
}
