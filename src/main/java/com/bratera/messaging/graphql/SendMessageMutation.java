package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.fragment.MessageData;
import com.bratera.messaging.graphql.type.CustomType;
import com.bratera.messaging.graphql.type.EntityTypeEnum;

import e20.e_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import o5.i_2;
import o5.k_2;
import o5.m_2;
import o5.o_2;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import q5.f_2;
import q5.g_2;
import q5.h_2;
import q5.j_2;
import q5.l_2;
import q5.n_2;
import q5.p_2;
import q5.q_2;

/**
 * The sendMessage mutation. Variables holds its inputs, Data.Mapper reads the response, and Data,
 * Result and RepliedMessage are immutable value types whose toString and hashCode are cached.
 */
public final class SendMessageMutation implements k_2<SendMessageMutation.Data, SendMessageMutation.Data, SendMessageMutation.Variables> {
    public static final String OPERATION_ID = "4acd73743d6fef33fa97e790d2b7d4fb427f4a6acd7a3bf7d574de74f99254ca";
    public final SendMessageMutation.Variables variables;

    /**
     * The selections here must stay in step with the RESPONSE_FIELDS arrays and mappers below.
     * result is the alias of sendMessage, and both the message and its repliedMessage select the
     * MessageData fragment. The text goes through h_2.a once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = h_2.a("mutation sendMessage($receiverId: ID!, $message: String, $entityType: EntityTypeEnum, $entityId: ID, $fileId: ID, $repliedMessageId: ID) {\n  result: sendMessage(receiver: $receiverId, message: $message, entityTypeId: $entityType, entityId: $entityId, fileId: $fileId, repliedMessageId: $repliedMessageId) {\n    __typename\n    ...MessageData\n    repliedMessage {\n      __typename\n      ...MessageData\n    }\n  }\n}\nfragment MessageData on ConversationMessage {\n  __typename\n  id\n  message\n  conversationId\n  seen: isSeen\n  date: createdAt\n  senderId: sender\n  receiverId: receiver\n  sender: creator {\n    __typename\n    name\n  }\n  product {\n    __typename\n    id\n    picture: photo(size: MEDIUM) {\n      __typename\n      url\n    }\n    name\n    price\n    primaryPrice\n  }\n  picture: file(size: LARGE) {\n    __typename\n    url\n  }\n}");

    /**
     * Must match the operation name in QUERY_DOCUMENT, "mutation sendMessage".
     */
    public static final m_2 OPERATION_NAME = new m_2() {
        @Override
        public String name() {
            return "sendMessage";
        }
    };

