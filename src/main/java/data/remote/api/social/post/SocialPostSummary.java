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
 * Apollo fragment of a social post in lists: id, title, caption, photos and the posting vendor,
 * as the older post model reads them.
 */
public class SocialPostSummary implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("photos", "photos", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("vendor", "vendor", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  public static final String FRAGMENT_DEFINITION = "fragment SocialPostSummary on SocialPost { __typename id title caption photos { __typename url } vendor { __typename name username title isPublic avatar { __typename url } } }";
  final @NotNull String __typename;
  final @NotNull String id;
  final @Nullable String title;
  final @Nullable String caption;
  final @Nullable List<Photo> photos;
  final @Nullable Vendor vendor;

  public SocialPostSummary(@NotNull String __typename, @NotNull String id, @Nullable String title, @Nullable String caption, @Nullable List<Photo> photos, @Nullable Vendor vendor) {
    this.__typename = __typename;
    this.id = id;
    this.title = title;
    this.caption = caption;
    this.photos = photos;
    this.vendor = vendor;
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

  public @Nullable List<Photo> photos() {
    return this.photos;
  }

  public @Nullable Vendor vendor() {
    return this.vendor;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], caption);
        writer.writeList($responseFields[4], photos, new ResponseWriter.ListWriter<Photo>() {
          @Override
          public void write(List<? extends Photo> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Photo item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeObject($responseFields[5], vendor != null ? vendor.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<SocialPostSummary> {
    final Photo.Mapper photoFieldMapper = new Photo.Mapper();
    final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();

    @Override
    public SocialPostSummary map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String caption = reader.readString($responseFields[3]);
      final List<Photo> photos = reader.readList($responseFields[4], new ResponseReader.ListReader<Photo>() {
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
      final Vendor vendor = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Vendor>() {
        @Override
        public Vendor read(ResponseReader reader) {
          return vendorFieldMapper.map(reader);
        }
      });
      return new SocialPostSummary(__typename, id, title, caption, photos, vendor);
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
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPublic", "isPublic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    final @NotNull String __typename;
    final @Nullable String name;
    final @Nullable String username;
    final @Nullable String title;
    final @Nullable Boolean isPublic;
    final @Nullable Avatar avatar;

    public Vendor(@NotNull String __typename, @Nullable String name, @Nullable String username, @Nullable String title, @Nullable Boolean isPublic, @Nullable Avatar avatar) {
      this.__typename = __typename;
      this.name = name;
      this.username = username;
      this.title = title;
      this.isPublic = isPublic;
      this.avatar = avatar;
    }

    public @NotNull String __typename() {
      return this.__typename;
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

    public @Nullable Boolean isPublic() {
      return this.isPublic;
    }

    public @Nullable Avatar avatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], username);
          writer.writeString($responseFields[3], title);
          writer.writeBoolean($responseFields[4], isPublic);
          writer.writeObject($responseFields[5], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vendor> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Vendor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String username = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final Boolean isPublic = reader.readBoolean($responseFields[4]);
        final Avatar avatar = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new Vendor(__typename, name, username, title, isPublic, avatar);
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
}
