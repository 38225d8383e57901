package core.app.main.data.model.timeline;

import java.util.List;

import core.app.common.data.model.PostAuthor;

/** People that the timeline suggests following. */
public class PeopleSuggestionItem extends TimelinePostItem {
    private List<PostAuthor> users;

    public List<PostAuthor> getUsers() {
        return users;
    }
}
