/*
 * Holds one activity-feed event (its type, author, links, attached post or likers, mention
 * offsets) and builds a shortened preview of the event's target text. Two constructors fill
 * different field sets: the first sets title, text, description, source and the seen, highlighted
 * and archived flags; the second sets author, user and attachment fields and marks newFormat. Both
 * run the same preview step: cut the text at previewLimit, stretch the cut so a mention crossing
 * it stays whole, then insert "@" before each mention kept in the preview and shift its end offset
 * to match.
 */
package ir.bratera.app.event.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.baseold.data.model.socialposts.SocialPost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import core.social.event.liker.model.LikerItem;

public class EventModel implements Serializable {

    public EventType type;
    public String text;
    public String title;
    public String imageUrl;
    public String description;
    public String authorAvatar;
    public String label;
    public String userName;
    public String targetId;
    public String actionUrl;
    public String extraUrl;
    public int version;
    public int startOffset;
    public int endOffset;
    public boolean seen;
    public String kind;

    public String preview;
    /**
     * Character offsets into the target text, paired by index with mentionEnds; both constructors
     * replace this list with the caller's list.
     */
    public List<Integer> mentionStarts = new ArrayList<>();
    public List<Integer> mentionEnds = new ArrayList<>();

    /**
     * Becomes true only when at least one "@" is inserted into the preview.
     */
    public boolean hasMention = false;
    /**
     * Character count at which the preview is cut; the first constructor sets 25 or 500 by type,
     * the second keeps this 25, and either may raise it to a mention's end.
     */
    public int previewLimit = 25;
    public boolean newFormat;

    public SocialPost post;
    public List<LikerItem> attachments = new ArrayList<>();
    public boolean highlighted = false;

    /**
     * Set to mentionStarts.size(), so it counts mentions, not likes or followers.
     */
    public int count = 0;
    public String source;
    public boolean archived = false;
    public String authorName;

    public boolean isSeen() {
        return seen;
    }

