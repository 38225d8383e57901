package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.type.ClientContact;

import e20.e_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o5.i_2;
import o5.k_2;
import o5.l_2;
import o5.m_2;
import o5.o_2;

import okio.ByteString;

import q5.f_2;
import q5.g_2;
import q5.h_2;
import q5.j_2;
import q5.n_2;
import q5.p_2;
import q5.q_2;

public final class UploadUserContactsMutation implements k_2<UploadUserContactsMutation.Data, UploadUserContactsMutation.Data, UploadUserContactsMutation.Variables> {
    public static final String OPERATION_ID = "6e1413d1dec30ce7c37d5504c12c73f4a2f62d40918bd59bdee9dea1bdb4a032";

    public static final String QUERY_DOCUMENT = h_2.a(
            "mutation uploadUserContacts($contacts: [ClientContact]) {\n"
                    + "  result: addClientContact(contacts: $contacts)\n"
                    + "}"
    );

    public static final m_2 OPERATION_NAME = new m_2() {
        @Override
        public String name() {
            return "uploadUserContacts";
        }
    };

    public final Variables variablesValue;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sends the full query document without automatic query persistence.
     */
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public m_2 name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public o_2<Data> parse(e20.g_2 bufferedSource) {
        return parse(bufferedSource, ScalarTypeAdapters.c);
    }

    public o_2<Data> parse(e20.g_2 bufferedSource, ScalarTypeAdapters scalarTypeAdapters) {
        return n_2.a(bufferedSource, this, scalarTypeAdapters);
    }

    public o_2<Data> parse(ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    public o_2<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) {
        return parse(new e_2().y0(byteString), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public j_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Variables variables() {
        return this.variablesValue;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public UploadUserContactsMutation(i_2<List<ClientContact>> optionalInput) {
        q_2.b(optionalInput, "contacts == null");
        this.variablesValue = new Variables(optionalInput);
    }

    public static final class Variables extends l_2.c_2 {
        /**
         * LinkedHashMap keeps insertion order. The field is transient, so it is not serialized.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final i_2<List<ClientContact>> contacts;

        public Variables(i_2<List<ClientContact>> optionalInput) {
            this.contacts = optionalInput;
            // The key is added only when optionalInput.b is true. The marshaller checks the same
            // flag, so both then leave "contacts" out entirely instead of sending null.
            if (optionalInput.b) {
                this.valueMap.put("contacts", optionalInput.a);
            }
        }

        public i_2<List<ClientContact>> contacts() {
            return this.contacts;
        }

        /**
         * This is a read-only view, so callers cannot add or remove variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public q5.e_2 marshaller() {
            return new q5.e_2() {
                public void marshal(f_2 inputFieldWriter) {
                    i_2<List<ClientContact>> optionalInput = Variables.this.contacts;
                    if (optionalInput.b) {
                        // A set input holding a null list writes an explicit null for "contacts".
                        // A null element still writes an entry with a null marshaller, so list
                        // positions are kept.
                        inputFieldWriter.d("contacts", optionalInput.a != null ? new f_2.b_2() {
                            public void write(f_2.a_2 listItemWriter) {
                                // The loop reads the field again rather than capturing it. The
                                // field is final, so it is the same list checked above.
                                for (ClientContact clientContact : Variables.this.contacts.a) {
                                    q5.e_2 inputFieldMarshaller = null;
                                    if (clientContact != null) {
                                        inputFieldMarshaller = clientContact.marshaller();
                                    }
                                    listItemWriter.b(inputFieldMarshaller);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    public static class Data implements l_2.b_2 {
        public static final ResponseField[] responseFields;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;
        public final Boolean result;

        public static final class Mapper implements j_2<Data> {
            public Data map(q5.l_2 responseReader) {
                // Index 0 is the only field; the mapper and marshaller both depend on this order.
                return new Data(responseReader.e(Data.responseFields[0]));
            }
        }

        static {
            p_2<String, Object> arguments = new p_2<>(1);
            // The "contacts" argument points to the operation variable of that name, not to a
            // literal value. Renaming the variable means changing both this map and
            // QUERY_DOCUMENT.
            arguments.b("contacts", new p_2<String, Object>(2).b("kind", "Variable").b("variableName", "contacts").a());
            // The response key "result" is the alias for addClientContact used in QUERY_DOCUMENT.
            // The two must stay in step or the mapper reads nothing.
            responseFields = new ResponseField[]{ResponseField.a("result", "addClientContact", arguments.a(), true, Collections.emptyList())};
        }

        public Data(Boolean bool) {
            this.result = bool;
        }

        public Boolean getResult() {
            return this.result;
        }

        public q5.k_2 marshaller() {
            return new q5.k_2() {
                public void marshal(q5.m_2 responseWriter) {
                    responseWriter.e(Data.responseFields[0], Data.this.result);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Only result is compared, so two instances with null results are equal.
            Boolean bool = this.result;
            Boolean bool2 = ((Data) obj).result;
            if (bool == null) {
                if (bool2 != null) {
                    return false;
                }
                return true;
            } else if (bool.equals(bool2)) {
                return true;
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Concurrent callers may both compute the hash, which is harmless because the value is
            // always the same. The volatile fields publish it.
            if (!this.$hashCodeMemoized) {
                int i;
                Boolean bool = this.result;
                if (bool == null) {
                    i = 0;
                } else {
                    i = bool.hashCode();
                }
                // A null result hashes to 0 ^ 1000003 = 1000003. TRUE gives 1231 ^ 1000003 =
                // 1001100.
                this.$hashCode = i ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Cached on first call. A race only builds the same string twice.
            if (this.$toString == null) {
                this.$toString = "Data{result=" + this.result + "}";
            }
            return this.$toString;
        }
    }

    public static final class Builder {
        public i_2<List<ClientContact>> contacts = i_2.a();

        public Builder contacts(List<ClientContact> list) {
            this.contacts = i_2.b(list);
            return this;
        }

        public Builder contactsInput(i_2<List<ClientContact>> optionalInput) {
            this.contacts = q_2.b(optionalInput, "contacts == null");
            return this;
        }

        public UploadUserContactsMutation build() {
            return new UploadUserContactsMutation(this.contacts);
        }
    }
}
