package common.app.core.ui.feed.listener;

import java.util.List;

import ir.bratera.app.data.model.Mention;

/** What the comment input asks of its screen: send the text (with its mentions), or drop the reply target. */
public interface Commented {
    void onCommentPosted(String message, String path, int isGalleryType, List<Mention> mentionedPeople);

    void newInstanceForComment();
}
