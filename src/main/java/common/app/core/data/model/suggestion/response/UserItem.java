package common.app.core.data.model.suggestion.response;

import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem;

/** A person suggested to follow, as the older post screen lists them. */
public class UserItem extends UsersItem {
}
