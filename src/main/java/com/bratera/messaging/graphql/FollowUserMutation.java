package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
 * Wraps the followUser mutation. Data serves as both the parsed and the wrapped type, so wrapData
 * returns its argument as is.
 */
public final class FollowUserMutation implements k_2<FollowUserMutation.Data, FollowUserMutation.Data, FollowUserMutation.Variables> {
    /**
     * operationId() returns this. It is not computed from QUERY_DOCUMENT here, so a change to the
     * document text does not change it.
     */
    public static final String OPERATION_ID = "d109bc6355bdc01c598a97a3f6e2658b939860be3b8ed9ad14392b3ede7c8a17";

    /**
     * type USER and unfollow: false are fixed in the text, so this operation only follows, and
     * hashId is its only variable.
     */
    public static final String QUERY_DOCUMENT = h_2.a(
            "mutation followUser($hashId: String!) {\n" +
                    "  result: follow(hashId: $hashId, type: USER, unfollow: false)\n" +
                    "}"
    );

    public static final m_2 OPERATION_NAME = new m_2() {
        public String name() {
            return "followUser";
        }
    };

    public final Variables variables;

    public FollowUserMutation(String hashId) {
        q_2.b(hashId, "hashId == null");
        variables = new Variables(hashId);
    }

    public ByteString composeRequestBody() {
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

    public o_2<FollowUserMutation.Data> parse(e20.g_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o_2<FollowUserMutation.Data> parse(e20.g_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return n_2.a(source, this, scalarTypeAdapters);
    }

    public o_2<FollowUserMutation.Data> parse(ByteString data) {
        return parse(data, ScalarTypeAdapters.c);
    }

    public o_2<FollowUserMutation.Data> parse(ByteString data, ScalarTypeAdapters scalarTypeAdapters) {
        return parse(new e_2().y0(data), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public j_2<FollowUserMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public FollowUserMutation.Variables variables() {
        return variables;
    }

    public FollowUserMutation.Data wrapData(FollowUserMutation.Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String hashId;

        public Builder hashId(String hashId) {
            this.hashId = hashId;
            return this;
        }

        public FollowUserMutation build() {
            q_2.b(hashId, "hashId == null");
            return new FollowUserMutation(hashId);
        }
    }

    public static final class Variables extends l_2.c_2 {
        public final String hashId;
        /**
         * Transient, so Java serialization leaves it out. The key "hashId" must match $hashId in
         * the document.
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
            // Returns a read-only view; only the constructor writes to the map.
            return Collections.unmodifiableMap(valueMap);
        }

        public q5.e_2 marshaller() {
            return new q5.e_2() {
                public void marshal(f_2 writer) {
                    // Written as a plain string to match the String! type in the document, with no
                    // custom scalar type.
                    writer.f("hashId", hashId);
                }
            };
        }
    }

    public static class Data implements l_2.b_2 {
        /**
         * The argument map repeats the document's constants USER and false, so change both
         * together. hashId is recorded as a nested map that names the variable.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.a("result", "follow", new p_2(3)
                        .b("hashId", new p_2(2).b("kind", "Variable").b("variableName", "hashId").a())
                        .b("type", "USER")
                        .b("unfollow", false)
                        .a(), true, Collections.emptyList())
        };
        public final Boolean result;
        /**
         * Kept apart from hashCodeCache because 0 is a legal hash. Racing threads may both compute
         * it, but result is final, so the stored value is the same.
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
         * Equal when both results are null or both are equal. Cached fields are ignored.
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
                // A null result yields 1000003. TRUE (1231) yields 1001100, and FALSE (1237)
                // yields 1001110.
                hashCodeCache = (1000003 ^ (result == null ? 0 : result.hashCode()));
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements j_2<FollowUserMutation.Data> {
            public FollowUserMutation.Data map(q5.l_2 reader) {
                // result may come back null; Data keeps it without a check.
                return new FollowUserMutation.Data(reader.e(fields[0]));
            }
        }
    }
}
