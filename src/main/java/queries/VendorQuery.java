package queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import queries.type.CustomType;

/**
 * The older vendor page's vendor: its details, its scores and its owner, by the vendor's id or identifier.
 */
public final class VendorQuery implements Query<VendorQuery.Data, VendorQuery.Data, VendorQuery.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query vendor($id: String!) {\n"
    + "  vendor(id: $id) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    identifier\n"
    + "    title\n"
    + "    summary\n"
    + "    about\n"
    + "    story\n"
    + "    storyExtra\n"
    + "    ownerMessage\n"
    + "    telegram\n"
    + "    twitter\n"
    + "    createdAt\n"
    + "    productCount\n"
    + "    salesCount\n"
    + "    hasWarehouseProducts\n"
    + "    logo {\n"
    + "      __typename\n"
    + "      url\n"
    + "    }\n"
    + "    cover {\n"
    + "      __typename\n"
    + "      url\n"
    + "    }\n"
    + "    city {\n"
    + "      __typename\n"
    + "      title\n"
    + "    }\n"
    + "    score {\n"
    + "      __typename\n"
    + "      customerSatisfaction\n"
    + "      sendGuarantee\n"
    + "    }\n"
    + "    owner {\n"
    + "      __typename\n"
    + "      id\n"
    + "      hashId\n"
    + "      name\n"
    + "      lastActivity\n"
    + "      isFollowing\n"
    + "      avatar {\n"
    + "        __typename\n"
    + "        url\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final String OPERATION_ID = QUERY_DOCUMENT;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "vendor";
    }
  };

  private final VendorQuery.Variables variables;

  public VendorQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new VendorQuery.Variables(id);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public Data wrapData(@Nullable Data data) {
    return data;
  }

  @Override
  @NotNull
  public VendorQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final String id;


    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }


    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vendor", "vendor", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Vendor vendor;

    public Data(@Nullable Vendor vendor) {
      this.vendor = vendor;
    }

    public @Nullable Vendor getVendor() {
      return this.vendor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], vendor != null ? vendor.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Vendor vendor = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Vendor>() {
          @Override
          public Vendor read(ResponseReader reader) {
            return vendorFieldMapper.map(reader);
          }
        });
        return new Data(vendor);
      }
    }
  }

  public static class Vendor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("identifier", "identifier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("about", "about", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("story", "story", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storyExtra", "storyExtra", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ownerMessage", "ownerMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("telegram", "telegram", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("twitter", "twitter", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productCount", "productCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("salesCount", "salesCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasWarehouseProducts", "hasWarehouseProducts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cover", "cover", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("owner", "owner", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String identifier;

    final @Nullable String title;

    final @Nullable String summary;

    final @Nullable String about;

    final @Nullable String story;

    final @Nullable String storyExtra;

    final @Nullable String ownerMessage;

    final @Nullable String telegram;

    final @Nullable String twitter;

    final @Nullable String createdAt;

    final @Nullable Integer productCount;

    final @Nullable Integer salesCount;

    final @Nullable Boolean hasWarehouseProducts;

    final @Nullable Logo logo;

    final @Nullable Cover cover;

    final @Nullable City city;

    final @Nullable Score score;

    final @Nullable Owner owner;

    public Vendor(@NotNull String __typename, @NotNull String id, @Nullable String identifier, @Nullable String title, @Nullable String summary, @Nullable String about, @Nullable String story, @Nullable String storyExtra, @Nullable String ownerMessage, @Nullable String telegram, @Nullable String twitter, @Nullable String createdAt, @Nullable Integer productCount, @Nullable Integer salesCount, @Nullable Boolean hasWarehouseProducts, @Nullable Logo logo, @Nullable Cover cover, @Nullable City city, @Nullable Score score, @Nullable Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.identifier = identifier;
      this.title = title;
      this.summary = summary;
      this.about = about;
      this.story = story;
      this.storyExtra = storyExtra;
      this.ownerMessage = ownerMessage;
      this.telegram = telegram;
      this.twitter = twitter;
      this.createdAt = createdAt;
      this.productCount = productCount;
      this.salesCount = salesCount;
      this.hasWarehouseProducts = hasWarehouseProducts;
      this.logo = logo;
      this.cover = cover;
      this.city = city;
      this.score = score;
      this.owner = owner;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String getId() {
      return this.id;
    }

    public @Nullable String getIdentifier() {
      return this.identifier;
    }

    public @Nullable String getTitle() {
      return this.title;
    }

    public @Nullable String getSummary() {
      return this.summary;
    }

    public @Nullable String getAbout() {
      return this.about;
    }

    public @Nullable String getStory() {
      return this.story;
    }

    public @Nullable String getStoryExtra() {
      return this.storyExtra;
    }

    public @Nullable String getOwnerMessage() {
      return this.ownerMessage;
    }

    public @Nullable String getTelegram() {
      return this.telegram;
    }

    public @Nullable String getTwitter() {
      return this.twitter;
    }

    public @Nullable String getCreatedAt() {
      return this.createdAt;
    }

    public @Nullable Integer getProductCount() {
      return this.productCount;
    }

    public @Nullable Integer getSalesCount() {
      return this.salesCount;
    }

    public @Nullable Boolean getHasWarehouseProducts() {
      return this.hasWarehouseProducts;
    }

    public @Nullable Logo getLogo() {
      return this.logo;
    }

    public @Nullable Cover getCover() {
      return this.cover;
    }

    public @Nullable City getCity() {
      return this.city;
    }

    public @Nullable Score getScore() {
      return this.score;
    }

    public @Nullable Owner getOwner() {
      return this.owner;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], identifier);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], summary);
          writer.writeString($responseFields[5], about);
          writer.writeString($responseFields[6], story);
          writer.writeString($responseFields[7], storyExtra);
          writer.writeString($responseFields[8], ownerMessage);
          writer.writeString($responseFields[9], telegram);
          writer.writeString($responseFields[10], twitter);
          writer.writeString($responseFields[11], createdAt);
          writer.writeInt($responseFields[12], productCount);
          writer.writeInt($responseFields[13], salesCount);
          writer.writeBoolean($responseFields[14], hasWarehouseProducts);
          writer.writeObject($responseFields[15], logo != null ? logo.marshaller() : null);
          writer.writeObject($responseFields[16], cover != null ? cover.marshaller() : null);
          writer.writeObject($responseFields[17], city != null ? city.marshaller() : null);
          writer.writeObject($responseFields[18], score != null ? score.marshaller() : null);
          writer.writeObject($responseFields[19], owner != null ? owner.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vendor> {
      final Logo.Mapper logoFieldMapper = new Logo.Mapper();
      final Cover.Mapper coverFieldMapper = new Cover.Mapper();
      final City.Mapper cityFieldMapper = new City.Mapper();
      final Score.Mapper scoreFieldMapper = new Score.Mapper();
      final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

      @Override
      public Vendor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String identifier = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String summary = reader.readString($responseFields[4]);
        final String about = reader.readString($responseFields[5]);
        final String story = reader.readString($responseFields[6]);
        final String storyExtra = reader.readString($responseFields[7]);
        final String ownerMessage = reader.readString($responseFields[8]);
        final String telegram = reader.readString($responseFields[9]);
        final String twitter = reader.readString($responseFields[10]);
        final String createdAt = reader.readString($responseFields[11]);
        final Integer productCount = reader.readInt($responseFields[12]);
        final Integer salesCount = reader.readInt($responseFields[13]);
        final Boolean hasWarehouseProducts = reader.readBoolean($responseFields[14]);
        final Logo logo = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Logo>() {
          @Override
          public Logo read(ResponseReader reader) {
            return logoFieldMapper.map(reader);
          }
        });
        final Cover cover = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Cover>() {
          @Override
          public Cover read(ResponseReader reader) {
            return coverFieldMapper.map(reader);
          }
        });
        final City city = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        final Score score = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Score>() {
          @Override
          public Score read(ResponseReader reader) {
            return scoreFieldMapper.map(reader);
          }
        });
        final Owner owner = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new Vendor(__typename, id, identifier, title, summary, about, story, storyExtra, ownerMessage, telegram, twitter, createdAt, productCount, salesCount, hasWarehouseProducts, logo, cover, city, score, owner);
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String getUrl() {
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

  public static class Cover {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String url;

    public Cover(@NotNull String __typename, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String getUrl() {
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

    public static final class Mapper implements ResponseFieldMapper<Cover> {

      @Override
      public Cover map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Cover(__typename, url);
      }
    }
  }

  public static class City {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String title;

    public City(@NotNull String __typename, @Nullable String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<City> {

      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new City(__typename, title);
      }
    }
  }

  public static class Score {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("customerSatisfaction", "customerSatisfaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("sendGuarantee", "sendGuarantee", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Double customerSatisfaction;

    final @Nullable Double sendGuarantee;

    public Score(@NotNull String __typename, @Nullable Double customerSatisfaction, @Nullable Double sendGuarantee) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.customerSatisfaction = customerSatisfaction;
      this.sendGuarantee = sendGuarantee;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Double getCustomerSatisfaction() {
      return this.customerSatisfaction;
    }

    public @Nullable Double getSendGuarantee() {
      return this.sendGuarantee;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], customerSatisfaction);
          writer.writeDouble($responseFields[2], sendGuarantee);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Score> {

      @Override
      public Score map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double customerSatisfaction = reader.readDouble($responseFields[1]);
        final Double sendGuarantee = reader.readDouble($responseFields[2]);
        return new Score(__typename, customerSatisfaction, sendGuarantee);
      }
    }
  }

  public static class Owner {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hashId", "hashId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastActivity", "lastActivity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFollowing", "isFollowing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String hashId;

    final @Nullable String name;

    final @Nullable String lastActivity;

    final boolean isFollowing;

    final @Nullable Avatar avatar;

    public Owner(@NotNull String __typename, @NotNull String id, @Nullable String hashId, @Nullable String name, @Nullable String lastActivity, boolean isFollowing, @Nullable Avatar avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.hashId = hashId;
      this.name = name;
      this.lastActivity = lastActivity;
      this.isFollowing = isFollowing;
      this.avatar = avatar;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String getId() {
      return this.id;
    }

    public @Nullable String getHashId() {
      return this.hashId;
    }

    public @Nullable String getName() {
      return this.name;
    }

    public @Nullable String getLastActivity() {
      return this.lastActivity;
    }

    public boolean isFollowing() {
      return this.isFollowing;
    }

    public @Nullable Avatar getAvatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], hashId);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], lastActivity);
          writer.writeBoolean($responseFields[5], isFollowing);
          writer.writeObject($responseFields[6], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String hashId = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String lastActivity = reader.readString($responseFields[4]);
        final Boolean isFollowing = reader.readBoolean($responseFields[5]);
        final Avatar avatar = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new Owner(__typename, id, hashId, name, lastActivity, isFollowing, avatar);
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String getUrl() {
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
