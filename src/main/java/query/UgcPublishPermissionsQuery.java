package query;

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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Whether the user's review of a product may still be published to the feed: ugc.ugc_product_state.published.
 */
public final class UgcPublishPermissionsQuery implements Query<UgcPublishPermissionsQuery.Data, UgcPublishPermissionsQuery.Data, UgcPublishPermissionsQuery.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ugcPublishPermissions($product_id: String!) {\n"
        + "  ugc {\n"
        + "    __typename\n"
        + "    ugc_product_state(product_id: $product_id) {\n"
        + "      __typename\n"
        + "      published\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final String OPERATION_ID = QUERY_DOCUMENT;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ugcPublishPermissions";
    }
  };

  private final UgcPublishPermissionsQuery.Variables variables;

  public UgcPublishPermissionsQuery(@NotNull String product_id) {
    Utils.checkNotNull(product_id, "product_id == null");
    variables = new UgcPublishPermissionsQuery.Variables(product_id);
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
  public UgcPublishPermissionsQuery.Variables variables() {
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
    private final @NotNull String product_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String product_id) {
      this.product_id = product_id;
      this.valueMap.put("product_id", product_id);
    }

    public @NotNull String product_id() {
      return product_id;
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
          writer.writeString("product_id", product_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ugc", "ugc", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Ugc ugc;

    public Data(@Nullable Ugc ugc) {
      this.ugc = ugc;
    }

    public @Nullable Ugc ugc() {
      return this.ugc;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], ugc != null ? ugc.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Ugc.Mapper ugcFieldMapper = new Ugc.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Ugc ugc = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Ugc>() {
          @Override
          public Ugc read(ResponseReader reader) {
            return ugcFieldMapper.map(reader);
          }
        });
        return new Data(ugc);
      }
    }
  }

  public static class Ugc {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ugc_product_state", "ugc_product_state", new UnmodifiableMapBuilder<String, Object>(1)
        .put("product_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "product_id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Ugc_product_state ugc_product_state;

    public Ugc(@NotNull String __typename, @Nullable Ugc_product_state ugc_product_state) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ugc_product_state = ugc_product_state;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Ugc_product_state ugc_product_state() {
      return this.ugc_product_state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], ugc_product_state != null ? ugc_product_state.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Ugc> {
      final Ugc_product_state.Mapper ugc_product_stateFieldMapper = new Ugc_product_state.Mapper();

      @Override
      public Ugc map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Ugc_product_state ugc_product_state = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Ugc_product_state>() {
          @Override
          public Ugc_product_state read(ResponseReader reader) {
            return ugc_product_stateFieldMapper.map(reader);
          }
        });
        return new Ugc(__typename, ugc_product_state);
      }
    }
  }

  public static class Ugc_product_state {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("published", "published", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean published;

    public Ugc_product_state(@NotNull String __typename, boolean published) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.published = published;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean published() {
      return this.published;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], published);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Ugc_product_state> {
      @Override
      public Ugc_product_state map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean published = reader.readBoolean($responseFields[1]);
        return new Ugc_product_state(__typename, published);
      }
    }
  }
}
