package ir.bratera.app.main.navigation.remote;

/**
 * The bottom-navigation layout kept in preferences (PrefManager.setKeyBottomNavigation); sign-out
 * resets it to show the feed.
 */
public class RemoteNavigationModel {

    private boolean showFeed;

    public void setShowFeed(boolean showFeed) {
        this.showFeed = showFeed;
    }
}
