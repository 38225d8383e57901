/*
 * Apollo operation that deletes a batch of conversations. It sends the deleteConversations
 * mutation with a required list of ids and reads back one nullable Boolean under the alias result.
 * The constructor or the Builder stores the list in Variables, which exposes it as a value map and
 * writes it item by item through the ID custom type. Data.Mapper reads the Boolean back into Data.
 * Parsing and body composition delegate to Apollo helpers with default scalar adapters, the full
 * query document and no automatic persisted queries.
 */
package com.bratera.messaging.graphql;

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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class DeleteConversationsMutation implements Mutation<DeleteConversationsMutation.Data, DeleteConversationsMutation.Data, DeleteConversationsMutation.Variables> {
    /**
     * Identifier returned by operationId() for this mutation, which Apollo uses to name the
     * operation to the server, for instance with persisted queries.
     */
    public static final String OPERATION_ID = "b80af456893b25215fb84ac7ad084b76f3a19158bad13a6ae562c6cb84bde528";

    /**
     * $ids is a required list whose items may themselves be null; the field is aliased to result
     * so the response key matches RESULT_FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation deleteConversations($ids: [ID]!) {\n"

                    +
                    "  result: deleteConversations(conversationIds: $ids)\n" + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "deleteConversations";
        }
    };

    public final Variables variables;

    public DeleteConversationsMutation(
            List<String> ids) {
        // Only the list reference is checked; an empty list or null items pass through into the
        // request.
        Utils.checkNotNull(ids, "ids == null");
        variables = new Variables(ids);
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
        // Data is already the caller-facing type, so it is returned unchanged.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh Mapper on each call; it holds no state.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into an Okio Buffer and reuses the BufferedSource parser.
     */
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags choose whether to send a persisted-query hash and whether to include the query
        // text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts null, so build() throws NullPointerException until ids(...) has been called.
         */
        public List<String> ids;

        public Builder ids(List<String> ids) {
            this.ids = ids;
            return this;
        }

        public DeleteConversationsMutation build() {
            Utils.checkNotNull(ids, "ids == null");
            return new DeleteConversationsMutation(ids);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final List<String> ids;

        public final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        public Variables(List<String> ids) {
            // Stored by reference, so changing the list after construction changes what valueMap
            // and the marshaller see.
            this.ids = ids;
            this.variableValues.put("ids", ids);
        }

        public List<String> ids() {
            return ids;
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
                    // Writes the ids as a JSON array in list order, each item through the ID
                    // custom type; for example ["5","9"] becomes two ID items.
                    writer.writeList("ids", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String id : ids) {
                                listItemWriter.writeCustom(CustomType.ID, id);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single optional Boolean field: key result, server field deleteConversations, and
         * argument conversationIds bound to the ids variable.
         */
        public static final ResponseField[] RESULT_FIELDS = {ResponseField.forBoolean("result", "deleteConversations", new UnmodifiableMapBuilder<String, Object>(1).put("conversationIds", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "ids").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};

        public final Boolean result;

        /**
         * Caches for toString and hashCode, filled on first use; volatile for cross-thread
         * visibility, and a race merely computes the same value twice.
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
            public DeleteConversationsMutation.Data map(ResponseReader reader) {
                // May yield null, as the field is declared optional.
                final Boolean result = reader.readBoolean(RESULT_FIELDS[0]);
                return new DeleteConversationsMutation.Data(result);
            }
        }

        @Override
        public String toString() {
            // Built once; result is final, so the cached text never goes stale.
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
            if (o instanceof DeleteConversationsMutation.Data) {
                Data that = (Data) o;
                // Two Data objects are equal when their results match, nulls included.
                return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a FALSE result gives 1000003 XOR 1237, and a null result leaves 1000003.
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
