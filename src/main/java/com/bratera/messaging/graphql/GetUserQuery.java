/*
 * Describes one GraphQL query that fetches a user by a required ID and maps the JSON reply into
 * immutable Data, Result and Fragments objects that wrap the UserData fragment. The query holds
 * one Variables instance, which always carries userId; the request-body composer and the variables
 * marshaller both read it. Parsing runs through SimpleOperationResponseParser and the
 * responseFieldMapper chain, with each mapper handing the same reader on to its child. The value
 * objects compute toString and hashCode once and cache them in volatile fields, which works
 * because their content fields are final.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.fragment.UserData;
import com.bratera.messaging.graphql.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
 * Data is both the raw and the wrapped type here, so wrapData hands the mapped object back
 * unchanged.
 */
public final class GetUserQuery implements Query<GetUserQuery.Data, GetUserQuery.Data, GetUserQuery.Variables> {

  /**
   * Returned as is by operationId(); this class never derives it from QUERY_DOCUMENT or checks it
   * against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "010f95ba2e3cdf4ba08ecc4125c251b78b69a7a1bf4abe687e89067e19ae4395";

  /**
   * Minified once at class load. $userId is declared ID!, so the query can never be sent without
   * it, and the alias "result" on user matches the response key used in Data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getUser($userId: ID!) {\n" +
    "  result: user(id: $userId) {\n" +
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
      return "getUser";
    }
  };

  public final GetUserQuery.Variables variables;

  /**
   * userId is required, so null fails here with "userId == null" before any Variables instance
   * exists.
   */
  public GetUserQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetUserQuery.Variables(userId);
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
  public GetUserQuery.Data wrapData(GetUserQuery.Data data) {
    return data;
  }

  @Override
  public GetUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper chain is created on every call, so no mapper instance is shared between two
    // parses.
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

  public Response<GetUserQuery.Data> parse(BufferedSource source) throws IOException {
    // Every parse overload funnels into the BufferedSource-plus-adapters form, filling in
    // ScalarTypeAdapters.DEFAULT where none is given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetUserQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<GetUserQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetUserQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a new okio Buffer so it can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * userId starts out null and is not checked in the setter, so a missing value surfaces only when
   * build() runs.
   */
  public static final class Builder {
    public String userId;

    public GetUserQuery.Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public GetUserQuery build() {
      // Fails before the constructor, which repeats the same check, is reached.
      Utils.checkNotNull(userId, "userId == null");
      return new GetUserQuery(userId);
    }
  }

  /**
   * The variables for this query. Since userId is required, it is placed in valueMap
   * unconditionally, with no defined test.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;

    /**
     * Insertion-ordered and transient, so Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables once the query is built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // userId is written as the custom ID scalar, so the adapter registered for CustomType.ID
          // in the composer's ScalarTypeAdapters decides its JSON form.
          writer.writeCustom("userId", CustomType.ID, userId);
        }
      };
    }
  }

  /**
   * Root of the mapped reply; result may be null because the field is marked optional in
   * RESPONSE_FIELDS.
   */
  public static class Data implements Operation.Data {
    /**
     * Response key "result" reads schema field "user"; the field's argument "id" is bound to the
     * variable userId, so the argument name and the variable name differ.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("result", "user", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userId")
        .build())
      .build(), true, Collections.emptyList())};

    public final Result result;

    /**
     * Lazy caches for toString and hashCode. They are volatile so other threads see them once set,
     * and a race only repeats the same computation.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * The memo flag is kept separate from $hashCode because a real hash value may be 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Result result) {
      this.result = result;
    }

    public Result getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is still written as a null "result" entry.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison, since result is the only nullable field in Data.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null result, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader passes the sub-reader for "result" to Result.Mapper, and Data wraps the
        // value returned.
        final Result result = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  /**
   * The user object under the alias "result". __typename and fragments are both enforced non-null,
   * which lets equals and hashCode use them directly.
   */
  public static class Result {
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String get__typename() {
      return this.__typename;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first; the fragment marshaller then writes into the same writer,
          // flattening the UserData fields into this object.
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
      if (o instanceof Result) {
        Result that = (Result) o;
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
        // Each field is folded in by multiply then XOR, so both __typename and fragments change
        // the hash.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The fragments mapper receives the same reader and reads the UserData fields from the
        // object that already supplied __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Result(__typename, fragments);
      }
    }

    public static class Fragments {
      public final UserData userData;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(UserData userData) {
        // A null UserData is rejected, so getUserData never returns null.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single unconditional fragment field keyed on __typename, used by readFragment for the
         * UserData spread.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final UserData.Mapper userDataFieldMapper = new UserData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The UserData mapper builds the fragment from the reader that readFragment supplies.
          final UserData userData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserData>() {
            @Override
            public UserData read(ResponseReader reader) {
              return userDataFieldMapper.map(reader);
            }
          });
          return new Fragments(userData);
        }
      }
    }
  }
}
