/*
 * Builds a GraphQL query that reads the current user's vendor, asks for its customers filtered to
 * those whose id equals a supplied userId, and returns that filtered customer list's resultCount.
 * A caller creates the query through the constructor or Builder, which wraps userId in a Variables
 * object; the composeRequestBody methods turn the query and its variables into a request body, and
 * the parse methods turn response bytes into a Response of Data. Parsing descends through nested
 * mappers (Data, Result, Vendor, Customers), each reading the fields listed in its own static
 * responseFields array. Every nested marshaller writes those same arrays back out, so the array
 * order, names and nullability flags must stay in step with QUERY_DOCUMENT.
 */
package com.bratera.messaging.graphql;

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

public final class IsVendorCustomerQuery implements Query<IsVendorCustomerQuery.Data, IsVendorCustomerQuery.Data, IsVendorCustomerQuery.Variables> {
  /**
   * Fixed identifier handed back unchanged by operationId(); nothing in this class derives it from
   * the document text.
   */
  public static final java.lang.String OPERATION_ID =
      "91aeba828e6229f531a20b7e87fd454b29a14407703876d30891448a6afd81be";

  /**
   * Minified once when the class loads. The alias "result: currentUser" makes the response key
   * "result", which is why Data.responseFields pairs response name "result" with field name
   * "currentUser".
   */
  public static final java.lang.String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public java.lang.String name() {
      return "isVendorCustomer";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  public final IsVendorCustomerQuery.Variables variables;

  /**
   * A null Input is rejected with a NullPointerException, but an absent Input is accepted; in that
   * case no userId variable is sent at all.
   */
  public IsVendorCustomerQuery(Input<java.lang.String> userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new Variables(userId);
  }

  @Override
  public java.lang.String operationId() {
    return OPERATION_ID;
  }

  @Override
  public java.lang.String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public IsVendorCustomerQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Defaults to not auto-persisting and to including the full query document in the body, with the
   * default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each parse overload funnels into the last one; byte strings are first copied into an okio
   * Buffer so the parser can read them as a stream.
   */
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a userId call produces a query that sends no userId
     * variable.
     */
    public Input<java.lang.String> userId = Input.absent();

    public Builder userId(java.lang.String userId) {
      this.userId = Input.optional(userId);
      return this;
    }

    /**
     * Lets the caller pass an Input in whatever state they built it in, instead of having the
     * builder wrap a raw string; a null Input is rejected at once.
     */
    public Builder userIdInput(Input<java.lang.String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    public IsVendorCustomerQuery build() {
      return new IsVendorCustomerQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled only in the constructor and exposed read-only through valueMap(); transient, so Java
     * serialization of the object skips it.
     */
    public final transient Map<java.lang.String, java.lang.Object> valueMap = new LinkedHashMap<>();

    public final Input<java.lang.String> userId;

    public Variables(Input<java.lang.String> userId) {
      this.userId = userId;
      // Only a defined Input adds the key. An absent userId leaves the map empty rather than
      // mapping the key to null.
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    public Input<java.lang.String> userId() {
      return userId;
    }

    @Override
    public Map<java.lang.String, java.lang.Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's rule so the written JSON variables and valueMap() always
          // agree on whether userId is present.
          if (userId.defined) {
            writer.writeString("userId", userId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field; the true flag marks it nullable, so Data.result may be null when the
     * server returns no current user.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("result", "currentUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final IsVendorCustomerQuery.Result result;

    /**
     * These three caches are filled lazily on first use. They are volatile, so two threads may
     * both compute a value, but since every field they read is final, both get the same result.
     */
    public transient volatile java.lang.String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(IsVendorCustomerQuery.Result result) {
      this.result = result;
    }

    public IsVendorCustomerQuery.Result getResult() {
      return result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a JSON null instead of calling a marshaller.
          writer.writeObject(responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "result=" + result
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or when the results are equal by
        // Result.equals.
        return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1 * 1000003 XOR the result hash; for a null result that gives
      // 1000003. The flag is set after the value so a thread seeing the flag true also sees the
      // stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper instance is kept and reused for every map call.
       */
      public final IsVendorCustomerQuery.Result.Mapper resultFieldMapper = new IsVendorCustomerQuery.Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the Result mapper, so parsing
        // recurses one level per object in the response.
        IsVendorCustomerQuery.Result result = reader.readObject(responseFields[0],
          new ResponseReader.ObjectReader<IsVendorCustomerQuery.Result>() {
          @Override
          public IsVendorCustomerQuery.Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class Result {
    /**
     * The false flag on __typename marks it required, while vendor is nullable; mapper and
     * marshaller both address these by index 0 and 1.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vendor", "vendor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final java.lang.String typename;

    public final IsVendorCustomerQuery.Vendor vendor;

    public transient volatile java.lang.String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Result(java.lang.String typename,
        IsVendorCustomerQuery.Vendor vendor) {
      // If the response lacks __typename this throws, so a malformed response fails during parsing
      // instead of producing a partial Result.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vendor = vendor;
    }

    public java.lang.String get__typename() {
      return this.typename;
    }

    public IsVendorCustomerQuery.Vendor getVendor() {
      return vendor;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], vendor != null ? vendor.marshaller() : null);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if (cachedToString == null) {
        cachedToString = "Result{"
          + "__typename=" + typename + ", "
          + "vendor=" + vendor
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // typename can be compared directly because the constructor guarantees it is non-null;
        // vendor needs the null-safe comparison.
        return this.typename.equals(that.typename)
         && (this.vendor == null ? that.vendor == null : this.vendor.equals(that.vendor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For two fields the hash is ((1 * 1000003) XOR typenameHash) * 1000003 XOR vendorHash, with
      // a null vendor contributing 0; int overflow simply wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (vendor == null) ? 0 : vendor.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      public final IsVendorCustomerQuery.Vendor.Mapper vendorFieldMapper = new IsVendorCustomerQuery.Vendor.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        // Fields are read in responseFields order, index 0 then 1, matching the order the
        // marshaller writes them.
        final java.lang.String typename = reader.readString(responseFields[0]);
        final IsVendorCustomerQuery.Vendor vendor = reader.readObject(responseFields[1],
          new ResponseReader.ObjectReader<IsVendorCustomerQuery.Vendor>() {
          @Override
          public IsVendorCustomerQuery.Vendor read(ResponseReader reader) {
            return vendorFieldMapper.map(reader);
          }
        });
        return new Result(typename, vendor);
      }
    }
  }

  /**
   * Holds the vendor level of the response, whose customers field carries the userId filter as
   * arguments.
   */
  public static class Vendor {
    // The customers field is filtered by the userId variable.
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("customers", "customers", new UnmodifiableMapBuilder<java.lang.String, Object>(1)
        .put("filter", new UnmodifiableMapBuilder<java.lang.String, Object>(1)
        .put("filters", "[{field=id, value={kind=Variable, variableName=userId}}]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final java.lang.String typename;

    public final IsVendorCustomerQuery.Customers customers;

    public transient volatile java.lang.String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * typename is required here as in Result; a null customers list is allowed and kept as null.
     */
    public Vendor(java.lang.String typename, IsVendorCustomerQuery.Customers customers) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.customers = customers;
    }

    public java.lang.String get__typename() {
      return this.typename;
    }

    public IsVendorCustomerQuery.Customers getCustomers() {
      return customers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // A null customers object is written as a JSON null, matching the nullable flag in
          // responseFields.
          writer.writeObject(responseFields[1], customers != null ? customers.marshaller() : null);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if (cachedToString == null) {
        cachedToString = "Vendor{"
          + "__typename=" + typename + ", "
          + "customers=" + customers
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vendor) {
        Vendor that = (Vendor) o;
        // Equality covers both fields, with customers compared null-safely.
        return this.typename.equals(that.typename)
         && (this.customers == null ? that.customers == null : this.customers.equals(that.customers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (customers == null) ? 0 : customers.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Vendor> {
      /**
       * Reused for every Vendor parsed by this mapper instance.
       */
      public final IsVendorCustomerQuery.Customers.Mapper customersFieldMapper = new IsVendorCustomerQuery.Customers.Mapper();

      @Override
      public Vendor map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(responseFields[0]);
        // Reads the filtered customers object through the Customers mapper, passing the nested
        // reader down.
        final IsVendorCustomerQuery.Customers customers = reader.readObject(responseFields[1],
          new ResponseReader.ObjectReader<IsVendorCustomerQuery.Customers>() {
          @Override
          public IsVendorCustomerQuery.Customers read(ResponseReader reader) {
            return customersFieldMapper.map(reader);
          }
        });
        return new Vendor(typename, customers);
      }
    }
  }

  /**
   * Innermost level of the response. Because the query filters customers by id equal to userId,
   * resultCount is the number of the vendor's customers the server matched to that id.
   */
  public static class Customers {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("resultCount", "resultCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final java.lang.String typename;

    /**
     * Boxed Integer because the field is nullable; callers must handle null before unboxing or
     * comparing it as a number.
     */
    public final java.lang.Integer resultCount;

    public transient volatile java.lang.String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Customers(java.lang.String typename, java.lang.Integer resultCount) {
      // Same required-typename rule as the outer levels, so every parsed level carries a non-null
      // __typename.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.resultCount = resultCount;
    }

    public java.lang.String get__typename() {
      return this.typename;
    }

    public java.lang.Integer getResultCount() {
      return resultCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // resultCount is passed as a boxed Integer and may be null, matching the nullable flag
          // in responseFields.
          writer.writeInt(responseFields[1], resultCount);
        }
      };
    }

    @Override
    public java.lang.String toString() {
      if (cachedToString == null) {
        cachedToString = "Customers{"
          + "__typename=" + typename + ", "
          + "resultCount=" + resultCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customers) {
        Customers that = (Customers) o;
        // Two Customers are equal when the type names match and the counts are both null or equal.
        return this.typename.equals(that.typename)
         && (this.resultCount == null ? that.resultCount == null : this.resultCount.equals(that.resultCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hashing scheme as the other levels: for typename hash t and count 5 the result is ((1
      // * 1000003) ^ t) * 1000003 ^ 5, since Integer.hashCode returns the value itself.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (resultCount == null) ? 0 : resultCount.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Customers> {
      @Override
      public Customers map(ResponseReader reader) {
        final java.lang.String typename = reader.readString(responseFields[0]);
        // Read as a boxed Integer so a missing or null count in the response stays null instead of
        // becoming 0.
        final java.lang.Integer resultCount = reader.readInt(responseFields[1]);
        return new Customers(typename, resultCount);
      }
    }
  }
}
