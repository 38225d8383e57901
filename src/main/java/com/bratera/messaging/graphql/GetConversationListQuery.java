package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.bratera.messaging.graphql.type.ConversationMessageTypeEnum;
import com.bratera.messaging.graphql.type.CustomType;
import com.bratera.messaging.graphql.type.Filters;
import com.bratera.messaging.graphql.type.UserMarkedTypeEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the parsed type and the wrapped type, so wrapData can return its argument as
 * it is. An instance holds only the final variables field, so one query object can be composed and
 * parsed more than once.
 */
public final class GetConversationListQuery implements Query<GetConversationListQuery.Data, GetConversationListQuery.Data, GetConversationListQuery.Variables> {
    /**
     * Fixed identifier reported by operationId(); nothing in this class computes it from
     * QUERY_DOCUMENT or checks it against the document.
     */
    public static final String OPERATION_ID = "d721268fe5519dab143d15e330ac95bede497790b2615df9e2bb4eb39dfdc5f5";

    /**
     * Minified once, when the class loads, and returned by queryDocument(). The selection uses the
     * aliases result, user, userType, lastMessage, userId, date, sender and picture, and the
     * response names in the nested fields arrays must match these aliases rather than the schema
     * field names, since a GraphQL reply is keyed by alias. The literal size: LARGE arguments on
     * avatar and file are repeated in the argument maps of User.fields, LastMessage.fields and
     * RepliedMessage.fields, so editing one without the others leaves them out of step.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getConversationList($limit: Int!, $offset: Int!, $filters: [Filters]) {\n"
            + "  result: conversationList(filter: {limit: $limit, offset: $offset, filters: $filters}) {\n"
            + "    __typename\n"
            + "    totalCount\n"
            + "    conversations {\n"
            + "      __typename\n"
            + "      id\n"
            + "      user: contact {\n"
            + "        __typename\n"
            + "        id\n"
            + "        hashId\n"
            + "        name\n"
            + "        conversationRespondTime\n"
            + "        avatar(size: LARGE) {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        lastActivity\n"
            + "        isBlockedByCurrentUser\n"
            + "        vendor {\n"
            + "          __typename\n"
            + "          id\n"
            + "          name\n"
            + "          status {\n"
            + "            __typename\n"
            + "            id\n"
            + "          }\n"
            + "        }\n"
            + "        userType: markedTypeEnum\n"
            + "      }\n"
            + "      unseenMessagesCount\n"
            + "      lastMessage: lastConversationMessage {\n"
            + "        __typename\n"
            + "        id\n"
            + "        message\n"
            + "        userId: sender\n"
            + "        date: createdAt\n"
            + "        isSeen\n"
            + "        sender: creator {\n"
            + "          __typename\n"
            + "          name\n"
            + "        }\n"
            + "        messageType\n"
            + "        picture: file(size: LARGE) {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        repliedMessage {\n"
            + "          __typename\n"
            + "          id\n"
            + "          sender: creator {\n"
            + "            __typename\n"
            + "            id\n"
            + "            name\n"
            + "          }\n"
            + "          message\n"
            + "          picture: file(size: LARGE) {\n"
            + "            __typename\n"
            + "            url\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}"
            );

    /**
     * Anonymous OperationName whose name() gives the name written after the query keyword in
     * QUERY_DOCUMENT; all instances share it through name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getConversationList";
        }
    };

    /**
     * Set once in the constructor and handed out by variables(); both Builder.build() and direct
     * construction end up here.
     */
    public final Variables variables;

    /**
     * limit and offset are primitives and so can't be null, while filters is wrapped in an Input
     * so that leaving it out can be told apart from sending it as null. No range check is made: a
     * negative limit or offset is passed on as it is.
     */
    public GetConversationListQuery(final int limit, final int offset,
                                    final Input<List<Filters>> filters) {
        // Rejects a null Input wrapper with the message filters == null; to leave filters out,
        // pass an absent Input instead of null.
        Utils.checkNotNull(filters, "filters == null");
        variables = new Variables(limit, offset, filters);
    }

    /**
     * A new Builder starts with limit 0, offset 0 and absent filters, so build() on an untouched
     * builder yields a query for limit 0 and offset 0 with no filters key.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses autoPersistQueries false and withQueryDocument true with the default scalar adapters,
     * so the body carries the full document text.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true,
                ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same flags as the no-argument overload, but the caller's scalarTypeAdapters replace
     * ScalarTypeAdapters.DEFAULT.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags straight through; of the three overloads, only this one lets a caller
        // drop the document text or ask for automatic persisted queries.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries,
                withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
        // Identity: the parsed and wrapped types are the same class, so no conversion is needed.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new Data.Mapper on each call; that mapper creates its nested mappers in field
        // initializers, so the whole chain of mappers is rebuilt every time this method runs.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * These parsers use ScalarTypeAdapters.DEFAULT; the two-argument forms take other adapters.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source,
                                ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Passes this operation along with the adapters, which gives the parser access to
        // Data.Mapper through responseFieldMapper() and to the variables through variables().
        return SimpleOperationResponseParser.parse(source, this,
                scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString byteString,
                                ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the stream-based
        // overload does the actual parsing; an IOException from it passes through unchanged.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Keeps each variable twice: as typed fields read by the marshaller, which writes the request
     * JSON, and as the values map behind valueMap(). Both forms are built from the same
     * constructor arguments.
     */
    public static final class Variables extends Operation.Variables {
        public final int limit;

