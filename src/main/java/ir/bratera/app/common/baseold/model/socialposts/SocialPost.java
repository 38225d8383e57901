/*
 * Flattens a SocialPostData record into a serializable view model for a feed post: author details,
 * text, date, counters, current-user flags, tagged products and attached media. The data
 * constructor reads everything through socialData.getPost(); for a repost it first saves the
 * reposting user into a SocialRepost, then swaps the wrapped post for the original, so later
 * fields describe the original post. Nested types hold the derived pieces: Files for attachments,
 * SocialRepost for who reposted, Coupons for coupon codes. The no-argument constructor leaves
 * every field at its default for callers that fill it through setters.
 */
package ir.bratera.app.common.baseold.model.socialposts;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.model.other.HashTag;
import ir.bratera.app.common.baseold.model.other.Mention;
import ir.bratera.app.createpost.attach.view.CreateAttachPostFragment;
import ir.bratera.app.graphql.type.PostTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import postdata.SocialPostData;

public class SocialPost implements Serializable {

    /**
     * Taken from socialData.getReference() rather than from the post, so the repost swap in the
     * constructor does not change it.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("products")
    private List<SocialPostProduct> products;

    public int userId;

    public String userHashId = "";

    public String name = "";

    public String username = "";

    public String userAvatarUrl = "";

    public String userLastActivity = "";

    public boolean userVendor = false;

    public boolean userShopActive = false;

    public String text = "";

    public String date = "";

    public String photoUrl = "";

    public int likeCount;

    public int commentCount;

    public boolean likedByCurrentUser;

    public boolean followedByCurrentUser;

    public int repostCount;

    public boolean reposted;

    public boolean repostedByCurrentUser;

    /**
     * Set from the post as given, so it may be null; coupons starts empty, and files stays null
     * when the post has no files.
     */
    public ArrayList<Mention> mentions;

    public List<Coupons> coupons = new ArrayList<>();

    public Files files;

    public SocialRepost repost;

    public void setHashTags(ArrayList<HashTag> hashTags) {
    }

    public void setVideoUrls(ArrayList<String> videoUrls) {
    }

    public void setPhotoUrls(ArrayList<String> photoUrls) {
    }

    public void setLastComment(String lastComment) {

    }

    public void setLastCommentUserName(String lastCommentUserLastName) {

    }

    public void setLastCommentUserHashId(String lastUserHashId) {

    }

