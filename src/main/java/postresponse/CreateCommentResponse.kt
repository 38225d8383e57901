package postresponse

/**
 * The answer to sending a comment, as the feed's error handler receives it.
 */
class CreateCommentResponse
