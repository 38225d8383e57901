/*
 * Defines one GraphQL mutation and the typed model of its response, for the Apollo runtime. The
 * mutation calls sendMessage with a required receiver id and five optional inputs. A caller builds
 * an instance through Builder or the constructor, which packs the inputs into a Variables object.
 * Its valueMap and marshaller both skip optionals that were never set. composeRequestBody hands
 * the operation to OperationRequestBodyComposer, and parse hands response bytes to
 * SimpleOperationResponseParser, whose reading runs Data.Mapper down through Result,
 * RepliedMessage and their Fragments mappers to MessageData.Mapper. Each marshaller writes fields
 * in the order its Mapper reads them, and the value classes cache toString and hashCode lazily in
 * volatile fields.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.BufferedSource;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.bratera.messaging.graphql.fragment.MessageData;
import com.bratera.messaging.graphql.type.CustomType;
import com.bratera.messaging.graphql.type.EntityTypeEnum;

import okio.Buffer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Data serves as both the parsed type and the wrapped type, so no conversion step sits between
 * parsing and the caller. Each instance carries exactly one Variables object, fixed when it is
 * constructed.
 */
public final class SendMessageMutation implements Mutation<SendMessageMutation.Data, SendMessageMutation.Data, SendMessageMutation.Variables> {
    /**
     * A fixed constant returned as-is by operationId(); nothing in this class derives it from
     * QUERY_DOCUMENT at runtime.
     */
    public static final String OPERATION_ID = "4acd73743d6fef33fa97e790d2b7d4fb427f4a6acd7a3bf7d574de74f99254ca";
    /**
     * Set once in the constructor and never replaced. It holds the receiver id and the five
     * optional inputs exactly as they were passed in.
     */
    public final SendMessageMutation.Variables variables;