    /**
     * Assumes the post's user, avatar, vendor and vendor status are present; a null in any of them
     * throws NullPointerException.
     */
    public SocialPost(SocialPostData socialData) {
        // type id 3546 marks a repost
        if (socialData.getPost().getTypeId() == 3546) {
            setPostType(PostTypeEnum.REPOST);
        } else {
            setPostType(PostTypeEnum.POST);
        }
        // Always built, so getRepost() is non-null after this constructor; for a plain post it
        // keeps empty strings and user id 0.
        SocialRepost reposts = new SocialRepost();
        // Both levels are checked because a repost link can exist without a post. The reposting
        // user's id, hash id, name and post id are captured here, the last point where getPost()
        // still returns the reposting post.
        if (socialData.getPost().getRepostOf() != null) {
            if (socialData.getPost().getRepostOf().getPost() != null) {
                reposts.setUserId(socialData.getPost().getUserId());
                reposts.setHashId(socialData.getPost().getUser().getHashId());
                reposts.setName(socialData.getPost().getUser().getName());
                reposts.setPostId(String.valueOf(socialData.getPost().getId()));
                // Mutates the caller's socialData: afterwards the caller's object also holds the
                // original post. Every read below depends on this order.
                socialData.setPost(socialData.getPost().getRepostOf().getPost());
            }
        }
        setRepost(reposts);
        // Read after the swap, so for a repost it reflects the original post;
        // setRepostedByCurrentUser below receives the same value.
        setReposted(socialData.getPost().isRepostedByCurrentUser());
        setId(socialData.getReference().getId());
        setUserId(socialData.getPost().getUserId());
        setUserHashId(socialData.getPost().getUser().getHashId());
        setName(socialData.getPost().getUser().getName());
        setUsername(socialData.getPost().getUser().getUsername());
        setUserAvatarUrl(socialData.getPost().getUser().getAvatar().getUrl());
        setUserLastActivity(socialData.getPost().getLastActivity());
        // A vendor id above 0 marks the author as a vendor; 0 or below does not.
        setUserVendor(socialData.getPost().getUser().getVendor().getId() > 0);
        // The shop counts as active for any status value other than the string "0".
        setUserShopActive(!socialData.getPost().getUser().getVendor().getStatus().getValue().equals("0"));
        setText(socialData.getPost().getText());
        setDate(socialData.getDate());
        // Only the first photo becomes photoUrl; with a null or empty list it keeps its empty
        // string, which later also becomes the Files photo URL.
        if (socialData.getPost().getPhotos() != null && socialData.getPost().getPhotos().size() != 0) {
            setPhotoUrl(socialData.getPost().getPhotos().get(0).getUrl());
        }
        setLikeCount(socialData.getPost().getLikeCount());
        setCommentCount(socialData.getPost().getCommentCount());
        setLikedByCurrentUser(socialData.getPost().isLikedByCurrentUser());
        setFollowedByCurrentUser(socialData.getPost().getUser().isFollowedByCurrentUser());
        // Only the first comment item is used; getItems() must be non-null whenever getComments()
        // is.
        if (socialData.getPost().getComments() != null && socialData.getPost().getComments().getItems().size() != 0) {
            setLastComment(socialData.getPost().getComments().getItems().get(0).getText());
            setLastCommentUserName(socialData.getPost().getComments().getItems().get(0).getUser().getName());
            setLastCommentUserHashId(socialData.getPost().getComments().getItems().get(0).getUser().getHashId());
            // Passes the id of that comment's user.
            setLastCommentId(socialData.getPost().getComments().getItems().get(0).getUser().getId());
        }
        setRepostedByCurrentUser(socialData.getPost().isRepostedByCurrentUser());
        setRepostCount(socialData.getPost().getRepostCount());
        // products stays null, not empty, when the post has none. Each product is copied in order
        // and must have a photo and a vendor, or the loop throws NullPointerException.
        if (socialData.getPost().getProducts() != null && socialData.getPost().getProducts().size() != 0) {

            List<SocialPostProduct> productList = new ArrayList<>();
            for (int i = 0; i < socialData.getPost().getProducts().size(); i++) {
                SocialPostProduct product = new SocialPostProduct();
                product.setId(socialData.getPost().getProducts().get(i).getId());
                product.setName(socialData.getPost().getProducts().get(i).getName());
                product.setPictureUrl(socialData.getPost().getProducts().get(i).getPhoto().getUrl());
                product.setPrice(socialData.getPost().getProducts().get(i).getPrice());
                product.setVendor(socialData.getPost().getProducts().get(i).getVendor().getName());
                productList.add(product);
            }
            setProducts(productList);
        }

        setHashTags(socialData.getPost().getHashTags());
        setMentions(socialData.getPost().getMentions());

        ArrayList<String> photoUrls = new ArrayList<>();
        // With no photo list, photoUrls stays empty, as with the check above.
        for (int i = 0; socialData.getPost().getPhotos() != null && i < socialData.getPost().getPhotos().size(); i++) {
            photoUrls.add(socialData.getPost().getPhotos().get(i).getUrl());
        }
        setPhotoUrls(photoUrls);

        ArrayList<String> videoUrls = new ArrayList<>();

        // One Files object covers all of the post's files.
        if (socialData.getPost().getFiles() != null && socialData.getPost().getFiles().size() != 0) {

            Files tmpF = new Files();

            // Starts as IMAGE and is overwritten by each file typed "video" or "image", so the
            // last such file decides: [video, image] gives IMAGE, [image, video] gives VIDEO, and
            // other types keep the prior value.
            CreateAttachPostFragment.Type t = CreateAttachPostFragment.Type.IMAGE;

            ArrayList<String> thumbnail = new ArrayList<>();
            ArrayList<String> photoUrlsFile = new ArrayList<>();
            for (int i = 0; i < socialData.getPost().getFiles().size(); i++) {
                // Each non-null URL goes into both videoUrls and the file list, whatever the type;
                // thumbnails are collected apart, so the lists can differ in length when some
                // files lack one.
                if (socialData.getPost().getFiles().get(i).getUrl() != null) {
                    videoUrls.add(socialData.getPost().getFiles().get(i).getUrl());
                    photoUrlsFile.add(socialData.getPost().getFiles().get(i).getUrl());
                }

                if (socialData.getPost().getFiles().get(i).getThumbnail() != null) {
                    thumbnail.add(socialData.getPost().getFiles().get(i).getThumbnail());
                }

                // getType() must be non-null for every file, or equals throws.
                if (socialData.getPost().getFiles().get(i).getType().equals("video")) {
                    t = CreateAttachPostFragment.Type.VIDEO;
                } else if (socialData.getPost().getFiles().get(i).getType().equals("image")) {
                    t = CreateAttachPostFragment.Type.IMAGE;
                }
            }

            tmpF.setThumbnail(thumbnail);
            tmpF.setType(t);
            // Uses the first photo URL set earlier from getPhotos(), or the empty string, so this
            // step must stay after that one.
            tmpF.setPhotoUrl(getPhotoUrl());
            tmpF.setFileUrls(photoUrlsFile);

            setFiles(tmpF);
        }
        // Called even when there are no files, with an empty list then.
        setVideoUrls(videoUrls);
    }

