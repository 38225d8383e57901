package common.app.core.data.model.tag.user;

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem;

/** A user who uses a hashtag, as the older hashtag header lists them. */
public class UserItem extends UsersItem {
}
