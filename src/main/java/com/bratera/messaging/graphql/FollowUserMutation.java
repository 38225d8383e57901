/*
 * Sends a GraphQL mutation that follows the user identified by a hash ID and exposes the boolean
 * reply as Data. The document fixes type to USER and unfollow to false, so hashId is the only
 * value a caller controls. The constructor, directly or through Builder, rejects a null hashId and
 * stores it in Variables. OperationRequestBodyComposer takes the value map and marshaller from
 * Variables when building the request body. parse runs the reply through
 * SimpleOperationResponseParser and Data.Mapper, which read the aliased result field described by
 * Data.fields.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import okio.Buffer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;

import okio.ByteString;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

public final class FollowUserMutation implements Mutation<FollowUserMutation.Data, FollowUserMutation.Data, FollowUserMutation.Variables> {
    /**
     * Returned by operationId() for the request composer; not computed from the document in this
     * class.
     */
    public static final String OPERATION_ID = "d109bc6355bdc01c598a97a3f6e2658b939860be3b8ed9ad14392b3ede7c8a17";

    /**
     * USER and false are literals in the document, not variables; Data.fields repeats them as
     * arguments so the field descriptor matches what is sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation followUser($hashId: String!) {\n" +
                    "  result: follow(hashId: $hashId, type: USER, unfollow: false)\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "followUser";
        }
    };

    public final Variables variables;

    /**
     * A null hashId throws NullPointerException here, so Variables always carries a value.
     */
    public FollowUserMutation(String hashId) {
        Utils.checkNotNull(hashId, "hashId == null");
        variables = new Variables(hashId);
    }

    /**
     * Sends the full document with persisted-query mode off and the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Every overload funnels into the composer, which reads this operation's document, ID and
     * variables marshaller.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public Response<FollowUserMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<FollowUserMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Builds Data through responseFieldMapper() as the JSON is read; IOException comes from
        // the source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<FollowUserMutation.Data> parse(ByteString data) throws IOException {
        return parse(data, ScalarTypeAdapters.DEFAULT);
    }

    public Response<FollowUserMutation.Data> parse(ByteString data, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer so the single BufferedSource parser handles both
        // input forms.
        return parse(new Buffer().write(data), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<FollowUserMutation.Data> responseFieldMapper() {
        // Each call returns a fresh Mapper; it holds no state.
        return new Data.Mapper();
    }

    public FollowUserMutation.Variables variables() {
        return variables;
    }

    public FollowUserMutation.Data wrapData(FollowUserMutation.Data data) {
        // No conversion is needed because the data type and the wrapped type are both Data.
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setter returns the builder for chaining; only the last hashId set reaches build().
     */
    public static final class Builder {
        public String hashId;

        public Builder hashId(String hashId) {
            this.hashId = hashId;
            return this;
        }

        public FollowUserMutation build() {
            // Throws if hashId was never set, so an incomplete builder fails before any request is
            // composed.
            Utils.checkNotNull(hashId, "hashId == null");
            return new FollowUserMutation(hashId);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String hashId;
        /**
         * Insertion-ordered and filled once in the constructor; transient keeps it out of default
         * Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(String hashId) {
            this.hashId = hashId;
            this.valueMap.put("hashId", hashId);
        }

        public String hashId() {
            return hashId;
        }

        public Map<String, Object> valueMap() {
            // Callers get an unmodifiable view, leaving the stored variables unchanged.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain String, matching the String! type the document declares
                    // for $hashId.
                    writer.writeString("hashId", hashId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Argument map mirrors the document: hashId as a nested variable reference, type USER and
         * unfollow false; the field is optional and is index 0 for both marshaller and Mapper.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forBoolean("result", "follow", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("hashId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "hashId").build())
                        .put("type", "USER")
                        .put("unfollow", false)
                        .build(), true, Collections.emptyList())
        };
        public final Boolean result;
        /**
         * Lazy hash and string caches; volatile so the flag, written after the value, is never
         * seen true with an unfilled value.
         */
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCodeCache;
        public transient volatile String stringCache;

        public Data(Boolean result) {
            this.result = result;
        }

        public Boolean getResult() {
            return result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean(Data.fields[0], result);
                }
            };
        }

        public String toString() {
            // Computed once; result is final, so for example Data{result=false} stays accurate.
            if (stringCache == null) {
                stringCache = "Data{result=" + result + '}';
            }
            return stringCache;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data data = (Data) object;
                // Null-aware comparison of result alone; two Data objects with null results are
                // equal.
                if (result == null ? data.result != null : !result.equals(data.result)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Example: FALSE hashes to 1237, so the cache becomes 1000003 ^ 1237 = 1001110; a null
            // result leaves 1000003.
            if (!hashCodeComputed) {
                hashCodeCache = (1000003 ^ (result == null ? 0 : result.hashCode()));
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<FollowUserMutation.Data> {
            public FollowUserMutation.Data map(ResponseReader reader) {
                // Reads the Boolean at index 0; it may be null because the field is optional.
                return new FollowUserMutation.Data(reader.readBoolean(fields[0]));
            }
        }
    }
}