    public SocialPost() {

    }

    public void setLastCommentId(int lastCommentUserId) {

    }

    public void setPostType(PostTypeEnum p) {

    }

    public void setRepost(SocialRepost repost) {
        this.repost = repost;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    public void setUserHashId(String userHashId) {
        this.userHashId = userHashId;
    }

    public void setReposted(boolean reposted) {
        this.reposted = reposted;
    }

    public void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
    }

    public void setFollowedByCurrentUser(boolean followedByCurrentUser) {
        this.followedByCurrentUser = followedByCurrentUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        this.likedByCurrentUser = likedByCurrentUser;
    }

    public void setUserVendor(boolean userVendor) {
        this.userVendor = userVendor;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setProducts(List<SocialPostProduct> products) {
        this.products = products;
    }

    public void setRepostedByCurrentUser(boolean repostedByCurrentUser) {
        this.repostedByCurrentUser = repostedByCurrentUser;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public Files getFiles() {
        return files;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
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

    public String getUserLastActivity() {
        return userLastActivity;
    }

    public String getUsername() {
        return username;
    }

    public boolean isFollowedByCurrentUser() {
        return followedByCurrentUser;
    }

    public boolean isLikedByCurrentUser() {
        return likedByCurrentUser;
    }

    public boolean isReposted() {
        return reposted;
    }

    public boolean isRepostedByCurrentUser() {
        return repostedByCurrentUser;
    }

    public boolean isUserShopActive() {
        return userShopActive;
    }

    public boolean isUserVendor() {
        return userVendor;
    }

    /**
     * Groups a post's attachments: file URLs and thumbnails in file order, the post's first photo
     * URL, and one media type for the whole set.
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

        public String getPhotoUrl() {
            return photoUrl;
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

    public enum Type {
        IMAGE, VIDEO,
    }

    /**
     * Coupon code and id, both mapped from JSON keys; only the code has a getter.
     */
    public static class Coupons implements Serializable {
        @SerializedName("code")
        private String code;

        @SerializedName("id")
        private String id;

        public String getCode() {
            return code;
        }
    }

    /**
     * Identifies who reposted; the data constructor fills it only for reposts.
     */
    public static class SocialRepost implements Serializable {

        public String name = "";

        public String postId = "";

        public String hashId = "";

        public int userId = 0;

        public String getHashId() {
            return hashId;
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

        public String getName() {
            return name;
        }
    }
}