    /**
     * The selections here must stay in step with the RESPONSE_FIELDS arrays and mappers below.
     * result is the alias of sendMessage, and both the message and its repliedMessage select the
     * MessageData fragment. The text goes through QueryDocumentMinifier.value once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation sendMessage($receiverId: ID!, $message: String, $entityType: EntityTypeEnum, $entityId: ID, $fileId: ID, $repliedMessageId: ID) {\n  result: sendMessage(receiver: $receiverId, message: $message, entityTypeId: $entityType, entityId: $entityId, fileId: $fileId, repliedMessageId: $repliedMessageId) {\n    __typename\n    ...MessageData\n    repliedMessage {\n      __typename\n      ...MessageData\n    }\n  }\n}\nfragment MessageData on ConversationMessage {\n  __typename\n  id\n  message\n  conversationId\n  seen: isSeen\n  date: createdAt\n  senderId: sender\n  receiverId: receiver\n  sender: creator {\n    __typename\n    name\n  }\n  product {\n    __typename\n    id\n    picture: photo(size: MEDIUM) {\n      __typename\n      url\n    }\n    name\n    price\n    primaryPrice\n  }\n  picture: file(size: LARGE) {\n    __typename\n    url\n  }\n}");

    /**
     * A single shared instance returned by name(); the name it gives matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "sendMessage";
        }
    };

    /**
     * Every argument must be non-null, including the Input wrappers of the optional values; an
     * unset optional is passed as an absent Input, not as null. A failed check throws before any
     * Variables object is created.
     */
    public SendMessageMutation(@NotNull String receiverId,
                               @NotNull Input<String> message,
                               @NotNull Input<EntityTypeEnum> entityType,
                               @NotNull Input<String> entityId,
                               @NotNull Input<String> fileId,
                               @NotNull Input<String> repliedMessageId) {
        Utils.checkNotNull(receiverId, "receiverId == null");
        Utils.checkNotNull(message, "message == null");
        Utils.checkNotNull(entityType, "entityType == null");
        Utils.checkNotNull(entityId, "entityId == null");
        Utils.checkNotNull(fileId, "fileId == null");
        Utils.checkNotNull(repliedMessageId, "repliedMessageId == null");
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

    @Override
    public SendMessageMutation.Data wrapData(SendMessageMutation.Data data) {
        return data;
    }

    @Override
    public SendMessageMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SendMessageMutation.Data> responseFieldMapper() {
        return new SendMessageMutation.Data.Mapper();
    }

    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    public Response<SendMessageMutation.Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
        // Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT.
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<SendMessageMutation.Data> parse(@NotNull BufferedSource bufferedSource,
                                               @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser gets this operation, so the Data it returns is built through the mapper this
        // operation supplies.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @NotNull
    public Response<SendMessageMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<SendMessageMutation.Data> parse(@NotNull ByteString byteString,
                                               @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are handed to new Buffer().y0 and then parsed by the source-based overload, so
        // both input kinds end in SimpleOperationResponseParser.value.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every optional starts absent, so only receiverId must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Immutable holder of the six inputs. valueMap and marshaller follow the same rule: receiverId
     * is always added, and each optional only when its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        public final String receiverId;

        public final Input<String> message;

        public final Input<EntityTypeEnum> entityType;

        public final Input<String> entityId;

        public final Input<String> fileId;

        public final Input<String> repliedMessageId;

        /**
         * Filled once in the constructor. A LinkedHashMap keeps insertion order, so keys come out
         * as receiverId, message, entityType, entityId, fileId, repliedMessageId, with absent ones
         * left out. Being transient, it is not part of serialized state.
         */
        public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

        /**
         * This constructor does no null checks of its own. SendMessageMutation's constructor
         * performs them before calling it.
         */
        public Variables(@NotNull String receiverId, @NotNull Input<String> message,
                         @NotNull Input<EntityTypeEnum> entityType, @NotNull Input<String> entityId,
                         @NotNull Input<String> fileId, @NotNull Input<String> repliedMessageId) {
            this.receiverId = receiverId;
            this.message = message;
            this.entityType = entityType;
            this.entityId = entityId;
            this.fileId = fileId;
            this.repliedMessageId = repliedMessageId;
            this.variableValues.put("receiverId", receiverId);
            // Optional inputs are only included when they were explicitly set.
            if (message.defined) {
                // Example: a defined Input holding null still adds the key, mapping message to
                // null. An absent Input adds no key at all.
                this.variableValues.put("message", message.value);
            }
            if (entityType.defined) {
                this.variableValues.put("entityType", entityType.value);
            }
            if (entityId.defined) {
                this.variableValues.put("entityId", entityId.value);
            }
            if (fileId.defined) {
                this.variableValues.put("fileId", fileId.value);
            }
            if (repliedMessageId.defined) {
                this.variableValues.put("repliedMessageId", repliedMessageId.value);
            }
        }

        public String receiverId() {
            return receiverId;
        }

        public Input<String> message() {
            return message;
        }

        public Input<EntityTypeEnum> entityType() {
            return entityType;
        }

        public Input<String> entityId() {
            return entityId;
        }

        public Input<String> fileId() {
            return fileId;
        }

        public Input<String> repliedMessageId() {
            return repliedMessageId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over variableValues, so callers cannot add or remove
            // entries.
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys as valueMap, in the same order, but typed for the wire: ids go
            // out through the ID custom scalar and entityType as its raw string value.
            return new InputFieldMarshaller() {
                @SuppressWarnings({"unchecked", "rawtypes", "UnnecessaryLocalVariable"})
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written unconditionally, matching the required $receiverId: ID! in
                    // QUERY_DOCUMENT.
                    writer.writeCustom("receiverId", CustomType.ID, receiverId);
                    if (message.defined) {
                        writer.writeString("message", message.value);
                    }
                    if (entityType.defined) {
                        // The enum goes out as rawValue(). Example: a defined Input holding null
                        // writes entityType as null, while an absent Input writes nothing for that
                        // key.
                        writer.writeString("entityType", entityType.value != null ? entityType.value.rawValue() : null);
                    }
                    if (entityId.defined) {
                        // A defined null is sent as an explicit null ID, which differs on the wire
                        // from leaving the key out.
                        writer.writeCustom("entityId", CustomType.ID, entityId.value != null ? entityId.value : null);
                    }
                    if (fileId.defined) {
                        writer.writeCustom("fileId", CustomType.ID, fileId.value != null ? fileId.value : null);
                    }
                    if (repliedMessageId.defined) {
                        writer.writeCustom("repliedMessageId", CustomType.ID, repliedMessageId.value != null ? repliedMessageId.value : null);
                    }
                }
            };
        }
    }

    /**
     * The optionals start as Input.absent(), so build() has to check only receiverId. receiverId has no
     * default and stays null until it is set.
     */
    public static final class Builder {
        /**
         * Stays null until receiverId(...) is called, and build() rejects that state.
         */
        public String receiverId;

        public Input<String> message = Input.absent();

        public Input<EntityTypeEnum> entityType = Input.absent();

        public Input<String> entityId = Input.absent();

        public Input<String> fileId = Input.absent();

        public Input<String> repliedMessageId = Input.absent();

        public Builder() {
        }

        /**
         * Stores the value as given; a null passed here is caught only later, by build().
         */
        public Builder receiverId(@NotNull String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        /**
         * The plain setters wrap the raw value with Input.defined, null included. The ...Input setters
         * take a wrapper the caller has already built, and that wrapper must not be null.
         */
        public Builder message(@Nullable String message) {
            this.message = Input.optional(message);
            return this;
        }

        /**
         * Stores the caller's wrapper unchanged after a non-null check. This lets the caller
         * choose for themselves whether the Input is absent or defined.
         */
        public Builder messageInput(@NotNull Input<String> message) {
            this.message = Utils.checkNotNull(message, "message == null");
            return this;
        }

        public Builder entityType(@Nullable EntityTypeEnum entityType) {
            this.entityType = Input.optional(entityType);
            return this;
        }

        public Builder entityTypeInput(@NotNull Input<EntityTypeEnum> entityType) {
            this.entityType = Utils.checkNotNull(entityType, "entityType == null");
            return this;
        }

        public Builder entityId(@Nullable String entityId) {
            this.entityId = Input.optional(entityId);
            return this;
        }

        public Builder entityIdInput(@NotNull Input<String> entityId) {
            this.entityId = Utils.checkNotNull(entityId, "entityId == null");
            return this;
        }

        public Builder fileId(@Nullable String fileId) {
            this.fileId = Input.optional(fileId);
            return this;
        }

        public Builder fileIdInput(@NotNull Input<String> fileId) {
            this.fileId = Utils.checkNotNull(fileId, "fileId == null");
            return this;
        }

        public Builder repliedMessageId(@Nullable String repliedMessageId) {
            this.repliedMessageId = Input.optional(repliedMessageId);
            return this;
        }

        public Builder repliedMessageIdInput(@NotNull Input<String> repliedMessageId) {
            this.repliedMessageId = Utils.checkNotNull(repliedMessageId, "repliedMessageId == null");
            return this;
        }

        @NotNull
        public SendMessageMutation build() {
            // Fails at build time with the message receiverId == null; the constructor then
            // repeats the same check.
            Utils.checkNotNull(receiverId, "receiverId == null");
            // Each call makes a new mutation from the builder's current fields, so the builder can
            // be changed and built again.
            return new SendMessageMutation(receiverId, message, entityType, entityId, fileId, repliedMessageId);
        }
    }

    /**
     * The object under the result key: its __typename, an optional repliedMessage, and the
     * MessageData fragment spread on the same object.
     */
    public static class Result {
        /**
         * Index 0 is __typename and index 1 is the nullable repliedMessage. marshaller and Mapper
         * address fields by these indexes, so reordering the array changes what both read and
         * write.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("repliedMessage", "repliedMessage", null, true, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final RepliedMessage repliedMessage;

        @NotNull
        public final Fragments fragments;

        /**
         * Built on the first toString() call and reused afterwards. Every field is final, so the
         * cached text matches the object's contents.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        /**
         * Set to true only after cachedHashCode has been written. Both fields are volatile, so a
         * thread that sees true also sees the stored hash.
         */
        public transient volatile boolean hashCodeComputed;

        public Result(@NotNull String typename, @Nullable RepliedMessage repliedMessage,
                      @NotNull Fragments fragments) {
            // A response whose object lacks __typename throws here rather than producing a Result
            // with a null type name.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.repliedMessage = repliedMessage;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // A null repliedMessage writes an explicit null for that field instead of
                    // skipping it.
                    writer.writeObject(RESPONSE_FIELDS[1], repliedMessage != null ? repliedMessage.marshaller() : null);
                    // The fragment's fields go into this same writer, flattened into this object
                    // rather than nested under a key of their own.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Concurrent first calls may each build the string. They build equal text, and
                // whichever write lands last is the one kept.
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
                // repliedMessage is compared null-safely because it may be null; typename and
                // fragments are non-null by construction.
                return this.typename.equals(that.typename)
                        && (this.repliedMessage == null ? that.repliedMessage == null : this.repliedMessage.equals(that.repliedMessage))
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each step multiplies by 1000003 and then XORs in the next field's hash. With a
                // null repliedMessage the XOR contributes 0, so only the multiply takes effect at
                // that step.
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

        public static final class Mapper implements ResponseFieldMapper<Result> {
            /**
             * Both child mappers are created once per Result.Mapper and reused for every object it
             * maps.
             */
            public final RepliedMessage.Mapper repliedMessageFieldMapper = new RepliedMessage.Mapper();

            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Result map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // Yields null when the field is null in the response, since RESPONSE_FIELDS[1] is
                // declared optional.
                final RepliedMessage repliedMessage = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<RepliedMessage>() {
                    @Override
                    public RepliedMessage read(ResponseReader reader) {
                        return repliedMessageFieldMapper.map(reader);
                    }
                });
                // Read after typename and repliedMessage, in the same order the marshaller writes
                // them.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Result(typename, repliedMessage, fragments);
            }
        }

        /**
         * Wraps the single fragment spread on Result. It is a separate class from
         * RepliedMessage.Fragments, so equals never matches an instance of one against the other.
         */
        public static class Fragments {
            @NotNull
            public final MessageData messageData;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull MessageData messageData) {
                // A null fragment read fails here with messageData == null instead of yielding a
                // partial object.
                this.messageData = Utils.checkNotNull(messageData, "messageData == null");
            }

            @NotNull
            public MessageData getMessageData() {
                return this.messageData;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the current object
                        // rather than nesting them.
                        writer.writeFragment(messageData.marshaller());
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
                // Example: h starts at 1, becomes 1000003 after the multiply, and is then XORed
                // with messageData.hashCode().
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= messageData.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment entry, passed to readFragment together with the MessageData
                 * reader below.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per Fragments.Mapper and reused on every map call.
                 */
                public final MessageData.Mapper messageDataFieldMapper = new MessageData.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The MessageData fragment is read from the same object as the enclosing type.
                    final MessageData messageData = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MessageData>() {
                        @Override
                        public MessageData read(ResponseReader reader) {
                            return messageDataFieldMapper.map(reader);
                        }
                    });
                    // If readFragment gave null, the Fragments constructor would throw, so a
                    // Fragments that exists always holds a MessageData.
                    return new Fragments(messageData);
                }
            }
        }
    }

    /**
     * The top-level response object, which holds only the aliased result field.
     */
    public static class Data implements Operation.Data {
        /**
         * Each argument map's keys are the schema's argument names, and its variableName values
         * are this operation's variable names. They differ for receiver/receiverId and
         * entityTypeId/entityType, as in the sendMessage call in QUERY_DOCUMENT. Renaming either
         * side means changing both this map and the document. The 6 and 2 given to UnmodifiableMapBuilder equal the
         * number of entries each map receives.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("result", "sendMessage", new UnmodifiableMapBuilder<String, Object>(6)
                        .put("receiver", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "receiverId")
                                .build())
                        .put("message", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "message")
                                .build())
                        .put("entityTypeId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "entityType")
                                .build())
                        .put("entityId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "entityId")
                                .build())
                        .put("fileId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "fileId")
                                .build())
                        .put("repliedMessageId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "repliedMessageId")
                                .build()
                        )
                        .build(), true, Collections.emptyList())
        };

        /**
         * Null when result is missing or null in the response, because the field is declared
         * optional by the true argument in RESPONSE_FIELDS.
         */
        @Nullable
        public final Result result;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(@Nullable Result result) {
            // No null check here: a null result is a valid Data.
            this.result = result;
        }

        @Nullable
        public Result getResult() {
            return this.result;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result writes an explicit null under the result key.
                    writer.writeObject(RESPONSE_FIELDS[0], result != null ? result.marshaller() : null);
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
                // Two Data objects whose results are both null compare as equal.
                return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: a null result gives h = 1000003 ^ 0 = 1000003.
                h ^= (result == null) ? 0 : result.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per Data.Mapper, and responseFieldMapper() supplies a new Data.Mapper on
             * every call.
             */
            public final Result.Mapper resultFieldMapper = new Result.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Read under the response key result, the alias given to sendMessage in
                // QUERY_DOCUMENT and RESPONSE_FIELDS.
                final Result result = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Result>() {
                    @Override
                    public Result read(ResponseReader reader) {
                        return resultFieldMapper.map(reader);
                    }
                });
                return new Data(result);
            }
        }
    }

    /**
     * The message being replied to, carried inside Result. It has no repliedMessage field of its
     * own, so the nesting stops after one level.
     */
    public static class RepliedMessage {
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Fragments fragments;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * __typename and fragments are both required and are checked with Utils.defined on construction.
         */
        public RepliedMessage(@NotNull String typename, @NotNull Fragments fragments) {
            // A reply object without __typename in the response throws here.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written before the fragment, mirroring the order in which
                    // Mapper reads them.
                    writer.writeString(RESPONSE_FIELDS[0], typename);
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

        public static final class Mapper implements ResponseFieldMapper<RepliedMessage> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public RepliedMessage map(ResponseReader reader) {
                // No repliedMessage is read at this level, matching QUERY_DOCUMENT, which selects
                // only __typename and MessageData inside repliedMessage.
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new RepliedMessage(typename, fragments);
            }
        }

        /**
         * Same structure as Result.Fragments but a separate type, so instances of the two are
         * never equal to each other.
         */
        public static class Fragments {
            @NotNull
            public final MessageData messageData;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull MessageData messageData) {
                // A null fragment read fails here, just as it does in Result.Fragments.
                this.messageData = Utils.checkNotNull(messageData, "messageData == null");
            }

            @NotNull
            public MessageData getMessageData() {
                return this.messageData;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's fields are merged into the reply object rather than
                        // nested under a key.
                        writer.writeFragment(messageData.marshaller());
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
                    // Example: h = 1000003 ^ messageData.hashCode(), the same formula as in
                    // Result.Fragments.
                    h ^= messageData.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Owned by this Fragments.Mapper alone, separate from the MessageData.Mapper
                 * inside Result.Fragments.Mapper.
                 */
                public final MessageData.Mapper messageDataFieldMapper = new MessageData.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The MessageData fragment is read from the same object as the enclosing type.
                    final MessageData messageData = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<MessageData>() {
                        @Override
                        public MessageData read(ResponseReader reader) {
                            return messageDataFieldMapper.map(reader);
                        }
                    });
                    // A Fragments built here always holds a non-null MessageData, because the
                    // constructor rejects null.
                    return new Fragments(messageData);
                }
            }
        }
    }
}
