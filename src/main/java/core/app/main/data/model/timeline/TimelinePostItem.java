package core.app.main.data.model.timeline;

import core.app.common.data.model.PostAuthor;

/** What every timeline post shows: its share address, its time and who posted it. */
public class TimelinePostItem {
    private String shareUrl;
    private String time;
    private PostAuthor author;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTime() {
        return time;
    }

    public PostAuthor getAuthor() {
        return author;
    }
}