    public boolean isNewFormat() {
        return newFormat;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public String getKind() {
        return kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Legacy-format constructor; the version argument is not stored (version is set to 1), and
     * targetText is used only to build the preview.
     */
    public EventModel(EventType type, String text, String title, String imageUrl, String description, int version, String actionUrl, String extraUrl, boolean seen, SocialPost post, String targetText, List<Integer> mentionStarts, List<Integer> mentionEnds, String source, boolean highlighted, boolean archived, int startOffset, int endOffset, String kind) {
        this.type = type;
        this.text = text;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.actionUrl = actionUrl;
        this.extraUrl = extraUrl;
        this.seen = seen;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.newFormat = false;
        this.version = 1;
        this.preview = "";
        this.post = post;
        this.mentionStarts = mentionStarts;
        this.mentionEnds = mentionEnds;
        // A null mentionStarts throws here, before the try block below.
        setCount(mentionStarts.size());
        // Mention and comment kinds get a 25-character preview; all other types get 500.
        if (this.type == EventType.MENTION || this.type == EventType.COMMENT || this.type == EventType.COMMENT_MENTION || this.type == EventType.COMMENT_LIKE)
            previewLimit = 25;
        else
            previewLimit = 500;


        ///MUST FILTER REGARDING MENTIONS
        try {
            // Text shorter than the limit is kept whole with newlines removed, no "..." is added,
            // and the mention lists and hasMention are left unchanged.
            if (targetText.length() < previewLimit)
                preview = targetText.replaceAll("\n", "");
            else if (this.mentionStarts.size() > 0 && this.mentionEnds.size() > 0) {

                for (int i = 0; i < count; i++) {
                    // A mention that starts before the cut but ends after it pushes the cut to its
                    // end; e.g. limit 25 with a mention at 20..30 makes the limit 30.
                    if (previewLimit < this.mentionEnds.get(i) && this.mentionStarts.get(i) < previewLimit)
                        previewLimit = this.mentionEnds.get(i);
                }

                // Trimming and newline removal happen before the "@" inserts below, which use
                // offsets measured on the raw text.
                preview = targetText.substring(0, previewLimit).trim().replaceAll("\n", "") + "...";
                int inserted = 0;
                // Each inserted "@" shifts later text by one, so the insert position adds the
                // number of "@" signs already placed in list order; continuing the example, "@"
                // goes in at 20 and the end becomes min(31, 31) = 31.
                for (int i = 0; i < count; i++) {
                    // A start of -1 or less is skipped, as is any mention starting at or after the
                    // cut.
                    if (this.mentionStarts.get(i) < previewLimit && mentionStarts.get(i) > -1) {
                        hasMention = true;
                        preview = new StringBuilder(preview).insert(this.mentionStarts.get(i) + inserted, "@").toString();
                        inserted++;
                        // The end moves by one to cover the new "@" but never past previewLimit +
                        // 1; this writes into the caller's mentionEnds list.
                        this.mentionEnds.set(i, Math.min(this.mentionEnds.get(i) + 1, previewLimit + 1));
                    }
                }

            } else {
                // Long text with no mention offsets is simply cut and given "...".
                preview = targetText.substring(0, previewLimit).trim().replaceAll("\n", "") + "...";
            }


        } catch (Exception e) {
            // On any failure above, such as an offset past the text length, falls back to plain
            // truncation and reports the exception to Crashlytics.
            preview = targetText.substring(0, previewLimit).trim().replaceAll("\n", "") + "...";
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        this.source = source;
        this.highlighted = highlighted;
        this.archived = archived;

        this.kind = kind;
    }

    /**
     * New-format constructor: stores version as given and keeps the attachments list; title, text,
     * description, source and the seen, highlighted and archived flags keep their defaults.
     */
    public EventModel(EventType type, String authorName, String authorAvatar,
                      String imageUrl, String userName, String targetId,
                      String actionUrl, String extraUrl, int version, SocialPost post, List<LikerItem> attachments,
                      int startOffset, int endOffset, String targetText, List<Integer> mentionStarts, List<Integer> mentionEnds
    ) {
        this.type = type;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.imageUrl = imageUrl;
        this.userName = userName;
        this.targetId = targetId;
        this.actionUrl = actionUrl;
        this.extraUrl = extraUrl;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.newFormat = true;
        this.version = version;
        this.preview = "";
        this.post = post;
        this.attachments = attachments;
        this.mentionStarts = mentionStarts;
        this.mentionEnds = mentionEnds;
        setCount(mentionStarts.size());
        ///MUST FILTER REGARDING MENTIONS
        try {
            // previewLimit is not set by type here, so the field default of 25 applies to every
            // event type.
            if (targetText.length() < previewLimit)
                preview = targetText.replaceAll("\n", "");
            else if (this.mentionStarts.size() > 0 && this.mentionEnds.size() > 0) {
                for (int i = 0; i < count; i++) {
                    if (previewLimit < this.mentionEnds.get(i) && this.mentionStarts.get(i) < previewLimit)
                        previewLimit = this.mentionEnds.get(i);
                }
                preview = targetText.substring(0, previewLimit).trim().replaceAll("\n", "") + "...";
                int inserted = 0;
                // Loops over mentionStarts.size(), which equals count, the value just set from
                // that size.
                for (int i = 0; i < this.mentionStarts.size(); i++) {
                    if (this.mentionStarts.get(i) < previewLimit && mentionStarts.get(i) > -1) {
                        hasMention = true;
                        preview = new StringBuilder(preview).insert(this.mentionStarts.get(i) + inserted, "@").toString();
                        inserted++;
                        this.mentionEnds.set(i, Math.min(this.mentionEnds.get(i) + 1, previewLimit + 1));
                    }
                }

            } else {
                preview = targetText.substring(0, previewLimit).trim().replaceAll("\n", "") + "...";
            }
        } catch (Exception e) {
            preview = targetText.substring(0, previewLimit).trim().replaceAll("\n", "") + "...";
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public String getUserName() {
        return userName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public List<LikerItem> getAttachments() {
        return attachments;
    }

    public List<Integer> getMentionStarts() {
        return mentionStarts;
    }

    public int getCount() {
        return count;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public List<Integer> getMentionEnds() {
        return mentionEnds;
    }

    public String getPreview() {
        return preview;
    }

    public String getSource() {
        return source;
    }

    public SocialPost getPost() {
        return post;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public EventType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public int getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reports whether the preview step inserted any "@", not whether mention offsets were
     * supplied.
     */
    public boolean hasMention() {
        return hasMention;
    }

    /**
     * A non-null actionUrl counts, even if empty.
     */
    public boolean hasActionUrl() {
        return actionUrl != null;
    }

    public boolean hasExtraUrl() {
        return extraUrl != null;
    }

    /**
     * Leaves every field at its default; the mention and attachment lists are the empty lists from
     * the field initializers, and only preview is set to an empty string.
     */
    public EventModel() {
        this.preview = "";
    }

    /**
     * Separate from Event.EventType with the same constant names; the two enum types are not
     * interchangeable.
     */
    public enum EventType {
        FOLLOW, COMMENT, LIKE, MENTION, PRODUCT_ATTACH, COMMENT_MENTION,
        COMMENT_LIKE, REPOST, SELLREACH,
        UNKNOWN
    }
}
