/*
 * Seven plain enum constants, with no fields or behavior of their own.
 */
package ir.bratera.app.reviewuser.fragment

enum class Type {
    USER_CREATED_REVIEW, USER_PENDING_REVIEW, USER_PROFILE_REVIEW, PRODUCT_UNREVIEW, USER_HISTORY_REVIEW, VENDOR, PRODUCT_REVIEW
}
