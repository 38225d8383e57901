package callback

import ir.bratera.app.feed.ui.liker.model.LikerItem

/**
 * The actions of a likers row. A tap on the person opens their profile and the conversation
 * button opens the chat, so the holder's two names lead to the screen's two handlers.
 */
interface LikerCallback {
    fun onFollow(item: LikerItem)
    fun onUnfollow(item: LikerItem)
    fun openProfile(item: LikerItem)
    fun openChat(item: LikerItem)
    fun onProfileClick(item: LikerItem) = openProfile(item)
    fun onConversation(item: LikerItem) = openChat(item)
}
