package navigation

/** A screen whose lists' cards open other screens through the screen's own navigation. */
interface FragmentNavigationProvider
