/*
 * Describes one GraphQL query that looks up a user profile by an optional hashId and turns the
 * JSON reply into immutable objects. The query holds a single Variables instance, which feeds both
 * the variables map and the request body built by OperationRequestBodyComposer. parse hands the
 * reply to SimpleOperationResponseParser, which uses responseFieldMapper. Mapping then descends
 * from Data.Mapper to Result.Mapper to Fragments.Mapper and finally to the UserData mapper, all
 * sharing one reader. Data, Result and Fragments compute toString and hashCode once, on first
 * call, and cache them, which is sound because every field they read is final.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.fragment.UserData;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;

import okio.ByteString;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData hands the mapped object
 * back unchanged.
 */
public final class GetUserByHashIdQuery implements Query<GetUserByHashIdQuery.Data, GetUserByHashIdQuery.Data, GetUserByHashIdQuery.Variables> {

  /**
   * Returned unchanged by operationId(); nothing in this class computes it from QUERY_DOCUMENT or
   * checks it against it.
   */
  public static final String OPERATION_ID = "a3804059e9c118f23b4122f053dfc265d75cb56da0b8f0e157fbc8c222b560da";

  /**
   * Minified once, when the class loads. The alias "result" on userProfile is why the response
   * field in Data is keyed "result" while naming userProfile. The UserData fragment body travels
   * with the query because the ...UserData spread refers to it by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUserByHashId($hashId: String) {\n" +
    "  result: userProfile(hashId: $hashId) {\n" +
    "    __typename\n" +
    "    ...UserData\n" +
    "  }\n" +
    "}\n" +
    "fragment UserData on User {\n" +
    "  __typename\n" +
    "  id\n" +
    "  hashId\n" +
    "  name\n" +
    "  avatar(size: MEDIUM) {\n" +
    "    __typename\n" +
    "    url\n" +
    "  }\n" +
    "  conversationRespondTime\n" +
    "  lastActivity\n" +
    "  isBlockedByCurrentUser\n" +
    "  vendor {\n" +
    "    __typename\n" +
    "    id\n" +
    "    name\n" +
    "    status {\n" +
    "      __typename\n" +
    "      id\n" +
    "    }\n" +
    "  }\n" +
    "  userType: markedTypeEnum\n" +
    "}"
  );

  /**
   * A single shared instance returned by name(); its value matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getUserByHashId";
    }
  };

  /**
   * Built once in the constructor and then shared by variables(), the request-body composer and
   * the variables marshaller.
   */
  public final Variables variables;