        public final int offset;

        public final Input<List<Filters>> filters;

        /**
         * LinkedHashMap keeps insertion order, so entries come out as limit, offset, then filters
         * when present.
         */
        public final transient Map<String, Object> values = new LinkedHashMap<>();

        public Variables(final int limit, final int offset,
                         final Input<List<Filters>> filters) {
            this.limit = limit;
            this.offset = offset;
            this.filters = filters;
            // limit and offset are boxed to Integer as they go into the map, and they are always
            // present, even when zero.
            this.values.put("limit", limit);
            this.values.put("offset", offset);
            // The filters key is added only when filters.defined is set. Otherwise the map has just
            // limit and offset, and the key is missing, which is not the same as mapping it to
            // null.
            if (filters.defined) {
                this.values.put("filters", filters.value);
            }
        }

        public int limit() {
            return limit;
        }

        public int offset() {
            return offset;
        }

        public Input<List<Filters>> filters() {
            return filters;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over values; callers can't change the map through it.
            return Collections.unmodifiableMap(values);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes limit and offset first, then filters only when defined, matching the key
            // order of values. Each call returns a new marshaller that reads the final fields of
            // this Variables.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("limit", limit);
                    writer.writeInt("offset", offset);
                    // This mirrors the check in the Variables constructor: with filters.defined unset,
                    // nothing is written for filters. With it set but filters.value null, an explicit
                    // null list is written instead of a ListWriter.
                    if (filters.defined) {
                        writer.writeList("filters", filters.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Items are written in list order; a null item is written as a
                                // null object rather than skipped, so a list such as [a, null, b]
                                // keeps all three positions, and each non-null item supplies its
                                // own marshaller.
                                for (Filters _item : filters.value) {
                                    listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    /**
     * Mutable helper with public fields; every setter returns this so calls can be chained. limit
     * and offset are never checked, and the filters wrapper is checked only by filtersInput and by
     * the query constructor.
     */
    public static final class Builder {
        public int limit;

        public int offset;

        /**
         * Starts absent, so a builder whose filters were never set produces Variables without a
         * filters key and a marshaller that writes nothing for it.
         */
        public Input<List<Filters>> filters = Input.absent();

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        /**
         * The list is wrapped with Input.defined. Use filtersInput to pass a prepared Input as it is.
         */
        public Builder filters(List<Filters> filters) {
            // Replaces whatever an earlier filters or filtersInput call stored; the last setter
            // called wins.
            this.filters = Input.optional(filters);
            return this;
        }

        public Builder filtersInput(Input<List<Filters>> filters) {
            // A null Input is rejected here, at the call site, rather than later in the query
            // constructor.
            this.filters = Utils.checkNotNull(filters, "filters == null");
            return this;
        }

        public GetConversationListQuery build() {
            // Reads the current field values into a new query without resetting the builder, so it
            // can be changed and built again; queries built earlier keep the limit and offset they
            // were built with.
            return new GetConversationListQuery(limit, offset, filters);
        }
    }

    /**
     * Root of the reply, holding the single aliased result object.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry: response name result, read from the schema field conversationList. Its
         * argument map rebuilds the filter input object of QUERY_DOCUMENT, giving limit, offset
         * and filters each as a Variable entry whose variableName matches a key in
         * Variables.values. The true flag marks the field optional, which is why Data accepts a
         * null result.
         */
        public static final ResponseField[] fields = {
                ResponseField.forObject("result", "conversationList",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("filter",
                                        new UnmodifiableMapBuilder<String, Object>(3)
                                                .put("limit",
                                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                                .put("kind", "Variable")
                                                                .put("variableName", "limit").build())
                                                .put("offset",
                                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                                .put("kind", "Variable")
                                                                .put("variableName", "offset").build())
                                                .put("filters",
                                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                                .put("kind", "Variable")
                                                                .put("variableName", "filters").build())
                                                .build()).build(), true,
                        Collections.emptyList())
        };

        public final Result result;

        /**
         * Filled lazily by toString(); transient and volatile like the two hash fields below.
         */
        public transient volatile String cachedString;

        /**
         * Holds the hash once hashCodeComputed is true; a separate flag is needed because 0 is a
         * valid hash and can't mean "not yet computed".
         */
        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return result;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of calling marshaller() on
                    // it.
                    writer.writeObject(fields[0], result != null ? result.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call from result's own toString and returned unchanged on later
            // calls.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "result=" + result
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares only result, treating two null results as equal; the instanceof test also
            // accepts subclasses of Data.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: h starts at 1, becomes 1000003 after the multiply, then is XORed with
            // result's hash, so a Data with a null result hashes to 1000003. cachedHashCode is
            // written before the flag, so a thread that reads hashCodeComputed as true also sees
            // the stored value under volatile ordering.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (result == null) ? 0 : result.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Maps the root of the reply; holds one Result.Mapper for its lifetime.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Result.Mapper resultFieldMapper = new Result.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the result field through fields[0] and hands the nested reader to
                // resultFieldMapper, so the nested object is mapped with the definitions in
                // Result.fields.
                final Result result = reader.readObject(fields[0], new ResponseReader.ObjectReader<Result>() {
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
     * Holds the total count and the list of conversations; only __typename is required, and
     * totalCount and conversations may each be null.
     */
    public static class Result {
        /**
         * Order matters: Mapper.map and the marshaller both address entries by index, 0 for
         * __typename, 1 for totalCount and 2 for conversations. __typename is marked not optional,
         * which the constructor enforces with checkNotNull.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("totalCount", "totalCount", null, true, Collections.emptyList()),
                ResponseField.forList("conversations", "conversations", null, true,
                        Collections.emptyList())
        };

        public final String typename;

        public final Integer totalCount;

        public final List<Conversation> conversations;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Result(String typename, Integer totalCount, List<Conversation> conversations) {
            // Throws when the reply omitted __typename or sent it as null, which lets equals and
            // hashCode below use typename without a null check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = totalCount;
            this.conversations = conversations;
        }

        public String get__typename() {
            return typename;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public List<Conversation> getConversations() {
            return conversations;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeInt(fields[1], totalCount);
                    // The conversations list is written through a ListWriter that asks each item
                    // for its own marshaller, so each Conversation writes its fields in the order
                    // of Conversation.fields.
                    writer.writeList(fields[2], conversations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items list is cast to List<Conversation> without a check, so
                            // an element of another type would surface as a ClassCastException
                            // inside this loop.
                            for (Conversation _item : (List<Conversation>) items) {
                                listItemWriter.writeObject(_item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Result{"
                        + "__typename=" + typename + ", "
                        + "totalCount=" + totalCount + ", "
                        + "conversations=" + conversations
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Result) {
                Result that = (Result) o;
                // typename is compared directly since the constructor rules out null; totalCount
                // and conversations use the null-safe form, so two Results with null lists compare
                // equal. conversations uses List.equals, which compares element by element in
                // order.
                return this.typename.equals(that.typename)
                        && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
                        && ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each field, in declaration order, is folded in by multiplying by 1000003 and
                // XORing its hash, a null field adding 0, and the int arithmetic wraps on
                // overflow. With typename hash t and both other fields null: h = ((1000003 ^ t) *
                // 1000003) * 1000003.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (totalCount == null) ? 0 : totalCount.hashCode();
                h *= 1000003;
                h ^= (conversations == null) ? 0 : conversations.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            /**
             * One Conversation.Mapper serves every item of the list, so it must not keep per-item
             * state; the mappers shown here keep only other mappers.
             */
            public final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

            @Override
            public Result map(ResponseReader reader) {
                // Values are read into locals in fields order and only then passed to the
                // constructor, which is where a missing __typename fails.
                final String typename = reader.readString(fields[0]);
                final Integer totalCount = reader.readInt(fields[1]);
                // Each list item goes through listItemReader.readObject with an ObjectReader that
                // delegates to conversationFieldMapper, so nested objects are read with
                // Conversation.fields.
                final List<Conversation> conversations = reader.readList(fields[2],
                        new ResponseReader.ListReader<Conversation>() {
                            @Override
                            public Conversation read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Conversation>() {
                                    @Override
                                    public Conversation read(ResponseReader reader) {
                                        return conversationFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                return new Result(typename, totalCount, conversations);
            }
        }
    }

    /**
     * One entry of the list: the contact, the unseen count and the latest message, each optional;
     * only __typename is required.
     */
    public static class Conversation {
        /**
         * id uses CustomType.ID, so its value passes through the scalar adapters. user is the
         * alias for the contact field and lastMessage the alias for lastConversationMessage, and
         * these aliases are the keys read from the reply.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID,
                        Collections.emptyList()),
                ResponseField.forObject("user", "contact", null, true,
                        Collections.emptyList()),
                ResponseField.forInt("unseenMessagesCount", "unseenMessagesCount", null, true,
                        Collections.emptyList()),
                ResponseField.forObject("lastMessage", "lastConversationMessage", null, true,
                        Collections.emptyList())
        };

        public final String typename;

        /**
         * Declared String, so whichever adapter the reader uses for CustomType.ID has to yield a
         * String, or the assignment in Mapper.map fails with a ClassCastException.
         */
        public final String id;

        public final User user;

        public final Integer unseenMessagesCount;

        public final LastMessage lastMessage;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Conversation(String typename, String id, User user, Integer unseenMessagesCount,
                            LastMessage lastMessage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.user = user;
            this.unseenMessagesCount = unseenMessagesCount;
            this.lastMessage = lastMessage;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public User getUser() {
            return user;
        }

        public Integer getUnseenMessagesCount() {
            return unseenMessagesCount;
        }

        public LastMessage getLastMessage() {
            return lastMessage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The cast is needed because fields is typed ResponseField[], while
                    // writeCustom takes the CustomTypeField that forCustomType built at index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                    writer.writeObject(fields[2], user != null ? user.marshaller() : null);
                    writer.writeInt(fields[3], unseenMessagesCount);
                    writer.writeObject(fields[4], lastMessage != null ? lastMessage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Conversation{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "user=" + user + ", "
                        + "unseenMessagesCount=" + unseenMessagesCount + ", "
                        + "lastMessage=" + lastMessage
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Conversation) {
                Conversation that = (Conversation) o;
                // typename is compared with equals directly and every other field null-safe, so
                // two conversations with no contact and no last message are equal when their other
                // fields match. Nested objects are compared by their own equals, which descend
                // into User and LastMessage.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
                        && ((this.unseenMessagesCount == null) ? (that.unseenMessagesCount == null) : this.unseenMessagesCount.equals(that.unseenMessagesCount))
                        && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Five fields are folded in order; a nested user or lastMessage adds its own
                // cached hash, so hashing a Conversation also computes and caches the hashes of
                // those nested objects.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                h *= 1000003;
                h ^= (unseenMessagesCount == null) ? 0 : unseenMessagesCount.hashCode();
                h *= 1000003;
                h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Conversation> {
            /**
             * The user and lastMessage mappers are built once with this mapper and reused for
             * every conversation it maps.
             */
            public final User.Mapper userFieldMapper = new User.Mapper();

            public final LastMessage.Mapper lastMessageFieldMapper = new LastMessage.Mapper();

            @Override
            public Conversation map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // readCustomType takes a CustomTypeField, hence the cast on fields[1]; the value
                // comes back converted by the reader's adapters.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final User user = reader.readObject(fields[2], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // Read as a boxed Integer, so a missing or null count stays null instead of
                // becoming 0.
                final Integer unseenMessagesCount = reader.readInt(fields[3]);
                final LastMessage lastMessage = reader.readObject(fields[4],
                        new ResponseReader.ObjectReader<LastMessage>() {
                            @Override
                            public LastMessage read(ResponseReader reader) {
                                return lastMessageFieldMapper.map(reader);
                            }
                        });
                return new Conversation(typename, id, user, unseenMessagesCount, lastMessage);
            }
        }
    }

    /**
     * The contact of a conversation. Unlike Conversation, both __typename and id are required
     * here, matching the false optional flags of entries 0 and 1.
     */
    public static class User {
        /**
         * avatar carries the literal argument size LARGE, matching avatar(size: LARGE) in
         * QUERY_DOCUMENT. lastActivity is a DATETIMESCALAR custom scalar kept as a String, and
         * userType is the alias for markedTypeEnum, read as a plain string and turned into an enum
         * in Mapper.map.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
                        Collections.emptyList()),
                ResponseField.forString("hashId", "hashId", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("conversationRespondTime", "conversationRespondTime", null, true,
                        Collections.emptyList()),
                ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", "LARGE").build(), true,
                        Collections.emptyList()),
                ResponseField.forCustomType("lastActivity", "lastActivity", null, true,
                        CustomType.DATETIMESCALAR, Collections.emptyList()),
                ResponseField.forBoolean("isBlockedByCurrentUser", "isBlockedByCurrentUser", null, true,
                        Collections.emptyList()),
                ResponseField.forObject("vendor", "vendor", null, true,
                        Collections.emptyList()),
                ResponseField.forString("userType", "markedTypeEnum", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final String hashId;

        public final String name;

        public final String conversationRespondTime;

        public final Avatar avatar;

        public final String lastActivity;

        public final Boolean isBlockedByCurrentUser;

        public final Vendor vendor;

        public final UserMarkedTypeEnum userType;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public User(String typename, String id, String hashId, String name,
                    String conversationRespondTime, Avatar avatar, String lastActivity,
                    Boolean isBlockedByCurrentUser, Vendor vendor, UserMarkedTypeEnum userType) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // id is required by fields[1], so a reply with a null contact id fails here rather
            // than producing a User without one.
            this.id = Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.name = name;
            this.conversationRespondTime = conversationRespondTime;
            this.avatar = avatar;
            this.lastActivity = lastActivity;
            this.isBlockedByCurrentUser = isBlockedByCurrentUser;
            this.vendor = vendor;
            this.userType = userType;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public String getHashId() {
            return hashId;
        }

        public String getName() {
            return name;
        }

        public String getConversationRespondTime() {
            return conversationRespondTime;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getLastActivity() {
            return lastActivity;
        }

        public Boolean getIsBlockedByCurrentUser() {
            return isBlockedByCurrentUser;
        }

        public Vendor getVendor() {
            return vendor;
        }

        public UserMarkedTypeEnum getUserType() {
            return userType;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                    writer.writeString(fields[2], hashId);
                    writer.writeString(fields[3], name);
                    writer.writeString(fields[4], conversationRespondTime);
                    writer.writeObject(fields[5], avatar != null ? avatar.marshaller() : null);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[6], lastActivity);
                    writer.writeBoolean(fields[7], isBlockedByCurrentUser);
                    writer.writeObject(fields[8], vendor != null ? vendor.marshaller() : null);
                    // The enum is written back through rawValue(); a null userType is written as
                    // null.
                    writer.writeString(fields[9], userType != null ? userType.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "User{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "hashId=" + hashId + ", "
                        + "name=" + name + ", "
                        + "conversationRespondTime=" + conversationRespondTime + ", "
                        + "avatar=" + avatar + ", "
                        + "lastActivity=" + lastActivity + ", "
                        + "isBlockedByCurrentUser=" + isBlockedByCurrentUser + ", "
                        + "vendor=" + vendor + ", "
                        + "userType=" + userType
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                // typename and id are compared directly since the constructor guarantees both; the
                // other eight fields use the null-safe form.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && ((this.hashId == null) ? (that.hashId == null) : this.hashId.equals(that.hashId))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.conversationRespondTime == null) ? (that.conversationRespondTime == null) : this.conversationRespondTime.equals(that.conversationRespondTime))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
                        && ((this.lastActivity == null) ? (that.lastActivity == null) : this.lastActivity.equals(that.lastActivity))
                        && ((this.isBlockedByCurrentUser == null) ? (that.isBlockedByCurrentUser == null) : this.isBlockedByCurrentUser.equals(that.isBlockedByCurrentUser))
                        && ((this.vendor == null) ? (that.vendor == null) : this.vendor.equals(that.vendor))
                        && ((this.userType == null) ? (that.userType == null) : this.userType.equals(that.userType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Ten fields are folded in declaration order; typename and id are hashed without a
                // null check for the same reason as in equals, and avatar and vendor add their own
                // cached hashes.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (hashId == null) ? 0 : hashId.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (conversationRespondTime == null) ? 0 : conversationRespondTime.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                h *= 1000003;
                h ^= (lastActivity == null) ? 0 : lastActivity.hashCode();
                h *= 1000003;
                h ^= (isBlockedByCurrentUser == null) ? 0 : isBlockedByCurrentUser.hashCode();
                h *= 1000003;
                h ^= (vendor == null) ? 0 : vendor.hashCode();
                h *= 1000003;
                h ^= (userType == null) ? 0 : userType.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<User> {
            /**
             * Avatar and Vendor mappers are created with this mapper and reused for every contact
             * it reads.
             */
            public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

            public final Vendor.Mapper vendorFieldMapper = new Vendor.Mapper();

            @Override
            public User map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final String hashId = reader.readString(fields[2]);
                final String name = reader.readString(fields[3]);
                final String conversationRespondTime = reader.readString(fields[4]);
                final Avatar avatar = reader.readObject(fields[5], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader reader) {
                        return avatarFieldMapper.map(reader);
                    }
                });
                final String lastActivity = reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
                final Boolean isBlockedByCurrentUser = reader.readBoolean(fields[7]);
                final Vendor vendor = reader.readObject(fields[8], new ResponseReader.ObjectReader<Vendor>() {
                    @Override
                    public Vendor read(ResponseReader reader) {
                        return vendorFieldMapper.map(reader);
                    }
                });
                final UserMarkedTypeEnum userType;
                // The enum is read as a string first: a null or missing value stays null and skips
                // safeValueOf, while any other string is handed to UserMarkedTypeEnum.safeValueOf.
                String userTypeStr = reader.readString(fields[9]);
                userType = userTypeStr != null ? UserMarkedTypeEnum.safeValueOf(userTypeStr) : null;
                return new User(typename, id, hashId, name, conversationRespondTime, avatar,
                        lastActivity, isBlockedByCurrentUser, vendor, userType);
            }
        }
    }

    /**
     * Image link of the contact. Both __typename and url are marked not optional, so the
     * constructor rejects a null url.
     */
    public static class Avatar {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String url;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Avatar(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Enforces the not-optional flag of fields[1] when the reply sends a null url.
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public String get__typename() {
            return typename;
        }

        public String getUrl() {
            return url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Avatar{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Avatar) {
                Avatar that = (Avatar) o;
                // Both fields are non-null by construction, so no null checks are needed; the
                // instanceof test means an Avatar never equals a Picture or Picture1 with the same
                // url.
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With typename hash t and url hash u: h = ((1000003 ^ t) * 1000003) ^ u, wrapping
                // on int overflow.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Avatar> {
            @Override
            public Avatar map(ResponseReader reader) {
                // Both strings are read before construction; a null url from the reply reaches the
                // constructor and fails there.
                final String typename = reader.readString(fields[0]);
                final String url = reader.readString(fields[1]);
                return new Avatar(typename, url);
            }
        }
    }

    /**
     * Vendor linked to the contact; only __typename is required, and status is a nested object
     * read by Status.Mapper.
     */
    public static class Vendor {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forObject("status", "status", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final String name;

        public final Status status;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Vendor(String typename, String id, String name, Status status) {
            // Only __typename is checked; id, name and status may each be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.status = status;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Status getStatus() {
            return status;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                    writer.writeString(fields[2], name);
                    // A null status is written as null rather than asking it for a marshaller.
                    writer.writeObject(fields[3], status != null ? status.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Vendor{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "status=" + status
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Vendor) {
                Vendor that = (Vendor) o;
                // typename is compared directly and the rest null-safe; status is compared by
                // Status.equals.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Four fields are folded in order, null ones adding 0; status adds its own cached
                // hash.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Vendor> {
            /**
             * One Status.Mapper is kept per Vendor.Mapper and reused for each vendor it reads.
             */
            public final Status.Mapper statusFieldMapper = new Status.Mapper();

            @Override
            public Vendor map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final String name = reader.readString(fields[2]);
                // The status object is read through fields[3] and mapped with Status.fields.
                final Status status = reader.readObject(fields[3], new ResponseReader.ObjectReader<Status>() {
                    @Override
                    public Status read(ResponseReader reader) {
                        return statusFieldMapper.map(reader);
                    }
                });
                return new Vendor(typename, id, name, status);
            }
        }
    }

    /**
     * A status carrying only __typename and an optional id.
     */
    public static class Status {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Status(String typename, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // id may be null, matching the true optional flag on fields[1].
            this.id = id;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Status{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Status) {
                Status that = (Status) o;
                // typename is compared directly, id null-safe.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // h = ((1000003 ^ t) * 1000003) ^ i, where t is typename's hash and i is id's
                // hash, or 0 when id is null.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Status> {
            @Override
            public Status map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // id goes through the reader's CustomType.ID adapter, like the other ID fields in
                // this query.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                return new Status(typename, id);
            }
        }
    }

    /**
     * Most recent message of a conversation. Two of its aliases cross over: userId holds the
     * schema field sender, an ID, while sender holds the schema field creator, an object with a
     * name. So getUserId() returns the ID from sender, and getSender() returns the creator object.
     */
    public static class LastMessage {
        /**
         * Ten entries, indexed 0 to 9 by both the mapper and the marshaller. date is the alias for
         * createdAt, a DATETIMESCALAR custom scalar; picture is the alias for file with size
         * LARGE; messageType is read as a string and converted to an enum. Every entry but
         * __typename is optional.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList()),
                ResponseField.forCustomType("userId", "sender", null, true, CustomType.ID,
                        Collections.emptyList()),
                ResponseField.forCustomType("date", "createdAt", null, true, CustomType.DATETIMESCALAR,
                        Collections.emptyList()),
                ResponseField.forBoolean("isSeen", "isSeen", null, true, Collections.emptyList()),
                ResponseField.forObject("sender", "creator", null, true,
                        Collections.emptyList()),
                ResponseField.forString("messageType", "messageType", null, true, Collections.emptyList()),
                ResponseField.forObject("picture", "file", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", "LARGE").build(), true,
                        Collections.emptyList()),
                ResponseField.forObject("repliedMessage", "repliedMessage", null, true,
                        Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final String message;

        public final String userId;

        /**
         * Holds whatever the reader's DATETIMESCALAR adapter returns, as a String; no date parsing
         * happens in this class.
         */
        public final String date;

        public final Boolean isSeen;

        public final Sender sender;

        /**
         * Null when the reply has no message type; otherwise the result of
         * ConversationMessageTypeEnum.safeValueOf on the raw string.
         */
        public final ConversationMessageTypeEnum messageType;

        public final Picture picture;

        public final RepliedMessage repliedMessage;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public LastMessage(String typename, String id, String message, String userId, String date,
                           Boolean isSeen, Sender sender, ConversationMessageTypeEnum messageType,
                           Picture picture, RepliedMessage repliedMessage) {
            // Only __typename is checked; any of the nine other values may be null, including
            // sender, picture and repliedMessage.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.message = message;
            this.userId = userId;
            this.date = date;
            this.isSeen = isSeen;
            this.sender = sender;
            this.messageType = messageType;
            this.picture = picture;
            this.repliedMessage = repliedMessage;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getUserId() {
            return userId;
        }

        public String getDate() {
            return date;
        }

        public Boolean getIsSeen() {
            return isSeen;
        }

        public Sender getSender() {
            return sender;
        }

        public ConversationMessageTypeEnum getMessageType() {
            return messageType;
        }

        public Picture getPicture() {
            return picture;
        }

        public RepliedMessage getRepliedMessage() {
            return repliedMessage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                    writer.writeString(fields[2], message);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[3], userId);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[4], date);
                    writer.writeBoolean(fields[5], isSeen);
                    writer.writeObject(fields[6], sender != null ? sender.marshaller() : null);
                    // The enum goes back to its raw string through rawValue(); null stays null.
                    writer.writeString(fields[7], messageType != null ? messageType.rawValue() : null);
                    writer.writeObject(fields[8], picture != null ? picture.marshaller() : null);
                    writer.writeObject(fields[9], repliedMessage != null ? repliedMessage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "LastMessage{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "message=" + message + ", "
                        + "userId=" + userId + ", "
                        + "date=" + date + ", "
                        + "isSeen=" + isSeen + ", "
                        + "sender=" + sender + ", "
                        + "messageType=" + messageType + ", "
                        + "picture=" + picture + ", "
                        + "repliedMessage=" + repliedMessage
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LastMessage) {
                LastMessage that = (LastMessage) o;
                // typename is compared directly and the other nine fields null-safe; nested
                // objects use their own equals, which for repliedMessage descends into Sender1 and
                // Picture1.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
                        && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
                        && ((this.isSeen == null) ? (that.isSeen == null) : this.isSeen.equals(that.isSeen))
                        && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender))
                        && ((this.messageType == null) ? (that.messageType == null) : this.messageType.equals(that.messageType))
                        && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
                        && ((this.repliedMessage == null) ? (that.repliedMessage == null) : this.repliedMessage.equals(that.repliedMessage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Ten fields are folded in declaration order; nested sender, picture and
                // repliedMessage add their own cached hashes, so the first hash of a LastMessage
                // also caches theirs.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= (date == null) ? 0 : date.hashCode();
                h *= 1000003;
                h ^= (isSeen == null) ? 0 : isSeen.hashCode();
                h *= 1000003;
                h ^= (sender == null) ? 0 : sender.hashCode();
                h *= 1000003;
                h ^= (messageType == null) ? 0 : messageType.hashCode();
                h *= 1000003;
                h ^= (picture == null) ? 0 : picture.hashCode();
                h *= 1000003;
                h ^= (repliedMessage == null) ? 0 : repliedMessage.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LastMessage> {
            /**
             * Three nested mappers are built once with this mapper and reused for every message it
             * reads; repliedMessageFieldMapper in turn holds the Sender1 and Picture1 mappers.
             */
            public final Sender.Mapper senderFieldMapper = new Sender.Mapper();

            public final Picture.Mapper pictureFieldMapper = new Picture.Mapper();

            public final RepliedMessage.Mapper repliedMessageFieldMapper = new RepliedMessage.Mapper();

            @Override
            public LastMessage map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final String message = reader.readString(fields[2]);
                // userId reads fields[3], whose schema name is sender; the sender object is read
                // separately below from fields[6], whose schema name is creator.
                final String userId = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
                final String date = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
                final Boolean isSeen = reader.readBoolean(fields[5]);
                final Sender sender = reader.readObject(fields[6], new ResponseReader.ObjectReader<Sender>() {
                    @Override
                    public Sender read(ResponseReader reader) {
                        return senderFieldMapper.map(reader);
                    }
                });
                final ConversationMessageTypeEnum messageType;
                // Same string-then-enum step as userType in User.Mapper: null stays null, and only
                // non-null strings reach safeValueOf.
                String messageTypeStr = reader.readString(fields[7]);
                messageType = messageTypeStr != null ? ConversationMessageTypeEnum.safeValueOf(messageTypeStr) : null;
                final Picture picture = reader.readObject(fields[8], new ResponseReader.ObjectReader<Picture>() {
                    @Override
                    public Picture read(ResponseReader reader) {
                        return pictureFieldMapper.map(reader);
                    }
                });
                // Read with RepliedMessage.fields, which asks for the quoted message's id, sender,
                // message and picture but not its own replied message, so the nesting stops at one
                // level.
                final RepliedMessage repliedMessage = reader.readObject(fields[9],
                        new ResponseReader.ObjectReader<RepliedMessage>() {
                            @Override
                            public RepliedMessage read(ResponseReader reader) {
                                return repliedMessageFieldMapper.map(reader);
                            }
                        });
                return new LastMessage(typename, id, message, userId, date, isSeen, sender,
                        messageType, picture, repliedMessage);
            }
        }
    }

    /**
     * Creator of the last message, carrying only an optional name; the creator of a replied
     * message uses Sender1, which also carries a required id.
     */
    public static class Sender {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String name;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Sender(String typename, String name) {
            // name may be null; only __typename is required.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = name;
        }

        public String get__typename() {
            return typename;
        }

        public String getName() {
            return name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], name);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Sender{"
                        + "__typename=" + typename + ", "
                        + "name=" + name
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sender) {
                Sender that = (Sender) o;
                // typename is compared directly and name null-safe; the instanceof test keeps a
                // Sender apart from a Sender1 with the same name.
                return this.typename.equals(that.typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // h = ((1000003 ^ t) * 1000003) ^ n, where n is name's hash, or 0 when name is
                // null.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Sender> {
            @Override
            public Sender map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String name = reader.readString(fields[1]);
                return new Sender(typename, name);
            }
        }
    }

    /**
     * Attached image of the last message, read from the file field with size LARGE. It has the
     * same shape and rules as Avatar, with a required url, but is a separate class.
     */
    public static class Picture {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String url;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Picture(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A file object that comes back without a url fails here, matching the not-optional
            // flag of fields[1].
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public String get__typename() {
            return typename;
        }

        public String getUrl() {
            return url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Picture{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Picture) {
                Picture that = (Picture) o;
                // Both fields are non-null by construction, so no null checks; the instanceof test
                // keeps Picture apart from Avatar and Picture1.
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same two-field fold as Avatar.hashCode: ((1000003 ^ t) * 1000003) ^ u.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Picture> {
            @Override
            public Picture map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String url = reader.readString(fields[1]);
                return new Picture(typename, url);
            }
        }
    }

    /**
     * Message quoted by the last message, with its creator as Sender1 and its image as Picture1;
     * only __typename is required.
     */
    public static class RepliedMessage {
        /**
         * sender is the alias for creator and picture the alias for file with size LARGE, the same
         * aliases LastMessage uses, but they map to Sender1 and Picture1 because this selection
         * also asks for the creator's id.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forObject("sender", "creator", null, true,
                        Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList()),
                ResponseField.forObject("picture", "file", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", "LARGE").build(), true,
                        Collections.emptyList())
        };

        public final String typename;

        public final String id;

        /**
         * Sender1 rather than Sender, because this selection asks for the creator's id as well as
         * its name.
         */
        public final Sender1 sender;

        public final String message;

        public final Picture1 picture;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public RepliedMessage(String typename, String id, Sender1 sender, String message,
                              Picture1 picture) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.sender = sender;
            this.message = message;
            this.picture = picture;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public Sender1 getSender() {
            return sender;
        }

        public String getMessage() {
            return message;
        }

        public Picture1 getPicture() {
            return picture;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                    // A null sender or picture is written as null; present ones write themselves
                    // through their own marshallers.
                    writer.writeObject(fields[2], sender != null ? sender.marshaller() : null);
                    writer.writeString(fields[3], message);
                    writer.writeObject(fields[4], picture != null ? picture.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "RepliedMessage{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "sender=" + sender + ", "
                        + "message=" + message + ", "
                        + "picture=" + picture
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RepliedMessage) {
                RepliedMessage that = (RepliedMessage) o;
                // typename is compared directly; id, sender, message and picture use the null-safe
                // form.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender))
                        && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                        && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Five fields are folded in order; sender and picture add their own cached hashes.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (sender == null) ? 0 : sender.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                h *= 1000003;
                h ^= (picture == null) ? 0 : picture.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RepliedMessage> {
            /**
             * Sender1 and Picture1 mappers are created once with this mapper and reused for every
             * replied message.
             */
            public final Sender1.Mapper sender1FieldMapper = new Sender1.Mapper();

            public final Picture1.Mapper picture1FieldMapper = new Picture1.Mapper();

            @Override
            public RepliedMessage map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                // The nested creator is read from fields[2] and mapped with Sender1.fields, which
                // requires an id.
                final Sender1 sender = reader.readObject(fields[2], new ResponseReader.ObjectReader<Sender1>() {
                    @Override
                    public Sender1 read(ResponseReader reader) {
                        return sender1FieldMapper.map(reader);
                    }
                });
                final String message = reader.readString(fields[3]);
                final Picture1 picture = reader.readObject(fields[4], new ResponseReader.ObjectReader<Picture1>() {
                    @Override
                    public Picture1 read(ResponseReader reader) {
                        return picture1FieldMapper.map(reader);
                    }
                });
                return new RepliedMessage(typename, id, sender, message, picture);
            }
        }
    }

    /**
     * Creator of a replied message; unlike Sender it carries an id, and that id is required.
     */
    public static class Sender1 {
        /**
         * Three entries; id at index 1 is marked not optional, which the constructor enforces.
         */
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final String name;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Sender1(String typename, String id, String name) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // id is required by fields[1], so a replied message whose creator has no id fails to
            // map here.
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = name;
        }

        public String get__typename() {
            return typename;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
                    writer.writeString(fields[2], name);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Sender1{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sender1) {
                Sender1 that = (Sender1) o;
                // typename and id are compared directly, name null-safe.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // h = ((((1000003 ^ t) * 1000003) ^ d) * 1000003) ^ n, with d the id hash and n
                // the name hash or 0 when name is null.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Sender1> {
            @Override
            public Sender1 map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final String name = reader.readString(fields[2]);
                return new Sender1(typename, id, name);
            }
        }
    }

    /**
     * Image of a replied message, with the same shape as Picture and a required url.
     */
    public static class Picture1 {
        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String url;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Picture1(String typename, String url) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A null url in the replied message's file object fails here.
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public String get__typename() {
            return typename;
        }

        public String getUrl() {
            return url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Picture1{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Picture1) {
                Picture1 that = (Picture1) o;
                // Both fields are non-null by construction; the instanceof test keeps Picture1
                // apart from Picture and Avatar.
                return this.typename.equals(that.typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same two-field fold: ((1000003 ^ t) * 1000003) ^ u.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Picture1> {
            @Override
            public Picture1 map(ResponseReader reader) {
                // Last link of the mapper chain: both strings are read in fields order and handed
                // to the constructor, which rejects a null url.
                final String typename = reader.readString(fields[0]);
                final String url = reader.readString(fields[1]);
                return new Picture1(typename, url);
            }
        }
    }
}
