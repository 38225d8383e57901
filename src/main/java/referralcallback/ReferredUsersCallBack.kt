package referralcallback

import ir.bratera.app.referral.model.User

/**
 * The action of a referred user's row: remind a lead of their first purchase. position is the
 * row to refresh when the reminder ends.
 */
interface ReferredUsersCallBack {
    fun onRemindClick(user: User.ReferredUser, position: Int)
}
