package ir.bratera.app.data.model;

/**
 * One option row of the user panel: an icon resource and its title.
 */
public class PanelItem {
    public int icon;
    public String title;

    public PanelItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
