/*
 * Builds and parses a GraphQL query that asks for the current user's vendor and the number of that
 * vendor's customers matching one user id. A caller creates the query directly or through Builder,
 * and the optional userId ends up in Variables, which emits it only when it is defined. Request
 * bodies are composed by OperationRequestBodyComposer, and responses are parsed by
 * SimpleOperationResponseParser. Parsing runs through responseFieldMapper, where Data.Mapper hands
 * nested readers down to Result, Vendor and Customers mappers in turn. Each value class caches its
 * toString and hashCode on first use.
 */
package com.bratera.chat.graphql;

import com.apollographql.apollo.api.Input;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsVendorCustomerQuery implements Query<IsVendorCustomerQuery.Data, IsVendorCustomerQuery.Data, IsVendorCustomerQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is passed to the request composer along with
   * the operation, so it must stay paired with QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "91aeba828e6229f531a20b7e87fd454b29a14407703876d30891448a6afd81be";

  /**
   * Minified once at class load; the "result" alias on currentUser and the userId variable in the
   * customers filter must match the response field arrays and Variables further down.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query isVendorCustomer($userId: String) {\n"
        + "  result: currentUser {\n"
        + "    __typename\n"
        + "    vendor {\n"
        + "      __typename\n"
        + "      customers(filter: {filters: [{field: \"id\", value: $userId}]}) {\n"
        + "        __typename\n"
        + "        resultCount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "isVendorCustomer";
    }
  };

  private final IsVendorCustomerQuery.Variables variables;

  /**
   * Only the Input wrapper is checked for null; its value may still be null or absent, and
   * Variables decides what is actually sent.
   */
  public IsVendorCustomerQuery(@NotNull Input<String> userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new Variables(userId);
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
  public IsVendorCustomerQuery.Data wrapData(IsVendorCustomerQuery.Data data) {
    return data;
  }

  @Override
  public IsVendorCustomerQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<IsVendorCustomerQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: the full query text is included and auto-persisting is off.
    return OperationRequestBodyComposer.compose(
      /*operation = */ this,
      /*autoPersistQueries = */ false,
      /*withQueryDocument = */ true,
      /*scalarTypeAdapters = */ scalarTypeAdapters
    );
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the library's default scalar adapters, because the
    // query uses only built-in String and Int scalars.
    return OperationRequestBodyComposer.compose(
      /*operation = */ this,
      /*autoPersistQueries = */ false,
      /*withQueryDocument = */ true,
      /*scalarTypeAdapters = */ ScalarTypeAdapters.DEFAULT
    );
  }

  @NotNull
  @Override
  public Response<IsVendorCustomerQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so every parse overload ends in the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<IsVendorCustomerQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<IsVendorCustomerQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<IsVendorCustomerQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON and builds Data through responseFieldMapper(), that is,
    // Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a query built without setting userId sends no userId variable at all.
     */
    private Input<String> userId = Input.absent();

    public Builder userId(@Nullable String userId) {
      // Input.fromNullable marks the input as defined even for null, so userId(null) sends an
      // explicit null, unlike never calling this method.
      this.userId =Input.fromNullable(userId);
      return this;
    }

    public Builder userIdInput(@NotNull Input<String> userId) {
      // Takes a caller-made Input, so the caller can pass an absent one on purpose; only the
      // wrapper itself must be non-null.
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    public IsVendorCustomerQuery build() {
      return new IsVendorCustomerQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; it holds only the defined inputs, so its keys are exactly
     * the variables that will be sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userId;

    public Variables(Input<String> userId) {
      this.userId = userId;
      // An absent userId leaves the map empty, while a defined null adds the key "userId" with a
      // null value.
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    public Input<String> userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap, so the written variables and the map always agree.
          if (userId.defined) {
            writer.writeString("userId", userId.value);
          }
        }
      };
    }
  }

  public static class Customers {
    /**
     * The marshaller and mapper look these up by index, so the order here (typename, then
     * resultCount) must not change; the boolean marks resultCount as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("resultCount", "resultCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer resultCount;

    /**
     * Lazy caches; since every field is final, a second computation on another thread yields the
     * same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Customers(@NotNull String __typename, @Nullable Integer resultCount) {
      // Throws if the response lacked __typename, which the field array marks as required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resultCount = resultCount;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer resultCount() {
      return this.resultCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null resultCount is written as a JSON null rather than skipped.
          writer.writeInt($responseFields[1], resultCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Customers{"
          + "__typename=" + __typename + ", "
          + "resultCount=" + resultCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customers) {
        Customers that = (Customers) o;
        // The nullable field is compared null-aware, so two instances both lacking a count are
        // equal.
        return (this.__typename.equals(that.__typename))
         && ((this.resultCount == null) ? (that.resultCount == null) : this.resultCount.equals(that.resultCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field hash, with int overflow
        // allowed; a null resultCount adds 0, giving (1000003 ^ typenameHash) * 1000003.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (resultCount == null) ? 0 : resultCount.hashCode();
        $hashCode = h;
        // Set after $hashCode, so a thread that sees the flag also sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Customers> {
      @Override
      public Customers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads fields in array order; a missing count comes back as null, which the constructor
        // accepts.
        final Integer resultCount = reader.readInt($responseFields[1]);
        return new Customers(__typename, resultCount);
      }
    }
  }

  public static class Vendor {
    /**
     * The customers field records its filter argument, with the userId variable reference, so its
     * arguments agree with the customers selection in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("customers", "customers", new UnmodifiableMapBuilder<String, Object>(1)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filters", "[{field=id, value={kind=Variable, variableName=userId}}]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Customers customers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vendor(@NotNull String __typename, @Nullable Customers customers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Customers is optional and stored as-is, so null means the server returned no customers
      // object.
      this.customers = customers;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Customers customers() {
      return this.customers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Nested objects are written through their own marshaller, or as null when absent.
          writer.writeObject($responseFields[1], customers != null ? customers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vendor{"
          + "__typename=" + __typename + ", "
          + "customers=" + customers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vendor) {
        Vendor that = (Vendor) o;
        // Equality goes through the whole nested tree, down to Customers.equals.
        return (this.__typename.equals(that.__typename))
         && ((this.customers == null) ? (that.customers == null) : this.customers.equals(that.customers));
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
        // Relies on Customers.hashCode, which is itself cached, so repeated hashing of the tree
        // stays cheap.
        h ^= (customers == null) ? 0 : customers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vendor> {
      /**
       * Created once per Vendor mapper and reused for every nested customers object it reads.
       */
      final Customers.Mapper customersFieldMapper = new Customers.Mapper();

      @Override
      public Vendor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous ObjectReader hands the nested reader to the Customers mapper to build the
        // child object.
        final Customers customers = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Customers>() {
          @Override
          public Customers read(ResponseReader reader) {
            return customersFieldMapper.map(reader);
          }
        });
        return new Vendor(__typename, customers);
      }
    }
  }

  public static class Result {
    /**
     * Vendor is optional (true) while __typename is required (false); the marshaller and mapper
     * rely on this index order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vendor", "vendor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Vendor vendor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @Nullable Vendor vendor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vendor = vendor;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Vendor vendor() {
      return this.vendor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Delegates to Vendor's marshaller, which in turn writes Customers, so one call
          // serialises the whole tree.
          writer.writeObject($responseFields[1], vendor != null ? vendor.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "vendor=" + vendor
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
         && ((this.vendor == null) ? (that.vendor == null) : this.vendor.equals(that.vendor));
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
        h ^= (vendor == null) ? 0 : vendor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same nesting pattern as Vendor.Mapper: the Vendor mapper turns the nested reader into a
        // Vendor.
        final Vendor vendor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Vendor>() {
          @Override
          public Vendor read(ResponseReader reader) {
            return vendorFieldMapper.map(reader);
          }
        });
        return new Result(__typename, vendor);
      }
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("result", "currentUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Result result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Result result) {
      // Null when the response carries no current user; callers must check result(), then
      // vendor(), then customers() before reading resultCount.
      this.result = result;
    }

    @Nullable
    public Result result() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root object under the "result" key, or null when there is no current user.
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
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
        // Data has no __typename, so equality depends only on the nested result.
        return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result gives 1 * 1000003 ^ 0, that is, 1000003.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Top of the mapper chain: Data.Mapper holds Result.Mapper, which holds Vendor.Mapper, which
       * holds Customers.Mapper.
       */
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        // Wraps whatever the reader produced, including null, as the query's Data.
        return new Data(result);
      }
    }
  }
}
