/*
 * Models one social post, built from a SocialPostSummary, from a SocialPostDetail, from the field
 * constructor, or empty and filled by setters. The summary constructor fills only id, title,
 * caption, the first photo as cover and some vendor fields. The detail constructor also fills
 * every image, the counts, vendor user flags, products, hashtags, mentions, the first social
 * entry's links, the like state and the position. Some getters are second names for one field:
 * getLikeCount and getLikesCount, getCommentCount and getCommentsCount, and getRepost,
 * getRepostInfo and getRepostedBy.
 */
package ir.bratera.app.data.model.socialposts;

import ir.bratera.app.data.model.HashTag;
import ir.bratera.app.data.model.Mention;
import ir.bratera.app.feed.oldclasses.model.socialposts.SocialPostProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import data.remote.api.social.post.SocialPostDetail;
import data.remote.api.social.post.SocialPostSummary;

public class SocialPost implements Serializable {

  public int id;
  public int vendorId;
  public String vendorName;
  public String vendorUsername;
  public String title;
  public String vendorAvatar;
  public String vendorUrl;
  public boolean isVisible;
  public boolean isBookmarked;
  public String vendorTitle;
  public int commentsCount;
  public String caption;
  public String coverImage;
  public ArrayList<String> imageUrls;
  /**
   * The detail constructor always creates this list; the summary constructor leaves it null.
   */
  public List<SocialPostProduct> products;
  public boolean isLiked;
  public boolean isCommentEnabled;
  public boolean isPublic;
  /**
   * hashTags and mentions each hold text with start and end offsets. The detail constructor always
   * creates both, possibly empty, while the summary constructor leaves them null.
   */
  public ArrayList<HashTag> hashTags;
  public ArrayList<Mention> mentions;
  public boolean isPromoted;
  /**
   * Set only through setRepost; neither API constructor fills it, so posts built from either
   * answer report isRepost false.
   */
  public SocialRepost repost;
  /**
   * In the detail constructor this is parsed from the first social entry's repostCount string;
   * otherwise it stays 0 until setRepostCount.
   */
  public int repostCount;
  public String permalink;

  /**
   * Taken from the first social entry only, together with permalink, shareUrl and the bookmark
   * flag; any later entries are ignored.
   */
  public String mediaType;

  /**
   * A user's post as the older post screen reads it (filled from the post call's answer): its
   * author, text, date, link and images, the author's presence, and whether the user reposted it.
   */
  public int userId;
  public String userHashId;
  public String userName;
  public String userAvatar;
  public String userLastSeen;
  public boolean isOnline;
  public boolean isOnlineVisible;
  public String text;
  public String createdAt;
  public String link;
  public boolean isReposted;

  public int getUserId() {
    return userId;
  }