  /**
   * The wrapper itself must be non-null. Pass Input.absent() to leave hashId out of the
   * request entirely.
   */
  public GetUserByHashIdQuery(Input<String> hashId) {
    // The check runs before Variables is built because Variables reads hashId.defined without any
    // null check of its own.
    Utils.checkNotNull(hashId, "hashId == null");
    variables = new Variables(hashId);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserByHashIdQuery.Data wrapData(GetUserByHashIdQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper, along with its chain of child mappers, so no mapper
   * instance is shared between two parses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public ByteString composeRequestBody() {
    // This overload fixes hideKeys to false and streamResponse to true, and uses the default
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean hideKeys, boolean streamResponse,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, hideKeys, streamResponse, scalarTypeAdapters);
  }

  public Response<GetUserByHashIdQuery.Data> parse(BufferedSource source) throws IOException {
    // Every parse overload ends up in the BufferedSource-plus-adapters form; the overloads without
    // adapters supply ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetUserByHashIdQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<GetUserByHashIdQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetUserByHashIdQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * hashId starts out absent, so calling build() without a setter gives a query whose variables
   * contain no hashId key.
   */
  public static final class Builder {
    public Input<String> hashId = Input.absent();

    /**
     * Unlike hashIdInput, this setter accepts a null string. It stores whatever Input.optional
     * returns, and Variables sends it whenever that Input is defined.
     */
    public Builder hashId(String hashId) {
      this.hashId = Input.optional(hashId);
      return this;
    }

    public Builder hashIdInput(Input<String> hashId) {
      // A null wrapper is rejected here, at set time, instead of later in the query constructor.
      this.hashId = Utils.checkNotNull(hashId, "hashId == null");
      return this;
    }

    public GetUserByHashIdQuery build() {
      return new GetUserByHashIdQuery(hashId);
    }
  }

  /**
   * The request variables, fixed at construction. valueMap and marshaller both apply the same
   * defined test, so they always agree on whether hashId appears.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> hashId;

    /**
     * A LinkedHashMap keeps keys in insertion order. The field is transient, so Java serialization
     * skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> hashId) {
      this.hashId = hashId;
      // Only a defined input is sent as a variable
      if (hashId.defined) {
        this.valueMap.put("hashId", hashId.value);
      }
    }

    public Input<String> hashId() {
      return hashId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map is wrapped in a read-only view, so callers cannot add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An absent Input writes nothing, so no hashId key reaches the request; otherwise its
          // value is written as a plain string.
          if (hashId.defined) {
            writer.writeString("hashId", hashId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the mapped reply. result may be null, because RESPONSE_FIELDS marks the field optional
   * with the true flag.
   */
  public static class Data implements Operation.Data {
    /**
     * Response key "result" and schema field "userProfile". The hashId argument is recorded as a
     * reference to the variable hashId, not as a literal value.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("result", "userProfile", new UnmodifiableMapBuilder<String, Object>(1)
      .put("hashId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "hashId")
        .build())
      .build(), true, Collections.emptyList())};

    public final GetUserByHashIdQuery.Result result;

    /**
     * These three fields lazily cache toString and hashCode. Because they are volatile, other
     * threads see them once set; if two threads race, both compute the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * The hash is memoized with a separate flag rather than by testing $hashCode against 0, since
     * a computed hash could itself be 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserByHashIdQuery.Result result) {
      this.result = result;
    }

    public GetUserByHashIdQuery.Result getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, so the "result" key is still present in the
          // output.
          writer.writeObject(RESPONSE_FIELDS[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserByHashIdQuery.Data) {
        GetUserByHashIdQuery.Data that = (GetUserByHashIdQuery.Data) o;
        // The null branch is needed because result is the only field here that may be null.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result, h = 1 * 1000003 ^ 0 = 1000003, so every empty Data shares that hash.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserByHashIdQuery.Data> {
      public final GetUserByHashIdQuery.Result.Mapper resultFieldMapper = new GetUserByHashIdQuery.Result.Mapper();

      @Override
      public GetUserByHashIdQuery.Data map(ResponseReader reader) {
        // The nested ObjectReader passes the sub-reader for the "result" object to the Result
        // mapper; Data then wraps whatever comes back.
        final GetUserByHashIdQuery.Result result = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetUserByHashIdQuery.Result>() {
          @Override
          public GetUserByHashIdQuery.Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new GetUserByHashIdQuery.Data(result);
      }
    }
  }

  /**
   * The object returned under the alias "result". Both its fields are required, which lets equals
   * and hashCode dereference them without null checks.
   */
  public static class Result {
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final GetUserByHashIdQuery.Result.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, GetUserByHashIdQuery.Result.Fragments fragments) {
      // If __typename or fragments is missing, construction fails here, not later when equals or
      // hashCode dereferences the field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String get__typename() {
      return this.__typename;
    }

    public GetUserByHashIdQuery.Result.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment marshaller then writes into the same writer,
          // so the UserData fields sit beside __typename rather than in a nested object.
          writer.writeString(RESPONSE_FIELDS[0], __typename);
          final ResponseFieldMarshaller $fragmentDataMarshaller = fragments.marshaller();
          $fragmentDataMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserByHashIdQuery.Result) {
        GetUserByHashIdQuery.Result that = (GetUserByHashIdQuery.Result) o;
        return (this.__typename.equals(that.__typename)) 
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Each field is folded in with a multiply-then-XOR step, so both __typename and fragments
        // affect the hash.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserByHashIdQuery.Result> {
      public final GetUserByHashIdQuery.Result.Fragments.Mapper fragmentsFieldMapper = new GetUserByHashIdQuery.Result.Fragments.Mapper();

      @Override
      public GetUserByHashIdQuery.Result map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same reader is passed to the fragments mapper, which reads the UserData fields from
        // the same JSON object that held __typename.
        final GetUserByHashIdQuery.Result.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetUserByHashIdQuery.Result(__typename, fragments);
      }
    }

    /**
     * Holds the UserData fragment read from the result object. It is required and never null.
     */
    public static class Fragments {
      public final UserData userData;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserData userData) {
        this.userData = Utils.checkNotNull(userData, "userData == null");
      }

      public UserData getUserData() {
        return this.userData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $userDataDataMarshaller = userData.marshaller();
            writer.writeFragment($userDataDataMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userData=" + userData
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetUserByHashIdQuery.Result.Fragments) {
          GetUserByHashIdQuery.Result.Fragments that = (GetUserByHashIdQuery.Result.Fragments) o;
          return (this.userData.equals(that.userData));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userData.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetUserByHashIdQuery.Result.Fragments> {
        /**
         * A fragment field keyed on __typename with no conditions; readFragment uses it for the
         * UserData spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final UserData.Mapper userDataFieldMapper = new UserData.Mapper();

        @Override
        public GetUserByHashIdQuery.Result.Fragments map(ResponseReader reader) {
          // The UserData mapper reads the fragment's fields from the reader that readFragment
          // supplies.
          final UserData userData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserData>() {
            @Override
            public UserData read(ResponseReader reader) {
              return userDataFieldMapper.map(reader);
            }
          });
          return new GetUserByHashIdQuery.Result.Fragments(userData);
        }
      }
    }
  }
}
