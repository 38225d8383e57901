package data.remote.api.social.post;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Apollo fragment of a whole social post: photos, counts, vendor with its user, attached products,
 * hashtags, mentions and the social info entry, as the older post model reads them.
 */
public class SocialPostDetail implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isLiked", "isLiked", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("position", "position", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("commentCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isCommentEnabled", "isCommentEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("photos", "photos", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("vendor", "vendor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("products", "products", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("hashtags", "hashtags", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("mentions", "mentions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("socialInfo", "socialInfo", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  public static final String FRAGMENT_DEFINITION = "fragment SocialPostDetail on SocialPost { __typename id title caption isLiked position commentCount likeCount isCommentEnabled photos { __typename url } vendor { __typename id name username title url isPublic avatar { __typename url } user { __typename id status { __typename id } } } products { __typename id name price photo { __typename url } logo { __typename url } } hashtags { __typename text start end } mentions { __typename text start end } socialInfo { __typename entries { __typename mediaType isBookmarked repostCount links { __typename permalink shareUrl } } } }";
  final @NotNull String __typename;
  final @NotNull String id;
  final @Nullable String title;
  final @Nullable String caption;
  final boolean isLiked;
  final int position;
  final @Nullable Integer commentCount;
  final @Nullable Integer likeCount;
  final @Nullable Boolean isCommentEnabled;
  final @Nullable List<Photo> photos;
  final @Nullable Vendor vendor;
  final @Nullable List<Product> products;
  final @Nullable List<Hashtag> hashtags;
  final @Nullable List<Mention> mentions;
  final @Nullable SocialInfo socialInfo;

  public SocialPostDetail(@NotNull String __typename, @NotNull String id, @Nullable String title, @Nullable String caption, boolean isLiked, int position, @Nullable Integer commentCount, @Nullable Integer likeCount, @Nullable Boolean isCommentEnabled, @Nullable List<Photo> photos, @Nullable Vendor vendor, @Nullable List<Product> products, @Nullable List<Hashtag> hashtags, @Nullable List<Mention> mentions, @Nullable SocialInfo socialInfo) {
    this.__typename = __typename;
    this.id = id;
    this.title = title;
    this.caption = caption;
    this.isLiked = isLiked;
    this.position = position;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.isCommentEnabled = isCommentEnabled;
    this.photos = photos;
    this.vendor = vendor;
    this.products = products;
    this.hashtags = hashtags;
    this.mentions = mentions;
    this.socialInfo = socialInfo;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String title() {
    return this.title;
  }

  public @Nullable String caption() {
    return this.caption;
  }

  public boolean isLiked() {
    return this.isLiked;
  }

  public int position() {
    return this.position;
  }

  public @Nullable Integer commentCount() {
    return this.commentCount;
  }

  public @Nullable Integer likeCount() {
    return this.likeCount;
  }

  public @Nullable Boolean isCommentEnabled() {
    return this.isCommentEnabled;
  }

  public @Nullable List<Photo> photos() {
    return this.photos;
  }

  public @Nullable Vendor vendor() {
    return this.vendor;
  }

  public @Nullable List<Product> products() {
    return this.products;
  }

  public @Nullable List<Hashtag> hashtags() {
    return this.hashtags;
  }

  public @Nullable List<Mention> mentions() {
    return this.mentions;
  }

  public @Nullable SocialInfo socialInfo() {
    return this.socialInfo;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], caption);
        writer.writeBoolean($responseFields[4], isLiked);
        writer.writeInt($responseFields[5], position);
        writer.writeInt($responseFields[6], commentCount);
        writer.writeInt($responseFields[7], likeCount);
        writer.writeBoolean($responseFields[8], isCommentEnabled);
        writer.writeList($responseFields[9], photos, new ResponseWriter.ListWriter<Photo>() {
          @Override
          public void write(List<? extends Photo> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Photo item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeObject($responseFields[10], vendor != null ? vendor.marshaller() : null);
        writer.writeList($responseFields[11], products, new ResponseWriter.ListWriter<Product>() {
          @Override
          public void write(List<? extends Product> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Product item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[12], hashtags, new ResponseWriter.ListWriter<Hashtag>() {
          @Override
          public void write(List<? extends Hashtag> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Hashtag item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[13], mentions, new ResponseWriter.ListWriter<Mention>() {
          @Override
          public void write(List<? extends Mention> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Mention item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeObject($responseFields[14], socialInfo != null ? socialInfo.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<SocialPostDetail> {
    final Photo.Mapper photoFieldMapper = new Photo.Mapper();
    final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();
    final Product.Mapper productFieldMapper = new Product.Mapper();
    final Hashtag.Mapper hashtagFieldMapper = new Hashtag.Mapper();
    final Mention.Mapper mentionFieldMapper = new Mention.Mapper();
    final SocialInfo.Mapper socialInfoFieldMapper = new SocialInfo.Mapper();

    @Override
    public SocialPostDetail map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String caption = reader.readString($responseFields[3]);
      final boolean isLiked = reader.readBoolean($responseFields[4]);
      final int position = reader.readInt($responseFields[5]);
      final Integer commentCount = reader.readInt($responseFields[6]);
      final Integer likeCount = reader.readInt($responseFields[7]);
      final Boolean isCommentEnabled = reader.readBoolean($responseFields[8]);
      final List<Photo> photos = reader.readList($responseFields[9], new ResponseReader.ListReader<Photo>() {
        @Override
        public Photo read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Photo>() {
            @Override
            public Photo read(ResponseReader reader) {
              return photoFieldMapper.map(reader);
            }
          });
        }
      });
      final Vendor vendor = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Vendor>() {
        @Override
        public Vendor read(ResponseReader reader) {
          return vendorFieldMapper.map(reader);
        }
      });
      final List<Product> products = reader.readList($responseFields[11], new ResponseReader.ListReader<Product>() {
        @Override
        public Product read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Product>() {
            @Override
            public Product read(ResponseReader reader) {
              return productFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Hashtag> hashtags = reader.readList($responseFields[12], new ResponseReader.ListReader<Hashtag>() {
        @Override
        public Hashtag read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Hashtag>() {
            @Override
            public Hashtag read(ResponseReader reader) {
              return hashtagFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Mention> mentions = reader.readList($responseFields[13], new ResponseReader.ListReader<Mention>() {
        @Override
        public Mention read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Mention>() {
            @Override
            public Mention read(ResponseReader reader) {
              return mentionFieldMapper.map(reader);
            }
          });
        }
      });
      final SocialInfo socialInfo = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<SocialInfo>() {
        @Override
        public SocialInfo read(ResponseReader reader) {
          return socialInfoFieldMapper.map(reader);
        }
      });
      return new SocialPostDetail(__typename, id, title, caption, isLiked, position, commentCount, likeCount, isCommentEnabled, photos, vendor, products, hashtags, mentions, socialInfo);
    }
  }

  public static class Photo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String url;

    public Photo(@NotNull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Photo> {

      @Override
      public Photo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Photo(__typename, url);
      }
    }
  }

  public static class Vendor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPublic", "isPublic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @NotNull String id;
    final @Nullable String name;
    final @Nullable String username;
    final @Nullable String title;
    final @Nullable String url;
    final @Nullable Boolean isPublic;
    final @Nullable Avatar avatar;
    final @Nullable User user;

    public Vendor(@NotNull String __typename, @NotNull String id, @Nullable String name, @Nullable String username, @Nullable String title, @Nullable String url, @Nullable Boolean isPublic, @Nullable Avatar avatar, @Nullable User user) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.username = username;
      this.title = title;
      this.url = url;
      this.isPublic = isPublic;
      this.avatar = avatar;
      this.user = user;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String username() {
      return this.username;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable Boolean isPublic() {
      return this.isPublic;
    }

    public @Nullable Avatar avatar() {
      return this.avatar;
    }

    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], username);
          writer.writeString($responseFields[4], title);
          writer.writeString($responseFields[5], url);
          writer.writeBoolean($responseFields[6], isPublic);
          writer.writeObject($responseFields[7], avatar != null ? avatar.marshaller() : null);
          writer.writeObject($responseFields[8], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vendor> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Vendor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String username = reader.readString($responseFields[3]);
        final String title = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final Boolean isPublic = reader.readBoolean($responseFields[6]);
        final Avatar avatar = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final User user = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Vendor(__typename, id, name, username, title, url, isPublic, avatar, user);
      }
    }
  }

  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String url;

    public Avatar(@NotNull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar> {

      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String id;
    final @Nullable Status status;

    public User(@NotNull String __typename, @Nullable String id, @Nullable Status status) {
      this.__typename = __typename;
      this.id = id;
      this.status = status;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Status status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeObject($responseFields[2], status != null ? status.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Status.Mapper statusFieldMapper = new Status.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final Status status = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Status>() {
          @Override
          public Status read(ResponseReader reader) {
            return statusFieldMapper.map(reader);
          }
        });
        return new User(__typename, id, status);
      }
    }
  }

  public static class Status {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String id;

    public Status(@NotNull String __typename, @Nullable String id) {
      this.__typename = __typename;
      this.id = id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Status> {

      @Override
      public Status map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new Status(__typename, id);
      }
    }
  }

  public static class Product {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("photo", "photo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @NotNull String id;
    final @Nullable String name;
    final long price;
    final @NotNull Photo1 photo;
    final @Nullable Logo logo;

    public Product(@NotNull String __typename, @NotNull String id, @Nullable String name, long price, @NotNull Photo1 photo, @Nullable Logo logo) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.price = price;
      this.photo = photo;
      this.logo = logo;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public long price() {
      return this.price;
    }

    public @NotNull Photo1 photo() {
      return this.photo;
    }

    public @Nullable Logo logo() {
      return this.logo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeLong($responseFields[3], price);
          writer.writeObject($responseFields[4], photo != null ? photo.marshaller() : null);
          writer.writeObject($responseFields[5], logo != null ? logo.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Photo1.Mapper photo1FieldMapper = new Photo1.Mapper();
      final Logo.Mapper logoFieldMapper = new Logo.Mapper();

      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final long price = reader.readLong($responseFields[3]);
        final Photo1 photo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Photo1>() {
          @Override
          public Photo1 read(ResponseReader reader) {
            return photo1FieldMapper.map(reader);
          }
        });
        final Logo logo = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Logo>() {
          @Override
          public Logo read(ResponseReader reader) {
            return logoFieldMapper.map(reader);
          }
        });
        return new Product(__typename, id, name, price, photo, logo);
      }
    }
  }

  public static class Photo1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String url;

    public Photo1(@NotNull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Photo1> {

      @Override
      public Photo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Photo1(__typename, url);
      }
    }
  }

  public static class Logo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String url;

    public Logo(@NotNull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {

      @Override
      public Logo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Logo(__typename, url);
      }
    }
  }

  public static class Hashtag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("start", "start", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("end", "end", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String text;
    final int start;
    final int end;

    public Hashtag(@NotNull String __typename, @Nullable String text, int start, int end) {
      this.__typename = __typename;
      this.text = text;
      this.start = start;
      this.end = end;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String text() {
      return this.text;
    }

    public int start() {
      return this.start;
    }

    public int end() {
      return this.end;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          writer.writeInt($responseFields[2], start);
          writer.writeInt($responseFields[3], end);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Hashtag> {

      @Override
      public Hashtag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final int start = reader.readInt($responseFields[2]);
        final int end = reader.readInt($responseFields[3]);
        return new Hashtag(__typename, text, start, end);
      }
    }
  }

  public static class Mention {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("start", "start", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("end", "end", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String text;
    final int start;
    final int end;

    public Mention(@NotNull String __typename, @Nullable String text, int start, int end) {
      this.__typename = __typename;
      this.text = text;
      this.start = start;
      this.end = end;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String text() {
      return this.text;
    }

    public int start() {
      return this.start;
    }

    public int end() {
      return this.end;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          writer.writeInt($responseFields[2], start);
          writer.writeInt($responseFields[3], end);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Mention> {

      @Override
      public Mention map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final int start = reader.readInt($responseFields[2]);
        final int end = reader.readInt($responseFields[3]);
        return new Mention(__typename, text, start, end);
      }
    }
  }

  public static class SocialInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("entries", "entries", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable List<Entry> entries;

    public SocialInfo(@NotNull String __typename, @Nullable List<Entry> entries) {
      this.__typename = __typename;
      this.entries = entries;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Entry> entries() {
      return this.entries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], entries, new ResponseWriter.ListWriter<Entry>() {
            @Override
            public void write(List<? extends Entry> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Entry item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SocialInfo> {
      final Entry.Mapper entryFieldMapper = new Entry.Mapper();

      @Override
      public SocialInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Entry> entries = reader.readList($responseFields[1], new ResponseReader.ListReader<Entry>() {
          @Override
          public Entry read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Entry>() {
              @Override
              public Entry read(ResponseReader reader) {
                return entryFieldMapper.map(reader);
              }
            });
          }
        });
        return new SocialInfo(__typename, entries);
      }
    }
  }

  public static class Entry {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaType", "mediaType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isBookmarked", "isBookmarked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("repostCount", "repostCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("links", "links", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String mediaType;
    final boolean isBookmarked;
    final @Nullable String repostCount;
    final @NotNull Links links;

    public Entry(@NotNull String __typename, @Nullable String mediaType, boolean isBookmarked, @Nullable String repostCount, @NotNull Links links) {
      this.__typename = __typename;
      this.mediaType = mediaType;
      this.isBookmarked = isBookmarked;
      this.repostCount = repostCount;
      this.links = links;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String mediaType() {
      return this.mediaType;
    }

    public boolean isBookmarked() {
      return this.isBookmarked;
    }

    public @Nullable String repostCount() {
      return this.repostCount;
    }

    public @NotNull Links links() {
      return this.links;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], mediaType);
          writer.writeBoolean($responseFields[2], isBookmarked);
          writer.writeString($responseFields[3], repostCount);
          writer.writeObject($responseFields[4], links != null ? links.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Entry> {
      final Links.Mapper linksFieldMapper = new Links.Mapper();

      @Override
      public Entry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String mediaType = reader.readString($responseFields[1]);
        final boolean isBookmarked = reader.readBoolean($responseFields[2]);
        final String repostCount = reader.readString($responseFields[3]);
        final Links links = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Links>() {
          @Override
          public Links read(ResponseReader reader) {
            return linksFieldMapper.map(reader);
          }
        });
        return new Entry(__typename, mediaType, isBookmarked, repostCount, links);
      }
    }
  }

  public static class Links {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("permalink", "permalink", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shareUrl", "shareUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String permalink;
    final @Nullable String shareUrl;

    public Links(@NotNull String __typename, @Nullable String permalink, @Nullable String shareUrl) {
      this.__typename = __typename;
      this.permalink = permalink;
      this.shareUrl = shareUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String permalink() {
      return this.permalink;
    }

    public @Nullable String shareUrl() {
      return this.shareUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], permalink);
          writer.writeString($responseFields[2], shareUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Links> {

      @Override
      public Links map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String permalink = reader.readString($responseFields[1]);
        final String shareUrl = reader.readString($responseFields[2]);
        return new Links(__typename, permalink, shareUrl);
      }
    }
  }
}
