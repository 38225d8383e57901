/*
 * Wraps a single GraphQL mutation that deletes one conversation message by ID and turns the
 * server's boolean reply into a typed Data object. The caller supplies a non-null message ID,
 * directly or through Builder, and it is stored in Variables. composeRequestBody hands this object
 * to OperationRequestBodyComposer, which reads back the document, name, operation ID and variables
 * marshaller. parse sends the reply through SimpleOperationResponseParser, which uses Data.Mapper
 * and the Data.fields descriptor to read the aliased result field. The query wraps the single ID
 * in a list, so the server field takes a list while this class always sends exactly one element.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.type.CustomType;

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

public final class DeleteMessageMutation implements Mutation<DeleteMessageMutation.Data, DeleteMessageMutation.Data, DeleteMessageMutation.Variables> {
    /**
     * Returned by operationId() for the request composer; the value is fixed here and not derived
     * from the document.
     */
    public static final String OPERATION_ID = "7bbe15633efa411384a39322a5f07d5b4280438d0e9a5d601e0a4b51c3b82bff";

    /**
     * Minified once at class load; the alias result is the key that Data.fields and Data.Mapper
     * read, so renaming it here means changing the first ResponseField name as well.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation deleteMessage($messageId: ID!) {\n" +
                    "  result: deleteConversationMessages(messageIds: [$messageId])\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "deleteMessage";
        }
    };

    public final Variables variables;

    /**
     * Utils.checkNotNull throws NullPointerException with this message on null, so Variables never
     * holds a null ID.
     */
    public DeleteMessageMutation(String messageId) {
        Utils.checkNotNull(messageId, "messageId == null");
        variables = new Variables(messageId);
    }

    /**
     * Defaults are automatic persisted queries off and the full query document included, with the
     * default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Every overload ends here; the composer pulls the document, operation ID and variables back
     * out of this object, which the constructor has already filled.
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

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The parser builds Data through responseFieldMapper(); IOException comes from reading the
     * source.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString data) throws IOException {
        return parse(data, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString data, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so the ByteString path reuses the
        // BufferedSource parser.
        return parse(new Buffer().write(data), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new stateless Mapper per call, giving the parser its entry point into Data.
        return new Data.Mapper();
    }

    public Variables variables() {
        return variables;
    }

    /**
     * Identity, because the operation's data type and its wrapped type are both Data.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable builder; messageId may be set repeatedly and build() uses the last value.
     */
    public static final class Builder {
        public String messageId;

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public DeleteMessageMutation build() {
            // Fails fast if messageId was never set, before the constructor repeats the same
            // check.
            Utils.checkNotNull(messageId, "messageId == null");
            return new DeleteMessageMutation(messageId);
        }
    }

    /**
     * Holds the only input variable; valueMap and the marshaller must both use the key messageId,
     * since the document refers to $messageId.
     */
    public static final class Variables extends Operation.Variables {
        public final String messageId;
        /**
         * Filled once in the constructor; transient, so default Java serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public Variables(String messageId) {
            this.messageId = messageId;
            this.valueMap.put("messageId", messageId);
        }

        public String messageId() {
            return messageId;
        }

        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot change the variables that get sent.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written through the ID custom scalar, so the scalar adapters passed to
                    // composeRequestBody decide how the string is encoded.
                    writer.writeCustom("messageId", CustomType.ID, messageId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single descriptor: response key result, server field deleteConversationMessages, marked
         * optional so a null reply is accepted; marshaller and Mapper both address it as index 0.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forBoolean("result", "deleteConversationMessages", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("messageIds", "[{kind=Variable, variableName=messageId}]").build(), true, Collections.emptyList())
        };
        public final Boolean result;
        /**
         * Lazy caches; volatile so a thread that sees hashCodeComputed true also sees the hash
         * stored just before it, transient so they are rebuilt after deserialization.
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
            // Built on first call and kept; result is final, so the text never goes stale, for
            // example Data{result=true}.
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
                // Equal when both results are null or hold equal Boolean values; the caches take
                // no part.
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
            // Concurrent first calls may both compute, but they store the same value. Example:
            // TRUE hashes to 1231, so the cache becomes 1000003 ^ 1231 = 1001100; a null result
            // gives 1000003.
            if (!hashCodeComputed) {
                hashCodeCache = (1000003 ^ (result == null ? 0 : result.hashCode()));
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<DeleteMessageMutation.Data> {
            public DeleteMessageMutation.Data map(ResponseReader reader) {
                // The Boolean read may be null, since the field is declared optional.
                return new DeleteMessageMutation.Data(reader.readBoolean(fields[0]));
            }
        }
    }
}
