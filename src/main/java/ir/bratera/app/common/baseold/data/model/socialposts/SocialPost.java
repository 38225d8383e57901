/*
 * Social feed post model, built empty for setters or Gson, from explicit values, or from a
 * SocialPostNode query result. The node constructor copies post and author fields, collects tag
 * names, and converts products and files into the nested SocialPostProduct and Files types. Its
 * repost data goes into the nested SocialRepost. String fields start as empty strings rather than
 * null, so text reads need no null check until a setter stores null.
 */
package ir.bratera.app.common.baseold.data.model.socialposts;

import app.graphql.generated.social.post.query.data.model.SocialPostNode;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.data.model.other.HashTag;
import ir.bratera.app.common.baseold.data.model.other.Mention;
import ir.bratera.app.createpost.attach.view.CreateAttachPostFragment;
import ir.bratera.app.graphql.type.PostTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SocialPost implements Serializable {

    /**
     * Serialized under the key "id", while the Java field and its accessors use postId.
     */
    @SerializedName("id")
    private int postId;
    public String caption = "";
    public String name = "";
    public String url = "";
    public String coverUrl = "";
    public String location = "";
    public boolean pinned = false;
    public boolean editable = false;
    public String postType = "";
    public String text = "";
    public String subtitle = "";
    public SocialRepost repost;
    public int shares;
    public int views;
    public boolean featured;
    public boolean visible;
    public boolean published;
    /**
     * Starts as an empty list, whereas mentions, files, repost and products start null.
     */
    public List<Coupons> coupons = new ArrayList<>();
    public ArrayList<Mention> mentions;
    public Files files;
    public boolean commentsEnabled;
    public int commentCount;
    /**
     * Null until set, and the node constructor sets it only when the post has at least one
     * product.
     */
    @SerializedName("products")
    private List<SocialPostProduct> products;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTags(ArrayList<String> tags) {
        //no-op
    }


    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setMentions(ArrayList<Mention> mentions) {
        this.mentions = mentions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setProducts(List<SocialPostProduct> products) {
        this.products = products;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setCommentsEnabled(boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public void setRepost(SocialRepost repost) {
        this.repost = repost;
    }

    public void setPostKind(PostTypeEnum postTypeEnum) {
        //no-op
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes the same url field as setUrl, so whichever of the two is called last wins.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.url = thumbnailUrl;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setHashTags(ArrayList<HashTag> hashTags) {
        //no-op
    }

    public void setExtra(String extra) {
        //no-op
    }

    public void setExtraLabel(String label) {
        //no-op
    }

    public void setExtraText(String text) {
        //no-op
    }

    public void setLegacyCount(int count) {
        //no-op
    }

    public void setLegacyId(int id) {
        //no-op
    }

    public void setAttachmentNames(ArrayList<String> attachmentNames) {
        //no-op
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public String getText() {
        return text;
    }

    public Files getFiles() {
        return files;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    /**
     * Coupon entry read by Gson from the "code" and "id" keys; only code is exposed.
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

    public int getPostId() {
        return postId;
    }

    public int getShares() {
        return shares;
    }

    public ArrayList<Mention> getMentions() {
        return mentions;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<SocialPostProduct> getProducts() {
        return products;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public SocialRepost getRepost() {
        return repost;
    }

    public String getPostType() {
        return postType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCaption() {
        return caption;
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isPublished() {
        return published;
    }

    public boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isPinned() {
        return pinned;
    }

    public SocialPost() {
    }

    /**
     * Maps the arguments to fields by position. thumbnailUrl goes to url, failTitle goes to text
     * and failBody goes to subtitle.
     */
    public SocialPost(int postId, int legacyCount, String caption, String name, String thumbnailUrl, String coverUrl, String location, boolean pinned, boolean editable, String type, String failTitle, String failBody, int shares, int views, List<SocialPostProduct> productIds, boolean featured, boolean visible, ArrayList<HashTag> hashTags, ArrayList<Mention> mentions) {

        this.postId = postId;
        this.caption = caption;
        this.name = name;
        this.url = thumbnailUrl;
        this.coverUrl = coverUrl;
        this.location = location;
        this.pinned = pinned;
        this.editable = editable;
        this.postType = type;
        this.text = failTitle;
        this.subtitle = failBody;
        this.shares = shares;
        this.views = views;
        this.products = productIds;
        this.featured = featured;
        this.visible = visible;
        this.mentions = mentions;
    }

    /**
     * Reads every value from dto.getPost() and its author, so the post, its author, the author's
     * cover and flags, and the edit state must be non-null, and the product and tag lists must
     * exist.
     */
    public SocialPost(SocialPostNode dto) {
        // type id 3546 marks a repost
        if (dto.getPost().getTypeId() == 3546) {
            setPostKind(PostTypeEnum.REPOST);
        } else {
            setPostKind(PostTypeEnum.POST);
        }

        // A SocialRepost is always attached, so getRepost is never null after this constructor;
        // with no original post it keeps "" and 0.
        SocialRepost repost = new SocialRepost();
        if (dto.getPost().getRepost() != null && dto.getPost().getRepost().getOriginalPost() != null) {
            repost.setCount(dto.getPost().getRepostCount());
            repost.setTitle(dto.getPost().getAuthor().getTitle());
            repost.setName(dto.getPost().getAuthor().getName());
            repost.setThumbnailUrl(String.valueOf(dto.getPost().getThumbnail()));


            // Writes back into the passed node, so after construction the caller's dto carries the
            // original post of the repost.
            dto.setOriginalPost(dto.getPost().getRepost().getOriginalPost());

        }
        setRepost(repost);
        setPublished(dto.getPost().isPublished());
        setPostId(dto.getIdentifier().getId());
        setLegacyCount(dto.getPost().getRepostCount());
        setCaption(dto.getPost().getAuthor().getTitle());
        setName(dto.getPost().getAuthor().getName());
        // Stores the author's url in the url field via setThumbnailUrl.
        setThumbnailUrl(dto.getPost().getAuthor().getUrl());
        setCoverUrl(dto.getPost().getAuthor().getCover().getUrl());
        setLocation(dto.getPost().getLocation());
        // Pinned when the author's pin count is above zero, for example 0 gives false and 2 gives
        // true.
        setPinned(dto.getPost().getAuthor().getFlags().getPinCount() > 0);
        // Editable unless the edit-state value is exactly "0", so "1" or any other string gives
        // true. A null value would throw here.
        setEditable(!dto.getPost().getAuthor().getFlags().getEditState().getValue().equals("0"));
        setPostType(dto.getPost().getPostType());
        setText(dto.getText());
        // The subtitle is the first tag's name; with no tags it stays "".
        if (dto.getPost().getTags() != null && dto.getPost().getTags().size() != 0) {
            setSubtitle(dto.getPost().getTags().get(0).getName());
        }

        setShares(dto.getPost().getShares());
        setViews(dto.getPost().getViews());
        setFeatured(dto.getPost().isFeatured());
        setVisible(dto.getPost().getAuthor().isVisible());
        if (dto.getPost().getAttachments() != null && dto.getPost().getAttachments().getItems().size() != 0) {
            setExtra(dto.getPost().getAttachments().getItems().get(0).getText());
            setExtraLabel(dto.getPost().getAttachments().getItems().get(0).getDetails().getLabel());
            setExtraText(dto.getPost().getAttachments().getItems().get(0).getDetails().getTitle());
            setLegacyId(dto.getPost().getAttachments().getItems().get(0).getDetails().getCount());
        }
        // Comments are enabled exactly when the post is published; the same flag drives both
        // fields.
        setCommentsEnabled(dto.getPost().isPublished());
        setCommentCount(dto.getPost().getCommentCount());
        if (dto.getPost().getProducts().size() != 0 && dto.getPost().getProducts() != null) {
            ArrayList<SocialPostProduct> socialPostProductDTOS = new ArrayList<>();
            // Each node product becomes a new SocialPostProduct with id, name, category title,
            // price and photo url, in the same order.
            for (int j = 0; j < dto.getPost().getProducts().size(); j++) {
                SocialPostProduct product = new SocialPostProduct();
                product.setProductId(dto.getPost().getProducts().get(j).getId());
                product.setName(dto.getPost().getProducts().get(j).getName());
                product.setCategoryTitle(dto.getPost().getProducts().get(j).getCategory().getTitle());
                product.setPrice(dto.getPost().getProducts().get(j).getPrice());
                product.setImageUrl(dto.getPost().getProducts().get(j).getPhoto().getUrl());
                socialPostProductDTOS.add(product);
            }
            setProducts(socialPostProductDTOS);
        }
        setHashTags(dto.getPost().getHashTags());
        setMentions(dto.getPost().getMentions());

        // Tag names are gathered in the order they appear in the node.
        ArrayList<String> hashTags = new ArrayList<>();
        for (int a = 0; a < dto.getPost().getTags().size(); a++) {
            hashTags.add(dto.getPost().getTags().get(a).getName());
        }
        setTags(hashTags);

        ArrayList<String> attachmentNames = new ArrayList<>();
        ArrayList<String> photoURl = new ArrayList<>();
        ArrayList<String> fileUrlList = new ArrayList<>();
        // Starts as IMAGE; each file of type "video" or "image" overwrites it and other types
        // leave it unchanged, so the last such file decides. Files [video, image] give IMAGE;
        // [image, video] give VIDEO.
        CreateAttachPostFragment.Type type = CreateAttachPostFragment.Type.IMAGE;
        // When the node has no files, files stays null rather than becoming an empty Files.
        if (dto.getPost().getFiles() != null && dto.getPost().getFiles().size() != 0) {
            Files files = new Files();
            for (int i = 0; i < dto.getPost().getFiles().size(); i++) {
                // Files without a url are skipped here but may still add a thumbnail, so fileUrls
                // and thumbnail need not line up by index. A file with url a and no thumbnail,
                // followed by one with thumbnail t and no url, gives fileUrls [a] and thumbnail
                // [t].
                if (dto.getPost().getFiles().get(i).getUrl() != null) {
                    photoURl.add(dto.getPost().getFiles().get(i).getUrl());
                    fileUrlList.add(dto.getPost().getFiles().get(i).getUrl());
                }
                if (dto.getPost().getFiles().get(i).getThumbnail() != null) {
                    attachmentNames.add(dto.getPost().getFiles().get(i).getThumbnail());
                }
                if (dto.getPost().getFiles().get(i).getType().equals("video")) {
                    type = CreateAttachPostFragment.Type.VIDEO;
                } else if (dto.getPost().getFiles().get(i).getType().equals("image")) {
                    type = CreateAttachPostFragment.Type.IMAGE;
                }
            }

            files.setThumbnail(attachmentNames);
            files.setType(type);
            // The first collected url, or "" when no file had a url.
            files.setPhotoUrl(photoURl.isEmpty() ? "" : photoURl.get(0));
            files.setFileUrls(fileUrlList);
            setFiles(files);
        }

        setAttachmentNames(photoURl);


    }

    /**
     * Repost summary whose fields start as "" and 0, so an empty instance reads as having no
     * repost data.
     */
    public static class SocialRepost implements Serializable {
        public String title = "";
        public String name = "";
        public String thumbnailUrl = "";
        public int count = 0;

        public String getTitle() {
            return title;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public int getCount() {
            return count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Attachment summary; photoUrl holds the first file url and fileUrls holds them all in order.
     */
    public static class Files implements Serializable {
        @SerializedName("photoUrl")
        private String photoUrl = "";
        @SerializedName("fileUrls")
        private ArrayList<String> fileUrls= new ArrayList<>();

        @SerializedName("thumbnail")
        private  ArrayList<String>thumbnail = new ArrayList<>();

        /**
         * Uses CreateAttachPostFragment.Type rather than the Type enum declared in SocialPost.
         */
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
        IMAGE,
        VIDEO
    }
}
