/*
 * Defines a GraphQL query with no variables that asks the server for one object, selected by the
 * fixed argument type USER_INVITE, and reads its __typename plus two nullable integers, limit and
 * useCount. Apollo gets the operation id, document and name from this query to build a request
 * body. Parsing goes through SimpleOperationResponseParser, with responseFieldMapper supplying
 * Data.Mapper, which hands the nested object to GetUserClientContactSendSmsResults.Mapper. The
 * marshallers work the other way, writing the same fields to a ResponseWriter. Both response
 * classes are immutable and cache their string form and hash code after first use.
 */
package ir.bratera.app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetImportContactDataQuery implements Query<GetImportContactDataQuery.Data, GetImportContactDataQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier that operationId returns; the request body composer gets it together with
   * QUERY_DOCUMENT through this operation.
   */
  public static final String OPERATION_ID = "c6e5910f8355d2cfb678086a1d5fdcdac0bb7abc6cde21b41c65535b82919cdb";

  /**
   * Minified once when the class loads. USER_INVITE is written into the text as a literal, so the
   * query takes no variables, and the same argument is repeated in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getImportContactData {\n"
        + "  getUserClientContactSendSmsResults(type: USER_INVITE) {\n"
        + "    __typename\n"
        + "    limit\n"
        + "    useCount\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getImportContactData";
    }
  };

  /**
   * Empty because the document declares no variables; variables() returns this shared instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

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
    // Passes the value through unchanged, because this query uses Data both as its raw data type
    // and as its wrapped type.
    return data;
  }

  @Override
  @NotNull
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new mapper, and that mapper makes its own nested mapper.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are no automatic persisted-query request and a body that includes the full
    // document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    @NotNull ScalarTypeAdapters scalarTypeAdapters
  ) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same defaults as above, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws java.io.IOException {
    // Each parse overload ends in the BufferedSource version, using ScalarTypeAdapters.DEFAULT
    // when no adapters are given.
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
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream parser can
    // read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no setters because the query has no variables, so each build gives an identical query.
   */
  public static final class Builder {
    public GetImportContactDataQuery build() {
      return new GetImportContactDataQuery();
    }
  }

  public static class GetUserClientContactSendSmsResults {
    /**
     * Index order matters: the marshaller and the Mapper both read this array by position 0, 1 and
     * 2. Only __typename is marked non-optional (false); limit and useCount may be absent or null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("useCount", "useCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final Integer limit;

    @Nullable
    public final Integer useCount;

    /**
     * These three cache fields are filled lazily. They are volatile so other threads see the
     * cached values, and recomputing gives the same result because all fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserClientContactSendSmsResults(@NotNull String __typename, @Nullable Integer limit,
        @Nullable Integer useCount) {
      // Rejects a null type name, so a response that lacks __typename fails while it is being
      // mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.limit = limit;
      this.useCount = useCount;
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    @Nullable
    public Integer getLimit() {
      return this.limit;
    }

    @Nullable
    public Integer getUseCount() {
      return this.useCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in descriptor order; a null limit or useCount is written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], limit);
          writer.writeInt($responseFields[2], useCount);
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds the string and later calls reuse it.
      if ($toString == null) {
        $toString = "GetUserClientContactSendSmsResults{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "useCount=" + useCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserClientContactSendSmsResults) {
        GetUserClientContactSendSmsResults that = (GetUserClientContactSendSmsResults) o;
        // The type name can be compared directly because the constructor guarantees it is not
        // null; the two Integers are compared in a null-aware way.
        return this.__typename.equals(that.__typename)
         && ((this.limit == null) ? (that.limit == null) : this.limit.equals(that.limit))
         && ((this.useCount == null) ? (that.useCount == null) : this.useCount.equals(that.useCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is built in the style h = (h * 1000003) ^ fieldHash for each field, starting from 1.
      // For example, a null limit adds 0, and so does Integer 0, so the two hash the same but
      // equals still tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (limit == null) ? 0 : limit.hashCode();
        h *= 1000003;
        h ^= (useCount == null) ? 0 : useCount.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored, so a thread that sees the flag also sees the hash. A
        // separate flag is used because 0 can be a real hash value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserClientContactSendSmsResults> {
      @Override
      public GetUserClientContactSendSmsResults map(ResponseReader reader) {
        // Reads in the same index order as the descriptors; a missing __typename reaches the
        // constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final Integer limit = reader.readInt($responseFields[1]);
        final Integer useCount = reader.readInt($responseFields[2]);
        return new GetUserClientContactSendSmsResults(__typename, limit, useCount);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Object field whose argument map holds type=USER_INVITE, the same as the document text. It is
     * marked optional, so the whole object may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserClientContactSendSmsResults", "getUserClientContactSendSmsResults", new UnmodifiableMapBuilder<String, Object>(1)
        .put("type", "USER_INVITE")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final GetUserClientContactSendSmsResults getUserClientContactSendSmsResults;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetUserClientContactSendSmsResults getUserClientContactSendSmsResults) {
      this.getUserClientContactSendSmsResults = getUserClientContactSendSmsResults;
    }

    @Nullable
    public GetUserClientContactSendSmsResults getGetUserClientContactSendSmsResults() {
      return this.getUserClientContactSendSmsResults;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the object is null, a null marshaller is passed so the writer records the field
          // as null.
          writer.writeObject($responseFields[0], getUserClientContactSendSmsResults != null ? getUserClientContactSendSmsResults.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserClientContactSendSmsResults=" + getUserClientContactSendSmsResults
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the nested object, and two nulls count as equal.
        return ((this.getUserClientContactSendSmsResults == null) ? (that.getUserClientContactSendSmsResults == null) : this.getUserClientContactSendSmsResults.equals(that.getUserClientContactSendSmsResults));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserClientContactSendSmsResults == null) ? 0 : getUserClientContactSendSmsResults.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read it performs.
       */
      public final GetUserClientContactSendSmsResults.Mapper getUserClientContactSendSmsResultsFieldMapper = new GetUserClientContactSendSmsResults.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader builds the nested value from a reader positioned on that object, using
        // the shared nested mapper.
        final GetUserClientContactSendSmsResults getUserClientContactSendSmsResults = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserClientContactSendSmsResults>() {
          @Override
          public GetUserClientContactSendSmsResults read(ResponseReader reader) {
            return getUserClientContactSendSmsResultsFieldMapper.map(reader);
          }
        });
        return new Data(getUserClientContactSendSmsResults);
      }
    }
  }
}
