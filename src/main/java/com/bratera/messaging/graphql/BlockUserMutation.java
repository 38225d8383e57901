/*
 * Apollo operation that blocks or unblocks one user. It sends the blockUser mutation with a
 * required user id and an optional unblock flag, and reads back a single nullable Boolean aliased
 * as result. Callers build it through the constructor or the Builder. Variables keeps the values
 * both as a map and as a marshaller that writes them into the request, and Data.Mapper turns the
 * response field back into Data. The parse and composeRequestBody overloads delegate to Apollo
 * helpers, defaulting to ScalarTypeAdapters.DEFAULT and to sending the full query document without
 * automatic persisted queries.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.bratera.messaging.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class BlockUserMutation implements Mutation<BlockUserMutation.Data, BlockUserMutation.Data, BlockUserMutation.Variables> {
    /**
     * Returned by operationId(); Apollo uses it to identify this operation to the server, for
     * example when persisted queries are enabled.
     */
    public static final String OPERATION_ID = "84d6db49e6aebd255f2b247bd64f5757cacd2a438dac5834535d4e69a9b4f3f8";

    /**
     * Minified once at class load; aliasing the server field as result is what lets RESULT_FIELDS
     * read it under the key result.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation blockUser($userId: ID!, $unblock: Boolean) {\n"

                    +
                    "  result: userBlockAndUnblock(userId: $userId, unblock: $unblock)\n" + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "blockUser";
        }
    };

    public final Variables variables;

    /**
     * Both arguments must be non-null; to leave unblock out, pass Input.absent() rather than null.
     */
    public BlockUserMutation(String userId,
                             Input<Boolean> unblock) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(unblock, "unblock == null");
        variables = new Variables(userId, unblock);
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
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Parses a raw JSON response body with the default scalar adapters; the ByteString overloads
     * copy the bytes into an Okio Buffer and take this same path.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        // false, true means no automatic persisted-query hash, with the query document included in
        // the body.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String userId;

        /**
         * Starts absent, so the unblock variable is left out of the request unless one of the
         * setters below runs.
         */
        public Input<Boolean> unblock = Input.absent();

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * A null argument gives a defined Input holding null, so the variable is sent as an
         * explicit null rather than omitted.
         */
        public Builder unblock(Boolean unblock) {
            this.unblock = Input.fromNullable(unblock);
            return this;
        }

        /**
         * Lets the caller choose between absent and a given value; the Input itself must not be
         * null.
         */
        public Builder unblockInput(Input<Boolean> unblock) {
            this.unblock = Utils.checkNotNull(unblock, "unblock == null");
            return this;
        }

        /**
         * Throws NullPointerException when userId was never set.
         */
        public BlockUserMutation build() {
            Utils.checkNotNull(userId, "userId == null");
            return new BlockUserMutation(userId, unblock);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String userId;

        public final Input<Boolean> unblock;

        /**
         * Insertion-ordered, so valueMap lists userId before unblock; transient, so Java
         * serialisation skips it.
         */
        public final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        public Variables(String userId, Input<Boolean> unblock) {
            this.userId = userId;
            this.unblock = unblock;
            this.variableValues.put("userId", userId);
            // Only a defined Input adds the key: an absent one gives {userId=42}, a defined one
            // {userId=42, unblock=true}.
            if (unblock.defined) {
                this.variableValues.put("unblock", unblock.value);
            }
        }

        public String userId() {
            return userId;
        }

        public Input<Boolean> unblock() {
            return unblock;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The id goes through the ID custom type so any adapter registered for it
                    // applies; unblock is written only when defined, matching the map built in the
                    // constructor.
                    writer.writeCustom("userId", CustomType.ID, userId);
                    if (unblock.defined) {
                        writer.writeBoolean("unblock", unblock.value);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single response field: response key result, server field
         * userBlockAndUnblock, arguments bound to the userId and unblock variables, and true
         * marking the field optional.
         */
        public static final ResponseField[] RESULT_FIELDS = {ResponseField.forBoolean("result", "userBlockAndUnblock", new UnmodifiableMapBuilder<String, Object>(2).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).put("unblock", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "unblock").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};

        public final Boolean result;

        /**
         * Lazily filled caches for toString and hashCode; volatile so other threads see stored
         * values, and a race only recomputes the same result.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(Boolean result) {
            this.result = result;
        }

        public Boolean getResult() {
            return this.result;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(RESULT_FIELDS[0], Data.this.result);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public BlockUserMutation.Data map(ResponseReader reader) {
                // The Boolean may be null, since the field is declared optional.
                final Boolean result = reader.readBoolean(RESULT_FIELDS[0]);
                return new BlockUserMutation.Data(result);
            }
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{"
                        + "result=" + result
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BlockUserMutation.Data) {
                Data that = (Data) o;
                // Equality rests only on result, and two null results count as equal.
                return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a TRUE result gives 1000003 XOR 1231, Boolean.TRUE's hash, while a null
            // result leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (result == null) ? 0 : result.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }
    }
}
