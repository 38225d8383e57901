package model

/** The invite screen's name of friendlist.FriendListData. */
typealias FriendListData = friendlist.FriendListData
