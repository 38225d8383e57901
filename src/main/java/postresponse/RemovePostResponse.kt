package postresponse

/**
 * The answer to removing a post; the feed only needs to know that the call went through.
 */
class RemovePostResponse
