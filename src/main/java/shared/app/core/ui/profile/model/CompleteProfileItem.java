package shared.app.core.ui.profile.model;

import android.graphics.drawable.Drawable;

import ir.bratera.app.view.profile.fakeData.LinkType;

/** One card of the own profile's empty state: its icon, title, link text and what it opens. */
public class CompleteProfileItem {
    private final Drawable icon;
    private final String title;
    private final String link;
    private final LinkType linkType;

    public CompleteProfileItem(Drawable icon, String title, String link, LinkType linkType) {
        this.icon = icon;
        this.title = title;
        this.link = link;
        this.linkType = linkType;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public LinkType getLinkType() {
        return linkType;
    }
}
