package ir.bratera.app.common.baseold.model.other;

import app.core.main.data.model.PostItem;

/** A social post as a row of the product page's posts list holds it. */
public class SocialPostItem extends PostItem {

    public SocialPostItem(PostItem post) {
        super(post);
    }
}