  public String getUserHashId() {
    return userHashId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserAvatar() {
    return userAvatar;
  }

  public String getUserLastSeen() {
    return userLastSeen;
  }

  public boolean isOnline() {
    return isOnline;
  }

  public boolean isOnlineVisible() {
    return isOnlineVisible;
  }

  public String getText() {
    return text;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getLink() {
    return link;
  }

  public boolean isReposted() {
    return isReposted;
  }

  /**
   * Changes only isReposted; repost and repostCount are left as they were.
   */
  public void setReposted(boolean reposted) {
    isReposted = reposted;
  }

  /** Whether this entry is a repost; its repost info is then set. */
  public boolean isRepost() {
    return repost != null;
  }

  public SocialRepost getRepostInfo() {
    return repost;
  }

  /** The older hashtag list's names: the reposting user (the repost entry) and the author's hash id. */
  public SocialRepost getRepostedBy() {
    return repost;
  }

  public String getAuthorHashId() {
    return userHashId;
  }

  /**
   * Returns the same field as getLikesCount.
   */
  public int getLikeCount() {
    return likesCount;
  }

  /**
   * Returns the same field as getCommentsCount.
   */
  public int getCommentCount() {
    return commentsCount;
  }

  /** The latest comment shown under the post in the older feed: its text, id, author and like. */
  public String comment;
  public int commentId;
  public String commentUserName;
  public String commentUserHashId;
  public boolean isCommentLiked;

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public int getCommentId() {
    return commentId;
  }

  public String getCommentUserName() {
    return commentUserName;
  }

  public String getCommentUserHashId() {
    return commentUserHashId;
  }

  public boolean isCommentLiked() {
    return isCommentLiked;
  }

  public void setCommentLiked(boolean commentLiked) {
    isCommentLiked = commentLiked;
  }

  /** The older feed row's name of setLiked. */
  public void setPostLiked(boolean liked) {
    setLiked(liked);
  }

  /**
   * Never returns null. With imageUrls unset it returns a fresh empty list, so adding to that list
   * does not change the post, while a non-null imageUrls is returned itself.
   */
  public ArrayList<String> getImages() {
    return imageUrls != null ? imageUrls : new ArrayList<>();
  }

  public void setPermalink(String permalink) {
    this.permalink = permalink;
  }

  public String getPermalink() {
    return permalink;
  }

  public void setPublic(boolean aPublic) {
    isPublic = aPublic;
  }

  public void setBookmarked(boolean bookmarked) {
    isBookmarked = bookmarked;
  }

  public void setPromoted(boolean promoted) {
    isPromoted = promoted;
  }

  /**
   * Set by the field constructor and the detail constructor; it stays 0 when the detail answer has
   * no like count.
   */
  public int likesCount;
  public boolean isFeatured;

  /**
   * Holds a reposted entry's title, thumbnail, author name and repost id, plus the reposting
   * user's fields; setters exist only for those first four.
   */
  public static class SocialRepost implements Serializable {
    public String title;
    public String thumbnailUrl;
    public String authorName;
    public int repostId;
    /** The reposting user and the id of the repost entry (the older post screens read these). */
    public int userId;
    public String userHashId;
    public String userName;
    public String postId;

    public int getUserId() {
      return userId;
    }

    public String getUserHashId() {
      return userHashId;
    }

    public String getUserName() {
      return userName;
    }

    public String getPostId() {
      return postId;
    }

    /** The older feed row's names of the reposting user's name, hash id and id. */
    public String getName() {
      return userName;
    }

    public int getId() {
      return userId;
    }

    public String getHashId() {
      return userHashId;
    }

    public String getAuthorName() {
      return authorName;
    }

    public String getTitle() {
      return title;
    }

    public String getThumbnailUrl() {
      return thumbnailUrl;
    }

    public int getRepostId() {
      return repostId;
    }

    public void setAuthorName(String authorName) {
      this.authorName = authorName;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
    }

    public void setRepostId(int repostId) {
      this.repostId = repostId;
    }
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public String shareUrl;

  public String getShareUrl() {
    return shareUrl;
  }

  public boolean isFeatured() {
    return isFeatured;
  }

  public boolean isVisible() {
    return isVisible;
  }

  public int getLikesCount() {
    return likesCount;
  }

  public void setCommentEnabled(boolean commentEnabled) {
    isCommentEnabled = commentEnabled;
  }

  public String getCaption() {
    return caption;
  }

  public int getId() {
    return id;
  }

  public void setVendorAvatar(String vendorAvatar) {
    this.vendorAvatar = vendorAvatar;
  }

  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  public void setVendorTitle(String vendorTitle) {
    this.vendorTitle = vendorTitle;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public ArrayList<Mention> getMentions() {
    return mentions;
  }

  public String getVendorUsername() {
    return vendorUsername;
  }

  public String getCoverImage() {
    return coverImage;
  }

  public ArrayList<String> getImageUrls() {
    return imageUrls;
  }

  public List<SocialPostProduct> getProducts() {
    return products;
  }

  public int getPosition() {
    return position;
  }

  /**
   * Copied from the detail answer's position; otherwise it is 0 until setPosition.
   */
  public int position;

  /**
   * Stores each argument as given. repost, imageUrls, mediaType, permalink, shareUrl and the user
   * and comment fields stay unset, so getImages returns an empty list.
   */
  public SocialPost(int id, int vendorId, String vendorName, String vendorUsername, String vendorTitle, String vendorAvatar, String vendorUrl, boolean isVisible, boolean isFeatured, String title, String caption, String coverImage, int commentsCount, int likesCount, List<SocialPostProduct> products, boolean isCommentEnabled, boolean isPublic, ArrayList<HashTag> hashTags, ArrayList<Mention> mentions) {
    this.id = id;
    this.vendorId = vendorId;
    this.vendorName = vendorName;
    this.vendorUsername = vendorUsername;
    this.vendorTitle = vendorTitle;
    this.vendorAvatar = vendorAvatar;
    this.vendorUrl = vendorUrl;
    this.isVisible = isVisible;
    this.isFeatured = isFeatured;
    this.title = title;
    this.caption = caption;
    this.coverImage = coverImage;
    this.commentsCount = commentsCount;
    this.likesCount = likesCount;
    this.products = products;
    this.isCommentEnabled = isCommentEnabled;
    this.isPublic = isPublic;
    this.hashTags = hashTags;
    this.mentions = mentions;
  }

  public SocialRepost getRepost() {
    return repost;
  }

  public String getTitle() {
    return title;
  }

  public String getVendorAvatar() {
    return vendorAvatar;
  }

  public String getVendorName() {
    return vendorName;
  }

  public int getVendorId() {
    return vendorId;
  }

  public String getVendorUrl() {
    return vendorUrl;
  }

  public String getVendorTitle() {
    return vendorTitle;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public boolean isCommentEnabled() {
    return isCommentEnabled;
  }

  public boolean isBookmarked() {
    return isBookmarked;
  }

  public boolean isPromoted() {
    return isPromoted;
  }

  public boolean isLiked() {
    return isLiked;
  }

  public void setLikesCount(int likesCount) {
    this.likesCount = likesCount;
  }

  public void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  public void setVendorUsername(String vendorUsername) {
    this.vendorUsername = vendorUsername;
  }

  public String getMediaType() {
    return mediaType;
  }

  public int getRepostCount() {
    return repostCount;
  }

  public void setLiked(boolean liked) {
    isLiked = liked;
  }


  public void setImageUrls(ArrayList<String> imageUrls) {
    this.imageUrls = imageUrls;
  }


  public void setMediaType(String mediaType) {
    this.mediaType = mediaType;
  }


  public void setPosition(int position) {
    this.position = position;
  }

  public void setRepost(SocialRepost repost) {
    this.repost = repost;
  }

  public void setRepostCount(int repostCount) {
    this.repostCount = repostCount;
  }

  /**
   * vendorId, the counts, imageUrls, products, hashtags and mentions are not read here, so they
   * stay 0 or null.
   */
  public SocialPost(SocialPostSummary graphPost) {

    this.id = Integer.valueOf(graphPost.id());
    this.title = graphPost.title();
    this.caption = graphPost.caption();
    // Only the first photo is used; a null or empty photo list leaves coverImage null.
    if (graphPost.photos() != null) {
      if (graphPost.photos().size() > 0) {
        this.coverImage = graphPost.photos().get(0).url();
      }
    }
    if (graphPost.vendor() != null) {
      if (graphPost.vendor().avatar() != null) {
        this.vendorAvatar = graphPost.vendor().avatar().url();
      }
      this.vendorTitle = graphPost.vendor().title();
      this.vendorUsername = graphPost.vendor().username();
      this.vendorName = graphPost.vendor().name();

      // A null isPublic keeps the default false instead of being unboxed.
      if(graphPost.vendor().isPublic()!=null){
        this.isPublic = graphPost.vendor().isPublic();
      }
    }


  }


  /**
   * Nullable counts and flags keep their defaults, 0 or false, when the answer lacks them instead
   * of being unboxed.
   */
  public SocialPost(SocialPostDetail restPost) {
    this.id = Integer.valueOf(restPost.id());
    this.title = restPost.title();
    this.caption = restPost.caption();

    // The list is set even when empty, so imageUrls is non-null after this constructor. For
    // example, three photos give coverImage the first url and imageUrls all three urls in order.
    ArrayList<String> imageUrls = new ArrayList<>();
    if (restPost.photos() != null) {
      if (restPost.photos().size() > 0) {
        this.coverImage = restPost.photos().get(0).url();
        for (int i = 0; i < restPost.photos().size(); i++) {
          imageUrls.add(restPost.photos().get(i).url());
        }
      }
    }
    setImageUrls(imageUrls);

    if (restPost.commentCount() != null) {
      this.commentsCount = restPost.commentCount();
    }
    if (restPost.likeCount() != null) {
      this.likesCount = restPost.likeCount();
    }
    if (restPost.isCommentEnabled() != null) {
      this.isCommentEnabled = restPost.isCommentEnabled().booleanValue();
    }

    if (restPost.vendor() != null) {
      // Only this constructor and the field constructor set vendorId; a post built from a summary
      // keeps vendorId 0.
      this.vendorId = Integer.valueOf(restPost.vendor().id());
      this.vendorName = restPost.vendor().name();
      this.vendorUsername = restPost.vendor().username();
      this.vendorTitle = restPost.vendor().title();
      this.vendorUrl = restPost.vendor().url();

      if (restPost.vendor().avatar() != null) {
        this.vendorAvatar = restPost.vendor().avatar().url();
      }


      if (restPost.vendor().user() != null) {
        if (restPost.vendor().user().id() != null) {
          // isVisible is true for a user id above 0, e.g. "15" gives true and "0" gives false; a
          // missing id leaves it false.
          this.isVisible = Integer.valueOf(restPost.vendor().user().id()) > 0;
        }

        // isFeatured is read only when both status and its id are present, and is true only when
        // that id equals 2987; otherwise it stays false.
        if (restPost.vendor().user().status() != null && restPost.vendor().user().status().id() != null) {
          this.isFeatured = Integer.valueOf(restPost.vendor().user().status().id()) == 2987;
        }
      }
      if(restPost.vendor().isPublic()!=null){
        this.isPublic = restPost.vendor().isPublic().booleanValue();
      }



    }


    // Always starts a new list. Each product's photo must be non-null because its url is read
    // without a check, while a missing logo just passes a null logo.
    this.products = new ArrayList<>();
    if (restPost.products() != null) {
      for (int i = 0; i < restPost.products().size(); i++) {
        String logo = null;
        if (restPost.products().get(i).logo() != null) {
          logo = restPost.products().get(i).logo().url();
        }
        products.add(new SocialPostProduct(Integer.valueOf(restPost.products().get(i).id()), restPost.products().get(i).name(), restPost.products().get(i).price(), restPost.products().get(i).photo().url(), logo));
      }
    }


    // Always non-null after this, empty when the answer has no hashtags; each keeps its text and
    // start and end offsets.
    this.hashTags = new ArrayList<>();
    if (restPost.hashtags() != null) {
      for (int i = 0; i < restPost.hashtags().size(); i++) {
        hashTags.add(new HashTag(restPost.hashtags().get(i).text(), restPost.hashtags().get(i).start(), restPost.hashtags().get(i).end()));
      }
    }


    // Built the same way as hashTags: always non-null, empty when the answer has none.
    this.mentions = new ArrayList<>();
    if (restPost.mentions() != null) {
      for (int i = 0; i < restPost.mentions().size(); i++) {
        mentions.add(new Mention(restPost.mentions().get(i).text(), restPost.mentions().get(i).start(), restPost.mentions().get(i).end()));
      }
    }


    if (restPost.socialInfo() != null) {
      // Only the first social entry is read. Its links must be non-null, and its repostCount
      // string must be numeric or Integer.parseInt throws NumberFormatException. A missing or
      // empty entry list leaves mediaType, permalink, shareUrl, the bookmark flag and repostCount
      // unset.
      if (restPost.socialInfo().entries() != null && restPost.socialInfo().entries().size() > 0) {
        setMediaType(restPost.socialInfo().entries().get(0).mediaType());
        setPermalink(restPost.socialInfo().entries().get(0).links().permalink());
        setShareUrl(restPost.socialInfo().entries().get(0).links().shareUrl());
        setBookmarked(restPost.socialInfo().entries().get(0).isBookmarked());
        setRepostCount(Integer.parseInt(restPost.socialInfo().entries().get(0).repostCount()));
      }
    }
    // The like state and position are copied even without social info, since they sit outside that
    // check.
    setLiked(restPost.isLiked());
    setPosition(restPost.position());

  }

  /**
   * Every field starts null, 0 or false until setters fill it.
   */
  public SocialPost() {
  }
}
