/*
 * Feed post model built either from JSON through Gson, with keys taken from the annotated fields,
 * or from a SocialData by the constructor. The constructor flattens the nested SocialData into
 * plain fields. When the post is a repost, it first records who reposted and then reads the
 * reposted post's content for everything else. Photos, products, the first comment and attached
 * files are copied into lists and into the nested SocialRepost and Files holders.
 */
package ir.bratera.app.feed.oldclasses.model.socialposts;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.HashTag;
import ir.bratera.app.common.utils.other.model.Mention;
import ir.bratera.app.createpost.attach.view.CreateAttachPostFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import socialapi.SocialData;

public class SocialPost implements Serializable {
    /**
     * Stays null when the source has no products; the constructor never stores an empty list here.
     */
    @SerializedName("products")
    private List<SocialPostProduct> products;
    /**
     * The constructor sets an empty list and adds nothing to it; Gson reads it from the key
     * coupons.
     */
    public List<Coupons> coupons;
    /**
     * Read from the JSON key id. The constructor takes it from the post info, not from the
     * content, so a repost keeps its own id even after the content is swapped.
     */
    @SerializedName("id")
    private int postId;

    public String name = "";
    public String username = "";
    public String userAvatarUrl = "";
    public String text;
    public String date;
    public String photoUrl;
    public int repostCount;
    public String userHashId = "";
    public String userLastActivity = "";
    public int userId;
    public boolean repostedByCurrentUser;
    public boolean reposted;
    public int commentCount;
    public int likeCount;
    /**
     * Null unless the source has at least one comment; the lastComment fields then come from the
     * first comment item.
     */
    public String lastComment;
    public String lastCommentUserHashId;
    public String lastCommentUserName;
    public ArrayList<HashTag> hashTags;
    public int commentId;
    /**
     * Never null after the constructor: a post that is not a repost gets a SocialRepost whose
     * fields stay at empty strings and 0.
     */
    public SocialRepost repost;
    /**
     * Null unless the source lists at least one file.
     */
    public Files files;
    public ArrayList<Mention> mentions;
    /**
     * Every photo URL in source order, including the first one that photoUrl also holds; an empty
     * list when there are none.
     */
    public ArrayList<String> photoUrls;
    /**
     * Every non-null file URL, whatever the file's type, so image files land here too.
     */
    public ArrayList<String> videoUrls;
    public boolean userVendor, userShopActive;
    public boolean followedByCurrentUser;
    public boolean likedByCurrentUser;

    public void setLastCommentUserName(String lastCommentUserName) {
        this.lastCommentUserName = lastCommentUserName;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        this.likedByCurrentUser = likedByCurrentUser;
    }

    public boolean isLikedByCurrentUser() {
        return likedByCurrentUser;
    }


