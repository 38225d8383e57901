package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.type.CustomType;

import e20.e_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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

/**
 * Wraps the deleteMessage mutation. Data is both the parsed and the wrapped result type, so
 * wrapData hands back its argument unchanged.
 */
public final class DeleteMessageMutation implements k_2<DeleteMessageMutation.Data, DeleteMessageMutation.Data, DeleteMessageMutation.Variables> {
    /**
     * operationId() returns this. Nothing in this class derives it from QUERY_DOCUMENT, so editing
     * the document text leaves this constant as it was.
     */
    public static final String OPERATION_ID = "7bbe15633efa411384a39322a5f07d5b4280438d0e9a5d601e0a4b51c3b82bff";

    /**
     * The alias "result" and the field deleteConversationMessages must match Data.fields[0]. The
     * one messageId is sent inside a one-element list.
     */
    public static final String QUERY_DOCUMENT = h_2.a(
            "mutation deleteMessage($messageId: ID!) {\n" +
                    "  result: deleteConversationMessages(messageIds: [$messageId])\n" +
                    "}"
    );

    public static final m_2 OPERATION_NAME = new m_2() {
        public String name() {
            return "deleteMessage";
        }
    };

    public final Variables variables;

    public DeleteMessageMutation(String messageId) {
        q_2.b(messageId, "messageId == null");
        variables = new Variables(messageId);
    }

    public ByteString composeRequestBody() {
        // Passes autoPersistQueries=false and withQueryDocument=true, as the one-argument overload
        // also does.
        return composeRequestBody(false, true, ScalarTypeAdapters.c);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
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

    public o_2<Data> parse(e20.g_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o_2<Data> parse(e20.g_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return n_2.a(source, this, scalarTypeAdapters);
    }

    public o_2<Data> parse(ByteString data) {
        return parse(data, ScalarTypeAdapters.c);
    }

    public o_2<Data> parse(ByteString data, ScalarTypeAdapters scalarTypeAdapters) {
        return parse(new e_2().y0(data), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public j_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Variables variables() {
        return variables;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String messageId;

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public DeleteMessageMutation build() {
            q_2.b(messageId, "messageId == null");
            return new DeleteMessageMutation(messageId);
        }
    }

    public static final class Variables extends l_2.c_2 {
        public final String messageId;
        /**
         * Transient, so Java serialization skips it. The key must equal the $messageId name the
         * document declares.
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
            // Callers get a read-only view. The map is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        public q5.e_2 marshaller() {
            return new q5.e_2() {
                public void marshal(f_2 writer) {
                    // Written as CustomType.ID to match the ID! type in the document.
                    writer.c("messageId", CustomType.ID, messageId);
                }
            };
        }
    }

    public static class Data implements l_2.b_2 {
        /**
         * The messageIds argument is recorded here as literal text, not as a nested map. Keep it
         * in step with the document.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.a("result", "deleteConversationMessages", new p_2(1)
                        .b("messageIds", "[{kind=Variable, variableName=messageId}]").a(), true, Collections.emptyList())
        };
        public final Boolean result;
        /**
         * A separate flag is needed because 0 is a valid hash and cannot mean "not computed yet".
         * Two threads may both compute it; result is final, so both store the same value.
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

        public q5.k_2 marshaller() {
            return new q5.k_2() {
                public void marshal(q5.m_2 writer) {
                    writer.e(Data.fields[0], result);
                }
            };
        }

        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{result=" + result + '}';
            }
            return stringCache;
        }

        /**
         * Two Data objects are equal when both results are null or both are equal. The cache
         * fields play no part.
         */
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data data = (Data) object;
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
            if (!hashCodeComputed) {
                // A null result gives 1000003. Boolean.TRUE (hash 1231) gives 1001100, and
                // Boolean.FALSE (1237) gives 1001110.
                hashCodeCache = (1000003 ^ (result == null ? 0 : result.hashCode()));
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements j_2<DeleteMessageMutation.Data> {
            public DeleteMessageMutation.Data map(q5.l_2 reader) {
                // A null result is passed through, and the constructor does not check it.
                return new DeleteMessageMutation.Data(reader.e(fields[0]));
            }
        }
    }
}