    /**
     * All six arguments must be non-null. An absent optional is expressed through its wrapper,
     * never by passing null. Only receiverId is a bare String, because the document declares it
     * ID!.
     */
    public SendMessageMutation(@NotNull String receiverId,
                               @NotNull i_2<String> message,
                               @NotNull i_2<EntityTypeEnum> entityType,
                               @NotNull i_2<String> entityId,
                               @NotNull i_2<String> fileId,
                               @NotNull i_2<String> repliedMessageId) {
        q_2.b(receiverId, "receiverId == null");
        q_2.b(message, "message == null");
        q_2.b(entityType, "entityType == null");
        q_2.b(entityId, "entityId == null");
        q_2.b(fileId, "fileId == null");
        q_2.b(repliedMessageId, "repliedMessageId == null");
        this.variables = new SendMessageMutation.Variables(receiverId, message, entityType, entityId, fileId, repliedMessageId);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the parsed type and the wrapped type, so the data is returned unchanged.
     */
    @Override
    public SendMessageMutation.Data wrapData(SendMessageMutation.Data data) {
        return data;
    }

    @Override
    public SendMessageMutation.Variables variables() {
        return variables;
    }

    @Override
    public j_2<SendMessageMutation.Data> responseFieldMapper() {
        return new SendMessageMutation.Data.Mapper();
    }

    /**
     * The short overloads use ScalarTypeAdapters.c. Going by the three-argument overload's
     * parameter names, they pass autoPersistQueries false and withQueryDocument true, so the full
     * document is included.
     */
    @NotNull
    public ByteString composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    public o_2<SendMessageMutation.Data> parse(@NotNull e20.g_2 bufferedSource) {
        return parse(bufferedSource, ScalarTypeAdapters.c);
    }

    @NotNull
    public o_2<SendMessageMutation.Data> parse(@NotNull e20.g_2 bufferedSource,
                                               @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return n_2.a(bufferedSource, this, scalarTypeAdapters);
    }

    @NotNull
    public o_2<SendMessageMutation.Data> parse(@NotNull ByteString byteString) {
        return parse(byteString, ScalarTypeAdapters.c);
    }

    @NotNull
    public o_2<SendMessageMutation.Data> parse(@NotNull ByteString byteString,
                                               @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // The bytes are handed to new e_2().y0 and then parsed by the source-based overload, so
        // both input kinds end in n_2.a.
        return parse(new e_2().y0(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public m_2 name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the six inputs. receiverId is always sent, and each optional is sent only when its b
     * flag is set.
     */
    public static final class Variables extends o5.l_2.c_2 {
        public final String receiverId;

        public final i_2<String> message;

        public final i_2<EntityTypeEnum> entityType;

        public final i_2<String> entityId;

        public final i_2<String> fileId;

        public final i_2<String> repliedMessageId;

        /**
         * The LinkedHashMap's insertion order fixes the key order. receiverId always comes first,
         * then whichever of message, entityType, entityId, fileId and repliedMessageId are
         * present, in that order.
         */
        public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

        public Variables(@NotNull String receiverId, @NotNull i_2<String> message,
                         @NotNull i_2<EntityTypeEnum> entityType, @NotNull i_2<String> entityId,
                         @NotNull i_2<String> fileId, @NotNull i_2<String> repliedMessageId) {
            this.receiverId = receiverId;
            this.message = message;
            this.entityType = entityType;
            this.entityId = entityId;
            this.fileId = fileId;
            this.repliedMessageId = repliedMessageId;
            // receiverId is put unconditionally because it is the only required variable, declared
            // ID! in the document. An optional whose b flag is set but whose a is null is still
            // put, with a null value. That keeps an explicit null apart from an omitted variable.
            this.variableValues.put("receiverId", receiverId);
            // Optional inputs are only included when they were explicitly set.
            if (message.b) {
                this.variableValues.put("message", message.a);
            }
            if (entityType.b) {
                this.variableValues.put("entityType", entityType.a);
            }
            if (entityId.b) {
                this.variableValues.put("entityId", entityId.a);
            }
            if (fileId.b) {
                this.variableValues.put("fileId", fileId.a);
            }
            if (repliedMessageId.b) {
                this.variableValues.put("repliedMessageId", repliedMessageId.a);
            }
        }

        public String receiverId() {
            return receiverId;
        }

        public i_2<String> message() {
            return message;
        }

        public i_2<EntityTypeEnum> entityType() {
            return entityType;
        }

        public i_2<String> entityId() {
            return entityId;
        }

        public i_2<String> fileId() {
            return fileId;
        }

        public i_2<String> repliedMessageId() {
            return repliedMessageId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view backed by variableValues, not a copy.
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public q5.e_2 marshaller() {
            return new q5.e_2() {
                @SuppressWarnings({"unchecked", "rawtypes", "UnnecessaryLocalVariable"})
                @Override
                public void marshal(f_2 writer) {
                    // Optionals are written under the same b checks used to fill variableValues,
                    // so the request body and valueMap() carry the same variable names.
                    writer.c("receiverId", CustomType.ID, receiverId);
                    if (message.b) {
                        writer.f("message", message.a);
                    }
                    // variableValues holds the enum itself, but the written form is rawValue(). An
                    // entityType whose b flag is set with a null value is written as null.
                    if (entityType.b) {
                        writer.f("entityType", entityType.a != null ? entityType.a.rawValue() : null);
                    }
                    if (entityId.b) {
                        writer.c("entityId", CustomType.ID, entityId.a != null ? entityId.a : null);
                    }
                    if (fileId.b) {
                        writer.c("fileId", CustomType.ID, fileId.a != null ? fileId.a : null);
                    }
                    if (repliedMessageId.b) {
                        writer.c("repliedMessageId", CustomType.ID, repliedMessageId.a != null ? repliedMessageId.a : null);
                    }
                }
            };
        }
    }

    /**
     * The optionals start as i_2.a(), so build() has to check only receiverId. receiverId has no
     * default and stays null until it is set.
     */
    public static final class Builder {
        public String receiverId;

        public i_2<String> message = i_2.a();

        public i_2<EntityTypeEnum> entityType = i_2.a();

        public i_2<String> entityId = i_2.a();

        public i_2<String> fileId = i_2.a();

        public i_2<String> repliedMessageId = i_2.a();

        public Builder() {
        }

        public Builder receiverId(@NotNull String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        /**
         * The plain setters wrap the raw value with i_2.b, null included. The ...Input setters
         * take a wrapper the caller has already built, and that wrapper must not be null.
         */
        public Builder message(@Nullable String message) {
            this.message = i_2.b(message);
            return this;
        }

        public Builder messageInput(@NotNull i_2<String> message) {
            this.message = q_2.b(message, "message == null");
            return this;
        }

        public Builder entityType(@Nullable EntityTypeEnum entityType) {
            this.entityType = i_2.b(entityType);
            return this;
        }

        public Builder entityTypeInput(@NotNull i_2<EntityTypeEnum> entityType) {
            this.entityType = q_2.b(entityType, "entityType == null");
            return this;
        }

        public Builder entityId(@Nullable String entityId) {
            this.entityId = i_2.b(entityId);
            return this;
        }

        public Builder entityIdInput(@NotNull i_2<String> entityId) {
            this.entityId = q_2.b(entityId, "entityId == null");
            return this;
        }

        public Builder fileId(@Nullable String fileId) {
            this.fileId = i_2.b(fileId);
            return this;
        }

        public Builder fileIdInput(@NotNull i_2<String> fileId) {
            this.fileId = q_2.b(fileId, "fileId == null");
            return this;
        }

        public Builder repliedMessageId(@Nullable String repliedMessageId) {
            this.repliedMessageId = i_2.b(repliedMessageId);
            return this;
        }

        public Builder repliedMessageIdInput(@NotNull i_2<String> repliedMessageId) {
            this.repliedMessageId = q_2.b(repliedMessageId, "repliedMessageId == null");
            return this;
        }

        /**
         * receiverId is checked here because it is the only field with no default. The constructor
         * checks every argument again.
         */
        @NotNull
        public SendMessageMutation build() {
            q_2.b(receiverId, "receiverId == null");
            return new SendMessageMutation(receiverId, message, entityType, entityId, fileId, repliedMessageId);
        }
    }

    /**
     * The sendMessage payload under its alias result. Its own fields come from the MessageData
     * fragment, plus an optional repliedMessage read with the same fragment.
     */
    public static class Result {
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.g("repliedMessage", "repliedMessage", null, true, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final RepliedMessage repliedMessage;

        @NotNull
        public final Fragments fragments;

        /**
         * toString and hashCode results are cached in these volatile fields. Every field they read
         * is final, so threads that race here compute the same value. hashCodeComputed is written
         * after cachedHashCode, so a thread that reads it as true also sees the stored hash. The
         * cache holds only while the nested values' own toString and hashCode don't change.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Result(@NotNull String typename, @Nullable RepliedMessage repliedMessage,
                      @NotNull Fragments fragments) {
            this.typename = q_2.b(typename, "__typename == null");
            this.repliedMessage = repliedMessage;
            this.fragments = q_2.b(fragments, "fragments == null");
        }

        @NotNull
        public String get__typename() {
            return this.typename;
        }

        @Nullable
        public RepliedMessage getRepliedMessage() {
            return this.repliedMessage;
        }

        @NotNull
        public Fragments getFragments() {
            return this.fragments;
        }

        @SuppressWarnings("unchecked")
        public q5.k_2 marshaller() {
            return new q5.k_2() {
                @Override
                public void marshal(q5.m_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    // A missing repliedMessage is written as null, not left out. It is the only
                    // @Nullable field of Result.
                    writer.d(RESPONSE_FIELDS[1], repliedMessage != null ? repliedMessage.marshaller() : null);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Result{" +
                        "__typename=" + typename + ", " +
                        "repliedMessage=" + repliedMessage + ", " +
                        "fragments=" + fragments +
                        "}";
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
                return this.typename.equals(that.typename)
                        && (this.repliedMessage == null ? that.repliedMessage == null : this.repliedMessage.equals(that.repliedMessage))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starting from h = 1, each field is folded in as h = h * 1000003 ^ fieldHash, in the
            // same field order equals() compares. A null repliedMessage contributes 0, so typename
            // and fragments alone then decide h. The multiplications overflow and wrap in int
            // arithmetic.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (repliedMessage == null) ? 0 : repliedMessage.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads run in a fixed order: __typename, then repliedMessage, then the fragment fields
         * from the same reader. Result.marshaller() writes in that same order, so a change to one
         * must be made to the other.
         */
        public static final class Mapper implements j_2<Result> {
            public final RepliedMessage.Mapper repliedMessageFieldMapper = new RepliedMessage.Mapper();

            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Result map(l_2 reader) {
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final RepliedMessage repliedMessage = reader.b(RESPONSE_FIELDS[1], new l_2.c_2<RepliedMessage>() {
                    @Override
                    public RepliedMessage read(l_2 reader) {
                        return repliedMessageFieldMapper.map(reader);
                    }
                });
                // The fragment is read from the same reader after __typename and repliedMessage,
                // not from a nested field.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Result(typename, repliedMessage, fragments);
            }
        }

        /**
         * Wraps the MessageData fragment that was read from the same object as Result's
         * __typename.
         */
        public static class Fragments {
            @NotNull
            public final MessageData messageData;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull MessageData messageData) {
                this.messageData = q_2.b(messageData, "messageData == null");
            }

            @NotNull
            public MessageData getMessageData() {
                return this.messageData;
            }

            public q5.k_2 marshaller() {
                return new q5.k_2() {
                    @Override
                    public void marshal(q5.m_2 writer) {
                        writer.c(messageData.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "messageData=" + messageData
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.messageData.equals(that.messageData);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Worked value: h = 1000003 ^ messageData.hashCode(). For example, a
                    // messageData hash of 0 gives 1000003.
                    h ^= messageData.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements j_2<Fragments> {
                /**
                 * Inside this Mapper, RESPONSE_FIELDS names this one-entry array and shadows
                 * Result.RESPONSE_FIELDS. Index 0 here is not the field at index 0 of the
                 * enclosing class.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };

                public final MessageData.Mapper messageDataFieldMapper = new MessageData.Mapper();

                @Override
                public Fragments map(l_2 reader) {
                    // The MessageData fragment is read from the same object as the enclosing type.
                    final MessageData messageData = reader.d(RESPONSE_FIELDS[0], new l_2.c_2<MessageData>() {
                        @Override
                        public MessageData read(l_2 reader) {
                            return messageDataFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(messageData);
                }
            }
        }
    }

    public static class Data implements o5.l_2.b_2 {
        /**
         * Each argument map's keys are the schema's argument names, and its variableName values
         * are this operation's variable names. They differ for receiver/receiverId and
         * entityTypeId/entityType, as in the sendMessage call in QUERY_DOCUMENT. Renaming either
         * side means changing both this map and the document. The 6 and 2 given to p_2 equal the
         * number of entries each map receives.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.g("result", "sendMessage", new p_2<String, Object>(6)
                        .b("receiver", new p_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "receiverId")
                                .a())
                        .b("message", new p_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "message")
                                .a())
                        .b("entityTypeId", new p_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "entityType")
                                .a())
                        .b("entityId", new p_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "entityId")
                                .a())
                        .b("fileId", new p_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "fileId")
                                .a())
                        .b("repliedMessageId", new p_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "repliedMessageId")
                                .a()
                        )
                        .a(), true, Collections.emptyList())
        };

        @Nullable
        public final Result result;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * result may be null. Its ResponseField is built with true where the non-null __typename
         * fields use false, and equals and hashCode handle the null case.
         */
        public Data(@Nullable Result result) {
            this.result = result;
        }

        @Nullable
        public Result getResult() {
            return this.result;
        }

        @Override
        public q5.k_2 marshaller() {
            return new q5.k_2() {
                @Override
                public void marshal(q5.m_2 writer) {
                    // A null result is written as null for the result field.
                    writer.d(RESPONSE_FIELDS[0], result != null ? result.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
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
                return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Worked value: with a null result, h = 1 * 1000003 ^ 0 = 1000003, so every empty
                // Data hashes to 1000003.
                h ^= (result == null) ? 0 : result.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements j_2<Data> {
            public final Result.Mapper resultFieldMapper = new Result.Mapper();

            @Override
            public Data map(l_2 reader) {
                final Result result = reader.b(RESPONSE_FIELDS[0], new l_2.c_2<Result>() {
                    @Override
                    public Result read(l_2 reader) {
                        return resultFieldMapper.map(reader);
                    }
                });
                return new Data(result);
            }
        }
    }

    /**
     * RepliedMessage carries the same MessageData fragment as Result but has no repliedMessage of
     * its own. The document selects reply data only one level deep.
     */
    public static class RepliedMessage {
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * __typename and fragments are both required and are checked with q_2.b on construction.
         */
        public RepliedMessage(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = q_2.b(typename, "__typename == null");
            this.fragments = q_2.b(fragments, "fragments == null");
        }

        @NotNull
        public String get__typename() {
            return this.typename;
        }

        @NotNull
        public Fragments getFragments() {
            return this.fragments;
        }

        @SuppressWarnings("unchecked")
        public q5.k_2 marshaller() {
            return new q5.k_2() {
                @Override
                public void marshal(q5.m_2 writer) {
                    writer.f(RESPONSE_FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "RepliedMessage{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RepliedMessage) {
                RepliedMessage that = (RepliedMessage) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements j_2<RepliedMessage> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public RepliedMessage map(l_2 reader) {
                // __typename is read before the fragment fields, matching the write order in
                // marshaller().
                final String typename = reader.h(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new RepliedMessage(typename, fragments);
            }
        }

        /**
         * Wraps the MessageData fragment that was read from the same object as RepliedMessage's
         * __typename.
         */
        public static class Fragments {
            @NotNull
            public final MessageData messageData;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull MessageData messageData) {
                this.messageData = q_2.b(messageData, "messageData == null");
            }

            @NotNull
            public MessageData getMessageData() {
                return this.messageData;
            }

            public q5.k_2 marshaller() {
                return new q5.k_2() {
                    @Override
                    public void marshal(q5.m_2 writer) {
                        writer.c(messageData.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "messageData=" + messageData
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.messageData.equals(that.messageData);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= messageData.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements j_2<Fragments> {
                /**
                 * Inside this Mapper, RESPONSE_FIELDS names this one-entry array and shadows
                 * RepliedMessage.RESPONSE_FIELDS. Index 0 here is not the field at index 0 of the
                 * enclosing class.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.d("__typename", "__typename", Collections.emptyList())
                };

                public final MessageData.Mapper messageDataFieldMapper = new MessageData.Mapper();

                @Override
                public Fragments map(l_2 reader) {
                    // The MessageData fragment is read from the same object as the enclosing type.
                    final MessageData messageData = reader.d(RESPONSE_FIELDS[0], new l_2.c_2<MessageData>() {
                        @Override
                        public MessageData read(l_2 reader) {
                            return messageDataFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(messageData);
                }
            }
        }
    }
}