    public void setHashTags(ArrayList<HashTag> hashTags) {
        this.hashTags = hashTags;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFollowedByCurrentUser(boolean followedByCurrentUser) {
        this.followedByCurrentUser = followedByCurrentUser;
    }

    public boolean isFollowedByCurrentUser() {
        return followedByCurrentUser;
    }

    /**
     * Fields first get neutral defaults, which the setters below then overwrite from the source. A
     * default survives only where a branch is skipped; for example, photoUrl stays empty for a
     * post without photos.
     */
    public SocialPost(SocialData socialData) {
        this.userVendor = false;
        this.userShopActive = false;
        this.text = "";
        this.date = "";
        this.photoUrl = "";
        this.lastComment = null;
        this.lastCommentUserName = "";
        this.lastCommentUserHashId = "";
        this.commentId = 0;
        this.coupons = new ArrayList<>();

        SocialRepost socialRepost = new SocialRepost();
        // Both checks must pass; a repost reference without content is treated like a plain post.
        // The swap below writes into the caller's SocialData, so the caller also sees the reposted
        // content afterwards.
        if (socialData.getContent().getRepost() != null) {
            if (socialData.getContent().getRepost().getContent() != null) {
                // These four values describe the reposting user and post, so they are read before
                // the content is replaced.
                socialRepost.setUserId(socialData.getContent().getUserId());
                socialRepost.setHashId(socialData.getContent().getUser().getHashId());
                socialRepost.setName(socialData.getContent().getUser().getName());
                socialRepost.setPostId(String.valueOf(socialData.getContent().getId()));
                // From here on the reposted post's content is read instead of the repost's
                socialData.setContent(socialData.getContent().getRepost().getContent());
            }
        }


        setRepost(socialRepost);
        // From here on, the user, text, counts, photos, products and files come from the reposted
        // post when there was one.
        setReposted(socialData.getContent().isReposted());
        setPostId(socialData.getPostInfo().getId());
        setUserId(socialData.getContent().getUserId());
        setUserHashId(socialData.getContent().getUser().getHashId());
        setName(socialData.getContent().getUser().getName());
        setUsername(socialData.getContent().getUser().getUsername());
        // Assumes the user, avatar, vendor and vendor status objects are all present; a null
        // anywhere in these chains throws NullPointerException.
        setUserAvatarUrl(socialData.getContent().getUser().getAvatar().getUrl());
        setUserLastActivity(socialData.getContent().getLastActivity());
        // A vendor id above zero marks a vendor: id 17 gives true, id 0 gives false.
        setUserVendor((socialData.getContent().getUser().getVendor().getId() > 0) ? true : false);
        // Any status value except the string "0" marks the shop active, so "1" gives true; a null
        // value throws.
        setUserShopActive((socialData.getContent().getUser().getVendor().getStatus().getValue().equals("0") == false) ? true : false);
        setText(socialData.getContent().getText());
        setDate(socialData.getDate());
        // Only the first photo becomes photoUrl; with no photos it keeps the empty default.
        if (socialData.getContent().getPhotos() != null && socialData.getContent().getPhotos().size() != 0) {
            setPhotoUrl(socialData.getContent().getPhotos().get(0).getUrl());
        }
        setLikeCount(socialData.getContent().getLikeCount());
        setCommentCount(socialData.getContent().getCommentCount());
        setLikedByCurrentUser(
                (socialData.getContent().isLiked() == true) ? true : false
        );
        setFollowedByCurrentUser(
                (socialData.getContent().getUser().isFollowedByCurrentUser() == true) ? true : false
        );
        // Assumes getItems is non-null whenever comments are present; only item 0 is read.
        if (socialData.getContent().getComments() != null && socialData.getContent().getComments().getItems().size() != 0) {
            setLastComment(socialData.getContent().getComments().getItems().get(0).getText());
            setLastCommentUserName(socialData.getContent().getComments().getItems().get(0).getUser().getName());
            setLastCommentUserHashId(socialData.getContent().getComments().getItems().get(0).getUser().getHashId());
            setCommentId(socialData.getContent().getComments().getItems().get(0).getUser().getId());
        }
        setRepostedByCurrentUser(socialData.getContent().isReposted());
        setRepostCount(socialData.getContent().getRepostCount());
        // Builds one SocialPostProduct per source product, copying id, name, photo URL, price and
        // vendor name; each source product needs a non-null photo and vendor.
        if (socialData.getContent().getProducts() != null && socialData.getContent().getProducts().size() != 0) {
            List<SocialPostProduct> socialPostProducts = new ArrayList<>();
            for (int i = 0; i < socialData.getContent().getProducts().size(); i++) {
                SocialPostProduct socialPostProduct = new SocialPostProduct();
                socialPostProduct.setId(socialData.getContent().getProducts().get(i).getId());
                socialPostProduct.setName(socialData.getContent().getProducts().get(i).getName());
                socialPostProduct.setPictureUrl(socialData.getContent().getProducts().get(i).getPhoto().getUrl());
                socialPostProduct.setPrice(socialData.getContent().getProducts().get(i).getPrice());
                socialPostProduct.setVendor(socialData.getContent().getProducts().get(i).getVendor().getName());
                socialPostProducts.add(socialPostProduct);
            }
            setProducts(socialPostProducts);
        }
        // Both are passed through as received, so either may be null.
        setHashTags(socialData.getContent().getHashTags());
        setMentions(socialData.getContent().getMentions());
        ArrayList<String> photos = new ArrayList<>();
        if (socialData.getContent().getPhotos() != null) {
            for (int i = 0; i < socialData.getContent().getPhotos().size(); i++) {
                photos.add(socialData.getContent().getPhotos().get(i).getUrl());
            }
        }
        setPhotoUrls(photos);

        ArrayList<String> videos = new ArrayList<>();
        ArrayList<String> thumbnails = new ArrayList<>();
        ArrayList<String> fileUrls = new ArrayList<>();
        // Ends as the kind of the last file typed "video" or "image"; files of other types leave
        // it unchanged, and IMAGE is the fallback. Files typed video then image give IMAGE; image
        // then video give VIDEO.
        CreateAttachPostFragment.Type type = CreateAttachPostFragment.Type.IMAGE;
        if (socialData.getContent().getFiles() != null && socialData.getContent().getFiles().size() != 0) {
            Files files = new Files();
            for (int i = 0; i < socialData.getContent().getFiles().size(); i++) {
                // Null URLs and null thumbnails are skipped independently, so the two lists can
                // differ in length: files (url, no thumbnail) and (url, thumbnail) give two
                // fileUrls but one thumbnail.
                if (socialData.getContent().getFiles().get(i).getUrl() != null) {
                    videos.add(socialData.getContent().getFiles().get(i).getUrl());
                    fileUrls.add(socialData.getContent().getFiles().get(i).getUrl());
                }
                if (socialData.getContent().getFiles().get(i).getThumbnail() != null) {
                    thumbnails.add(socialData.getContent().getFiles().get(i).getThumbnail());
                }
                // Each file's type must be non-null, or equals throws.
                if (socialData.getContent().getFiles().get(i).getType().equals("video")) {
                    type = CreateAttachPostFragment.Type.VIDEO;
                } else if (socialData.getContent().getFiles().get(i).getType().equals("image")) {
                    type = CreateAttachPostFragment.Type.IMAGE;
                }
            }
            files.setThumbnail(thumbnails);
            files.setType(type);
            // Relies on photoUrl having been set above, so Files carries the post's first photo
            // URL or the empty default.
            files.setPhotoUrl(getPhotoUrl());
            files.setFileUrls(fileUrls);
            setFiles(files);
        }
        // Always set, even to an empty list, unlike files.
        setVideoUrls(videos);
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    public Files getFiles() {
        return files;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPostId() {
        return postId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public ArrayList<Mention> getMentions() {
        return mentions;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<SocialPostProduct> getProducts() {
        return products;
    }

    public int getRepostCount() {
        return repostCount;
    }

    public SocialRepost getRepost() {
        return repost;
    }

    public String getText() {
        return text;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserHashId() {
        return userHashId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isReposted() {
        return reposted;
    }

    public boolean isRepostedByCurrentUser() {
        return repostedByCurrentUser;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setLastComment(String lastComment) {
        this.lastComment = lastComment;
    }

    public void setLastCommentUserHashId(String lastCommentUserHashId) {
        this.lastCommentUserHashId = lastCommentUserHashId;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMentions(ArrayList<Mention> mentions) {
        this.mentions = mentions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotoUrls(ArrayList<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setProducts(List<SocialPostProduct> products) {
        this.products = products;
    }

    public void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
    }

    public void setReposted(boolean reposted) {
        this.reposted = reposted;
    }

    public void setRepostedByCurrentUser(boolean repostedByCurrentUser) {
        this.repostedByCurrentUser = repostedByCurrentUser;
    }

    public void setRepost(SocialRepost repost) {
        this.repost = repost;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserHashId(String userHashId) {
        this.userHashId = userHashId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserLastActivity(String userLastActivity) {
        this.userLastActivity = userLastActivity;
    }

    public void setUserShopActive(boolean userShopActive) {
        this.userShopActive = userShopActive;
    }

    public void setUserVendor(boolean userVendor) {
        this.userVendor = userVendor;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoUrls(ArrayList<String> videoUrls) {
        this.videoUrls = videoUrls;
    }

    /**
     * Records who reposted and which post did the reposting; the defaults of empty strings and 0
     * mean the post is not a repost.
     */
    public static class SocialRepost implements Serializable {
        public String name = "";
        public String postId = "";
        public String hashId = "";
        public int userId = 0;


        public String getHashId() {
            return hashId;
        }

        public String getName() {
            return name;
        }

        public String getPostId() {
            return postId;
        }

        public int getUserId() {
            return userId;
        }

        public void setHashId(String hashId) {
            this.hashId = hashId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Filled from the JSON keys id and code; only the code has a getter.
     */
    public static class Coupons implements Serializable {
        @SerializedName("id")
        private String couponId;
        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }
    }

    /**
     * Attachment details for a post; type has no SerializedName, so Gson uses the key type.
     */
    public static class Files implements Serializable {
        @SerializedName("photoUrl")
        private String photoUrl = "";
        @SerializedName("fileUrls")
        private ArrayList<String> fileUrls = new ArrayList<>();
        @SerializedName("thumbnail")
        private ArrayList<String> thumbnail = new ArrayList<>();
        public CreateAttachPostFragment.Type type;

        public ArrayList<String> getFileUrls() {
            return fileUrls;
        }

        public ArrayList<String> getThumbnail() {
            return thumbnail;
        }


        public CreateAttachPostFragment.Type getType() {
            return type;
        }

        public void setFileUrls(ArrayList<String> fileUrls) {
            this.fileUrls = fileUrls;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setThumbnail(ArrayList<String> thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType(CreateAttachPostFragment.Type type) {
            this.type = type;
        }
    }


    /**
     * Files.type uses CreateAttachPostFragment.Type, not this enum.
     */
    public enum Type {
        IMAGE, VIDEO;
    }
}
