package ir.bratera.app.invite.dialog

import ir.bratera.app.App

/** Free-shipping discount for inviting 20 friends, in rials (the older sheet's 20,000 toman). */
val App.Companion.freeShippingDiscount: Int get() = 200_000

/** Reward for each invited friend, in rials (the older sheet's 1,000 toman). */
val App.Companion.invitationReward: Int get() = 10_000
