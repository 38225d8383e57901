package core.app.main.data.model.timeline;

/** A blog post on the timeline: its cover, title, text and the link that opens it. */
public class BlogPostItem extends TimelinePostItem {
    private String coverUrl;
    private String title;
    private String description;
    private String link;
    private String nameSuffix;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    /** The text after the author's name (such as " wrote"). */
    public String getNameSuffix() {
        return nameSuffix;
    }
}
