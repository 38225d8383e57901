package activitymodel

import java.io.Serializable

/**
 * The extra context that the feed sends with an activity; the screens only carry it along.
 */
class ActivityExtraContext : Serializable
