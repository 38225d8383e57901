package commentlistener

import ir.bratera.app.common.utils.other.model.Mention

/**
 * What the comment bar asks of its screen: send a comment (its text, the text with its mentions
 * marked, the post and the mentions), cancel a reply, and the editor being closed.
 */
interface CommentActionListener {
    fun onSendComment(text: String, mentionData: String, postId: Int, mentions: List<Mention>)
    fun onCancelReply()
    fun onCommentClosed()
}
