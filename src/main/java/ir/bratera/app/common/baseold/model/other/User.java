package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The inviting user as the invited-users screen reads it from its JSON argument: the people who
 * signed up and shopped through the link, those who only signed up, and the referral revenue
 * earned and still pending.
 */
public class User implements Serializable {
    private long totalReferralRevenue;
    private long totalReferralPendingRevenue;
    private ArrayList<InvitedUser> invitedUsers;
    private ArrayList<InvitedUser> otherInvitedUsers;

    public long getTotalReferralRevenue() {
        return totalReferralRevenue;
    }

    public long getTotalReferralPendingRevenue() {
        return totalReferralPendingRevenue;
    }

    public ArrayList<InvitedUser> getInvitedUsers() {
        return invitedUsers;
    }

    public ArrayList<InvitedUser> getOtherInvitedUsers() {
        return otherInvitedUsers;
    }
}
