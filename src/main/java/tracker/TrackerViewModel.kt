package tracker

import androidx.lifecycle.ViewModel

/**
 * Screen-tracking view model of the older settings screens; they only obtain it.
 */
class TrackerViewModel : ViewModel()
