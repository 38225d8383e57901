/*
 * Converts the GraphQL UserData fragment into the app's User model. It parses string ids to ints
 * and reads the avatar URL and last-activity date when they are present. A Vendor is attached only
 * for one specific status id, and the user type and a recently-active flag are derived.
 * isRecentlyActive is called by toUser and works from the raw last-activity string, not from the
 * converted Date.
 */
package com.bratera.messaging.data.source.remote;

import com.bratera.messaging.data.model.User;
import com.bratera.messaging.data.model.Vendor;
import com.bratera.messaging.graphql.fragment.UserData;
import com.bratera.messaging.graphql.type.UserMarkedTypeEnum;
import com.bratera.messaging.misc.date.DateTimeUtils;

import java.util.Date;

public class WebApiResponseMapper {

    public static User toUser(UserData userData) {
        // Integer.parseInt throws NumberFormatException if the id is not a decimal int that fits
        // in an int.
        int id = Integer.parseInt(userData.getId());
        String hashId = userData.getHashId();
        String name = userData.getName();
        String avatarUrl = userData.getAvatar() != null ? userData.getAvatar().getUrl() : null;
        Date lastActivity = userData.getLastActivity() != null ? DateTimeUtils.fromDateAndTime(userData.getLastActivity()).getDate() : null;

        boolean isBlockedByCurrentUser = userData.getIsBlockedByCurrentUser();
        Vendor vendor = null;
        if (userData.getVendor() != null) {
            UserData.Status status = userData.getVendor().getStatus();
            if (status != null) {
                // A vendor is built only when its status id equals this exact string; any other
                // status, or a missing status, leaves vendor null.
                if (status.getId().equals("2987")) {
                    int vendorId = Integer.parseInt(userData.getVendor().getId());
                    String vendorName = userData.getVendor().getName();

                    vendor = new Vendor(vendorId, vendorName);
                }
            }
        }
        // Stays 0 with no user type; every type other than BRATERA_COLLEAGUES maps to the
        // official-account type.
        int type = 0;
        if (userData.getUserType() != null) {
            if (userData.getUserType() == UserMarkedTypeEnum.BRATERA_COLLEAGUES) {
                type = User.USER_TYPE_BRATERA_TEAM;
            } else {
                type = User.USER_TYPE_BRATERA_OFFICIAL_ACCOUNT;
            }
        }

        return new User(id, hashId, name, avatarUrl, lastActivity, isBlockedByCurrentUser, vendor, isRecentlyActive(userData.getLastActivity()), type, userData.getConversationRespondTime());
    }

    public static boolean isRecentlyActive(String lastActivityTime) {
        boolean isRecentlyActive = false;
        if (lastActivityTime != null) {
            long activity = DateTimeUtils.fromDateAndTime(lastActivityTime).getMillis();
            long currentDate = System.currentTimeMillis();
            // A future timestamp gives a negative diff, which still counts as recent. Example:
            // activity 10 minutes ago gives diff 600000 ms, within the 1800000 ms limit, so true;
            // 31 minutes ago gives 1860000 and false.
            long diff = currentDate - activity;
            // Active within the last 30 minutes
            if (diff <= 30 * 60 * 1000) {
                isRecentlyActive = true;
            }
        }
        return isRecentlyActive;
    }

}
