/*
 * Builds a serializable event row through one of two constructors and precomputes the text it
 * shows. Each constructor copies its arguments into fields, then cuts the text at maxTextLength,
 * stretching the cut so a mention crossing it stays whole. It strips newlines, adds "..." when the
 * text reaches the limit, and inserts an "@" before each mention starting inside the cut, widening
 * the stored mention ends. The second group of getters reads the same fields under the roles
 * listed above them.
 */
package ir.bratera.app.data.model.event;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.data.model.socialposts.SocialPost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import core.app.shared.data.model.liker.Liker;

public class EventModel implements Serializable {

    public EventType type;
    public String actorName;
    public String actorId;
    public String subjectId;
    public String subjectName;
    public String subjectUrl;
    public String targetName;
    public String targetId;
    public String thumbnailUrl;
    public String imageUrl;
    public String subjectAvatar;
    public String summary;
    public int timestamp;
    public boolean hasMention = false;
    public int objectId;
    /**
     * Starts as an empty list; only the first constructor replaces it, with the caller's list as
     * given.
     */
    public List<Liker> items = new ArrayList<>();
    public int replyCount;
    public boolean isNew;
    public int position;
    /**
     * Starting cut length for displayText; the second constructor resets it by type and both may
     * raise it to a mention's end, so after construction it holds the cut actually used.
     */
    public int maxTextLength = 25;
    public boolean isHighlighted = false;
    public boolean isSeen = false;
    public SocialPost socialPost;
    public boolean isActive = false;

    public String title;
    public String displayText = "";
    /**
     * Offsets index the original text; the constructors keep the caller's lists, not copies, and
     * rewrite the ends in place.
     */
    public List<Integer> mentionStarts = new ArrayList<>();
    public List<Integer> mentionEnds = new ArrayList<>();
    public int mentionCount = 0;

    /**
     * Builds a row with isNew true and position from the caller, leaving actorName, actorId,
     * timestamp, title, summary and targetName at their defaults; the cut stays at 25.
     */
    public EventModel(EventType type, String subjectId, String subjectName, String targetId, String subjectAvatar, String subjectUrl, String thumbnailUrl, String imageUrl, int position, SocialPost mSocialPost, List<Liker> items, int objectId, int replyCount, String text, List<Integer> mentionStarts, List<Integer> mentionEnds) {

        this.type = type;
        this.subjectId = subjectId;
        this.subjectName = subjectName;

        this.targetId = targetId;

        this.subjectAvatar = subjectAvatar;
        this.subjectUrl = subjectUrl;

        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.objectId = objectId;
        this.replyCount = replyCount;
        this.isNew = true;
        this.position = position;


        this.socialPost = mSocialPost;

        this.items = items;
        this.mentionStarts = mentionStarts;
        this.mentionEnds = mentionEnds;

        // Runs before the try block, so a null mentionStarts throws out of the constructor instead
        // of being logged.
        this.setMentionCount(mentionStarts.size());

        try {
            // Texts shorter than the limit are kept whole, only losing newlines; a text exactly at
            // the limit goes to the cut branch and still gets "...".
            if ((text.length()) < maxTextLength){
                this.displayText = text.replaceAll("\n", "");

            } else {
                // Extend the cut so a mention crossing the limit is not split
                for (int i = 0; i < mentionCount; i++) {
                    // Example with limit 25: a mention from 20 to 30 starts inside and ends
                    // outside, so the cut moves to 30; later mentions are tested against the
                    // raised limit and can stretch it further.
                    if ((maxTextLength < mentionEnds.get(i)) && (mentionStarts.get(i) < maxTextLength))
                        maxTextLength = mentionEnds.get(i);
                }

                // Trimming happens before newlines are removed; a stretched cut past the text's
                // end makes substring throw, which lands in the catch below.
                displayText = text.substring(0, maxTextLength).trim().replaceAll("\n", "");

                displayText = displayText + "...";
            }


            // Counts the "@" signs already inserted, since each shifts every later start one place
            // right; this needs the starts in ascending order.
            int inserted = 0;
            for (int i = 0; i < this.mentionStarts.size(); i++) {
                // Only mentions starting at a non-negative offset inside the cut are marked; the
                // rest keep their ends and do not set hasMention.
                if ((mentionStarts.get(i) < maxTextLength) && mentionStarts.get(i) > -1) {
                    hasMention = true;
                    displayText = new StringBuilder(displayText).insert(mentionStarts.get(i) + inserted, "@").toString();
                    inserted++;
                    // Continuing the example: the "@" goes in at index 20 and the end becomes
                    // min(31, 31) = 31, so the range covers the added sign but never passes one
                    // beyond the cut.
                    mentionEnds.set(i, Math.min(mentionEnds.get(i) + 1, maxTextLength + 1));
                }
            }
        } catch (Exception e){
            // Any failure inside the block, such as an offset past the text, is reported to
            // Crashlytics and the object is still built with whatever displayText had reached.
            Crashlytics.logException(e);
        }

    }


