package activitymodel

import java.io.Serializable

/**
 * The post of a feed activity, as the feed screens read it.
 */
class ActivityPost : Serializable
