/*
 * Defines a GraphQL mutation, built on the Apollo runtime, that sends a list of client contacts to
 * the server's addClientContact field and reads back one Boolean under the alias result. A caller
 * builds an instance through Builder or the constructor, which wraps the contacts Input in
 * Variables. The request-body composer reads queryDocument, operationId and the Variables
 * marshaller. The parse overloads all funnel into SimpleOperationResponseParser, which uses
 * Data.Mapper and Data.responseFields to rebuild the result. Variables keeps its valueMap and its
 * marshaller in agreement on whether contacts is sent at all.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.type.ClientContact;

import okio.Buffer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Input;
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

public final class UploadUserContactsMutation implements Mutation<UploadUserContactsMutation.Data, UploadUserContactsMutation.Data, UploadUserContactsMutation.Variables> {
    /**
     * Returned unchanged by operationId(); nothing else in this class reads it.
     */
    public static final String OPERATION_ID = "6e1413d1dec30ce7c37d5504c12c73f4a2f62d40918bd59bdee9dea1bdb4a032";

    /**
     * Minified once at class load. The alias "result" is why Data reads and writes a response
     * field named result, while the server-side field is addClientContact.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation uploadUserContacts($contacts: [ClientContact]) {\n"
                    + "  result: addClientContact(contacts: $contacts)\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "uploadUserContacts";
        }
    };

    /**
     * Set once in the constructor; variables() hands out this same object on every call.
     */
    public final Variables variablesValue;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as the three-argument overload with autoPersistQueries false, withQueryDocument true
     * and the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public Response<Data> parse(BufferedSource bufferedSource) throws IOException {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every parse overload ends here; the parser pulls Data through responseFieldMapper() and
     * wraps it with wrapData.
     */
    public Response<Data> parse(BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so ByteString input shares the BufferedSource
        // parse path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Mapper holds no state, so a new one per call costs nothing and needs no sharing.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Variables variables() {
        return this.variablesValue;
    }

    /**
     * Data serves as both the raw and the wrapped data type of this Mutation, so no conversion is
     * needed.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Only a null Input object is rejected; an absent Input is accepted and simply leaves contacts
     * out of the request.
     */
    public UploadUserContactsMutation(Input<List<ClientContact>> optionalInput) {
        Utils.checkNotNull(optionalInput, "contacts == null");
        this.variablesValue = new Variables(optionalInput);
    }

    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order. valueMap() exposes it only through an unmodifiable
         * view, so callers cannot add keys.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final Input<List<ClientContact>> contacts;

        public Variables(Input<List<ClientContact>> optionalInput) {
            this.contacts = optionalInput;
            // The key is added only when optionalInput.defined is true. The marshaller checks the same
            // flag, so both then leave "contacts" out entirely instead of sending null.
            if (optionalInput.defined) {
                this.valueMap.put("contacts", optionalInput.value);
            }
        }

        public Input<List<ClientContact>> contacts() {
            return this.contacts;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Three cases come out of this marshaller. An undefined Input writes nothing. A defined
         * Input holding null calls writeList with a null writer. A list is written element by
         * element. For example, contacts [a, null] writes two items: a's own marshaller output,
         * then writeObject(null).
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    Input<List<ClientContact>> optionalInput = Variables.this.contacts;
                    if (optionalInput.defined) {
                        inputFieldWriter.writeList("contacts", optionalInput.value != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ClientContact clientContact : Variables.this.contacts.value) {
                                    InputFieldMarshaller inputFieldMarshaller = null;
                                    if (clientContact != null) {
                                        inputFieldMarshaller = clientContact.marshaller();
                                    }
                                    listItemWriter.writeObject(inputFieldMarshaller);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds a single entry. Mapper and the Data marshaller both address it as index 0, so the
         * array order must stay as built below.
         */
        public static final ResponseField[] responseFields;
        /**
         * These lazily filled caches are volatile. Two threads racing on them each compute and
         * store the same value.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;
        public final Boolean result;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Data map(ResponseReader responseReader) {
                // The field is declared optional below, so the Boolean read here may be null.
                return new Data(responseReader.readBoolean(Data.responseFields[0]));
            }
        }

        static {
            UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<String, Object>(1);
            // Tells the response reader that addClientContact's contacts argument comes from the
            // operation variable named contacts, not from a literal value.
            arguments.put("contacts", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "contacts").build());
            responseFields = new ResponseField[]{ResponseField.forBoolean("result", "addClientContact", arguments.build(), true, Collections.emptyList())};
        }

        public Data(Boolean result) {
            this.result = result;
        }

        public Boolean getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeBoolean(Data.responseFields[0], Data.this.result);
                }
            };
        }

        /**
         * Equality rests only on result, and two null results count as equal, matching hashCode
         * below.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Boolean result = this.result;
            Boolean otherResult = ((Data) obj).result;
            if (result == null) {
                if (otherResult != null) {
                    return false;
                }
                return true;
            } else if (result.equals(otherResult)) {
                return true;
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int resultHash;
                Boolean result = this.result;
                if (result == null) {
                    resultHash = 0;
                } else {
                    resultHash = result.hashCode();
                }
                // A null result gives 0 ^ 1000003 = 1000003. Boolean.TRUE, whose hash is 1231,
                // gives 1231 ^ 1000003 = 1001100.
                this.$hashCode = resultHash ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // Caching is sound because result is final; the string never needs rebuilding.
                this.$toString = "Data{result=" + this.result + "}";
            }
            return this.$toString;
        }
    }

    public static final class Builder {
        /**
         * Starts absent, so build() with no contacts call produces a request that omits the
         * contacts variable.
         */
        public Input<List<ClientContact>> contacts = Input.absent();

        public Builder contacts(List<ClientContact> list) {
            // Wraps the list with Input.optional. Use contactsInput to supply an already prepared
            // Input, such as an absent one.
            this.contacts = Input.optional(list);
            return this;
        }

        public Builder contactsInput(Input<List<ClientContact>> optionalInput) {
            // A null Input object is rejected here rather than later in the mutation constructor.
            this.contacts = Utils.checkNotNull(optionalInput, "contacts == null");
            return this;
        }

        public UploadUserContactsMutation build() {
            // The builder is not reset, so further build() calls reuse the current contacts Input.
            return new UploadUserContactsMutation(this.contacts);
        }
    }
}