    /**
     * Builds a row with isNew false and position 1, subject fields null and items empty; title,
     * isHighlighted, isSeen and summary are assigned after the text work, so they are set even
     * when it fails.
     */
    public EventModel(EventType type, String actorName, String actorId, String targetId, String targetName, int timestamp, String thumbnailUrl, String imageUrl, boolean isActive, SocialPost mSocialPost, String text, List<Integer> mentionStarts, List<Integer> mentionEnds, String title, boolean isHighlighted, boolean isSeen, int objectId, int replyCount, String summary) {

        this.type = type;
        this.actorName = actorName;
        this.actorId = actorId;

        this.targetId = targetId;
        this.targetName = targetName;

        this.timestamp = timestamp;

        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.isActive = isActive;
        this.objectId = objectId;
        this.replyCount = replyCount;
        this.isNew = false;
        this.position = 1;


        this.socialPost = mSocialPost;

        this.mentionStarts = mentionStarts;
        this.mentionEnds = mentionEnds;

        this.setMentionCount(mentionStarts.size());

        // Mention types get the short 25-character cut, every other type 500.
        if ((type == EventType.MENTION) || (type == EventType.COMMENT_MENTION)) {
            maxTextLength = 25;
        } else {
            maxTextLength = 500;
        }


        try {
            if ((text.length()) < maxTextLength){
                this.displayText = text.replaceAll("\n", "");

            } else {
                // Extend the cut so a mention crossing the limit is not split
                for (int i = 0; i < mentionCount; i++) {
                    if ((maxTextLength < mentionEnds.get(i)) && (mentionStarts.get(i) < maxTextLength))
                        maxTextLength = mentionEnds.get(i);
                }

                displayText = text.substring(0, maxTextLength).trim().replaceAll("\n", "");

                displayText = displayText + "...";
            }


            int inserted = 0;
            for (int i = 0; i < mentionCount; i++) {
                if ((mentionStarts.get(i) < maxTextLength) && mentionStarts.get(i) > -1) {
                    hasMention = true;
                    displayText = new StringBuilder(displayText).insert(mentionStarts.get(i) + inserted, "@").toString();
                    inserted++;
                    mentionEnds.set(i, Math.min(mentionEnds.get(i) + 1, maxTextLength + 1));
                }
            }
        } catch (Exception e){
            Crashlytics.logException(e);
        }


        this.title = title;
        this.isHighlighted = isHighlighted;
        this.isSeen = isSeen;

        this.summary = summary;

    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public boolean isSeen() {
        return isSeen;
    }


    /**
     * Distinct from Event.EventType despite the same constants, so a value of one cannot stand
     * where the other is expected.
     */
    public enum EventType {
        FOLLOW, COMMENT, LIKE, MENTION, PRODUCT_ATTACH, COMMENT_MENTION, COMMENT_LIKE, REPOST, SELLREACH, UNKNOWN
    }

    /**
     * Final, so the call from the constructors cannot run a subclass override on a half-built
     * object.
     */
    public final void setMentionCount(int mentionCount) {
        this.mentionCount = mentionCount;
    }

    public String getSubjectAvatar() {
        return subjectAvatar;
    }

    public String getSubjectId() {
        return subjectId;
    }


    public List<Liker> getItems() {
        return items;
    }

    public int getObjectId() {
        return objectId;
    }

    public List<Integer> getMentionStarts() {
        return mentionStarts;
    }


    public int getMentionCount() {
        return mentionCount;
    }

    public List<Integer> getMentionEnds() {
        return mentionEnds;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getTitle() {
        return title;
    }

    public SocialPost getSocialPost() {
        return socialPost;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getSubjectUrl() {
        return subjectUrl;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSummary() {
        return summary;
    }

    public String getTargetId() {
        return targetId;
    }


    public EventType getType() {
        return type;
    }

    public String getActorName() {
        return actorName;
    }

    public String getTargetName() {
        return targetName;
    }

    public int getPosition() {
        return position;
    }

    public String getActorId() {
        return actorId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public boolean hasMention() {
        return hasMention;
    }

    public boolean hasThumbnail() {
        return thumbnailUrl != null;
    }

    public boolean hasImage() {
        return imageUrl != null;
    }

    /**
     * setActive and setFollowed write the same field, as do setHighlighted with setLiked and
     * setSeen with setReplied, so a change made under one name shows under the other.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    // The older event row's names. Both constructors take their values in the order of the
    // event/ copy's model, whose row reads them under these roles: the group form (the first
    // constructor, isNew) carries the first and second user's name and avatar in subjectId,
    // subjectName, subjectAvatar and subjectUrl, and the user count in position; targetId holds the
    // creation date, targetName the single user's avatar, isActive the follow state,
    // isHighlighted the like, isSeen the reply, objectId the comment, replyCount its parent
    // comment, and title the sell-reach count.

    public String getName() {
        return actorName;
    }

    public String getUserId() {
        return actorId;
    }

    public String getCreatedAt() {
        return targetId;
    }

    public String getAvatar() {
        return targetName;
    }

    /**
     * isNew is true from the first constructor and false from the second, and nothing in this
     * class changes it later.
     */
    public boolean isGroup() {
        return isNew;
    }

    public int getUserCount() {
        return position;
    }

    public String getFirstName() {
        return subjectId;
    }

    public String getSecondName() {
        return subjectName;
    }

    public String getFirstAvatar() {
        return subjectAvatar;
    }

    public String getSecondAvatar() {
        return subjectUrl;
    }

    public List<Liker> getUsers() {
        return items;
    }

    public SocialPost getPost() {
        return socialPost;
    }

    public String getImage() {
        return imageUrl;
    }

    public String getThumbnail() {
        return thumbnailUrl;
    }

    public boolean isFollowed() {
        return isActive;
    }

    public void setFollowed(boolean followed) {
        isActive = followed;
    }

    public boolean isLiked() {
        return isHighlighted;
    }

    public void setLiked(boolean liked) {
        isHighlighted = liked;
    }

    public boolean isReplied() {
        return isSeen;
    }

    public void setReplied(boolean replied) {
        isSeen = replied;
    }

    public int getCommentId() {
        return objectId;
    }

    public int getParentCommentId() {
        return replyCount;
    }

    public String getReachCount() {
        return title;
    }

    public boolean hasMentions() {
        return hasMention;
    }

    /**
     * Returns the cut text with its "@" markers and possible "...", not the raw text passed in.
     */
    public String getCommentText() {
        return displayText;
    }

}
