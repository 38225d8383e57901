/*
 * String keys naming the current user's fields, kept as compile-time constants so callers share
 * one spelling.
 */
package com.bratera.app.currentuser

object CurrentUserKey {
    const val USER_ID = "userID"
    const val USER_HASH_ID = "userHashId"
    /**
     * Constant names and values differ here: USER_NICK_NAME is "userName" and USER_NAME is
     * "userUserName".
     */
    const val USER_NICK_NAME = "userName"
    const val USER_NAME = "userUserName"
    const val USER_MOBILE = "userMobileNumber"
    const val USER_VENDOR_ID = "userVendorId"
    const val USER_AVATAR = "userVector"
    const val USER_CREDIT = "userCredit"
    const val USER_CITY_ID = "userCityId"
    const val USER_CITY_TITLE = "userCityTitle"
    const val USER_ORDER_COUNT = "userOrderCount"

    const val USER_CREDIT_CARD_NUMBER = "userCreditCardNumber"
    const val USER_CREDIT_CARD_OWNER = "userCreditCardOwner"
}
