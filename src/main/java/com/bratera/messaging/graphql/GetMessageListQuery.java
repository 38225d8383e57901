/*
 * Builds and decodes one paged GraphQL read of a conversation's messages, sorted by id descending,
 * where each message carries the shared MessageData fields plus at most one replied-to message. A
 * caller creates the query through the constructor or Builder, which fixes conversationId, limit
 * and offset into Variables. The Apollo runtime then writes those variables and the query text
 * into a request body and passes the JSON reply back through parse. Parsing goes through
 * Data.Mapper, Result.Mapper, Message.Mapper and RepliedMessage.Mapper in that nesting, and each
 * Fragments.Mapper reads the MessageData fields from the same object reader. Every model keeps
 * final fields, caches its toString and hashCode on first use, and has a marshaller that writes
 * fields in the order its mapper reads them.
 */
package com.bratera.messaging.graphql;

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
import com.bratera.messaging.graphql.fragment.MessageData;
import com.bratera.messaging.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class GetMessageListQuery implements Query<GetMessageListQuery.Data, GetMessageListQuery.Data, GetMessageListQuery.Variables> {
  /**
   * Fixed operation identifier returned by operationId(). The request body composer receives it
   * alongside the document.
   */
  public static final String OPERATION_ID = "2e582f503503e72eed062e3264da1017d0924fde607c3c940b9f8f185ae48222";

  /**
   * Minified once, at class load. Sorting is fixed to id descending, and only the limit and offset
   * values change between calls, so limit 20 with offset 40 asks for the third page of twenty.
   * MessageData is requested for each message and again for its repliedMessage, so replies are
   * followed only one level deep.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getMessageList($conversationId: ID!, $limit: Int!, $offset: Int!) {\n"
      + "  result: readConversationMessages(conversationId: $conversationId, filter: {limit: $limit, offset: $offset, sort: {field: \"id\", dir: \"desc\"}}) {\n"
      + "    __typename\n"
      + "    messages: conversationMessages {\n"
      + "      __typename\n"
      + "      ...MessageData\n"
      + "      repliedMessage {\n"
      + "        __typename\n"
      + "        ...MessageData\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment MessageData on ConversationMessage {\n"
      + "  __typename\n"
      + "  id\n"
      + "  message\n"
      + "  conversationId\n"
      + "  seen: isSeen\n"
      + "  date: createdAt\n"
      + "  senderId: sender\n"
      + "  receiverId: receiver\n"
      + "  sender: creator {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  product {\n"
      + "    __typename\n"
      + "    id\n"
      + "    picture: photo(size: MEDIUM) {\n"
      + "      __typename\n"
      + "      url\n"
      + "    }\n"
      + "    name\n"
      + "    price\n"
      + "    primaryPrice\n"
      + "  }\n"
      + "  picture: file(size: LARGE) {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}"
  );

  /**
   * The name reported by name() matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMessageList";
    }
  };

  public final GetMessageListQuery.Variables variables;

  /**
   * A null conversationId is rejected. limit and offset have no range check, so zero or negative
   * values are passed through unchanged.
   */
  public GetMessageListQuery(@NotNull String conversationId, int limit, int offset) {
    Utils.checkNotNull(conversationId, "conversationId == null");
    variables = new GetMessageListQuery.Variables(conversationId, limit, offset);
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
  public GetMessageListQuery.Data wrapData(GetMessageListQuery.Data data) {
    return data;
  }

  @Override
  public GetMessageListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMessageListQuery.Data> responseFieldMapper() {
    return new GetMessageListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public ByteString composeRequestBody() {
    // Default form: automatic persisted queries are off, the full document is included, and the
    // default scalar adapters are used, including the one for the ID custom type.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All parse overloads lead to parse(BufferedSource, ScalarTypeAdapters). That method hands the
   * reply to SimpleOperationResponseParser, which builds Data through responseFieldMapper(). Read
   * failures surface as IOException.
   */
  public Response<GetMessageListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetMessageListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<GetMessageListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetMessageListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into a new okio Buffer so they can go through the single
    // BufferedSource parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start at Java defaults: limit and offset stay 0 if never set. An unset conversationId
   * is caught only by the null check in build(), not when it is assigned.
   */
  public static final class Builder {
    public @NotNull String conversationId;

    public int limit;

    public int offset;

    public Builder conversationId(@NotNull String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public GetMessageListQuery build() {
      Utils.checkNotNull(conversationId, "conversationId == null");
      return new GetMessageListQuery(conversationId, limit, offset);
    }
  }

  /**
   * Holds the three inputs twice: as typed fields and as an ordered name-to-value map. The map and
   * the marshaller are separate views of the same values, so any added variable must be added to
   * both.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String conversationId;

    public final int limit;

    public final int offset;

    /**
     * LinkedHashMap keeps insertion order, so the map lists conversationId, then limit, then
     * offset. Because it is transient, Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String conversationId, int limit, int offset) {
      this.conversationId = conversationId;
      this.limit = limit;
      this.offset = offset;
      this.valueMap.put("conversationId", conversationId);
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
    }

    public @NotNull String conversationId() {
      return conversationId;
    }

    public int limit() {
      return limit;
    }

    public int offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, while the underlying map stays owned by this instance.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // conversationId is written through the ID custom scalar adapter, matching the ID! type
          // declared in the document, and not as a plain string. limit and offset are written as
          // Int.
          writer.writeCustom("conversationId", CustomType.ID, GetMessageListQuery.Variables.this.conversationId);
          writer.writeInt("limit", GetMessageListQuery.Variables.this.limit);
          writer.writeInt("offset", GetMessageListQuery.Variables.this.offset);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one field, aliased result, over readConversationMessages. Its argument map mirrors the
     * document: conversationId, limit and offset are marked as variables to be filled from
     * Variables, and sort is a literal. The true flag makes the field optional, which is why
     * result may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("result", "readConversationMessages", new UnmodifiableMapBuilder<String, Object>(2)
.put("conversationId", new UnmodifiableMapBuilder<String, Object>(2)
.put("kind", "Variable")
.put("variableName", "conversationId")
.build())
.put("filter", new UnmodifiableMapBuilder<String, Object>(3)
.put("limit", new UnmodifiableMapBuilder<String, Object>(2)
.put("kind", "Variable")
.put("variableName", "limit")
.build())
.put("offset", new UnmodifiableMapBuilder<String, Object>(2)
.put("kind", "Variable")
.put("variableName", "offset")
.build())
.put("sort", new UnmodifiableMapBuilder<String, Object>(2)
.put("field", "id")
.put("dir", "desc")
.build())
.build())
.build(), true, Collections.emptyList())
    };

    public final @Nullable GetMessageListQuery.Result result;

    /**
     * These lazy caches are transient, so they are rebuilt after deserialization. They are
     * volatile, so a value one thread stores is visible to others.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Data(@Nullable GetMessageListQuery.Result result) {
      this.result = result;
    }

    public @Nullable GetMessageListQuery.Result getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, and no marshaller is called for it.
          writer.writeObject(FIELDS[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. The cache is never cleared, because result
      // is final.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "result=" + result
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMessageListQuery.Data) {
        GetMessageListQuery.Data that = (GetMessageListQuery.Data) o;
        // Two Data values are equal when both results are null or when the results are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null result, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. The cache is stored before the volatile flag is set, so a thread that sees the
      // flag also sees the stored value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMessageListQuery.Data> {
      /**
       * One Result.Mapper is created per Data.Mapper and reused for every map call.
       */
      public final GetMessageListQuery.Result.Mapper resultFieldMapper = new GetMessageListQuery.Result.Mapper();

      @Override
      public GetMessageListQuery.Data map(ResponseReader reader) {
        // The nested ObjectReader passes the result object's own reader to Result.Mapper, which
        // reads that object's fields.
        final GetMessageListQuery.Result result = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetMessageListQuery.Result>() {
          @Override
          public GetMessageListQuery.Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new GetMessageListQuery.Data(result);
      }
    }
  }

  public static class Result {
    /**
     * __typename is required (false flag). messages is an optional list, aliased from
     * conversationMessages. Mapper and marshaller both reach these by index, so the array order
     * must not change.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("messages", "conversationMessages", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable List<GetMessageListQuery.Message> messages;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Result(@NotNull String __typename, @Nullable List<GetMessageListQuery.Message> messages) {
      // A null __typename throws here, while a null message list is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.messages = messages;
    }

    public @NotNull String get__typename() {
      return this.__typename;
    }

    public @Nullable List<GetMessageListQuery.Message> getMessages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeList receives the whole list, and the ListWriter writes each Message through its
          // own marshaller, in list order.
          writer.writeList(FIELDS[1], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetMessageListQuery.Message message : (List<GetMessageListQuery.Message>) items) {
                listItemWriter.writeObject(message.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Result{"
          + "__typename=" + __typename + ", "
          + "messages=" + messages
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMessageListQuery.Result) {
        GetMessageListQuery.Result that = (GetMessageListQuery.Result) o;
        return this.__typename.equals(that.__typename)
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes fields in a fixed order. h starts at 1, is multiplied by 1000003 and XORed with the
      // hash of __typename, then multiplied again and XORed with the list hash, or with 0 when
      // messages is null.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMessageListQuery.Result> {
      /**
       * Created once and shared by every list item this mapper reads.
       */
      public final GetMessageListQuery.Message.Mapper messageFieldMapper = new GetMessageListQuery.Message.Mapper();

      @Override
      public GetMessageListQuery.Result map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and passed to the shared Message.Mapper, so the
        // returned list keeps the order the reply gives, id descending.
        final List<GetMessageListQuery.Message> messages = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetMessageListQuery.Message>() {
          @Override
          public GetMessageListQuery.Message read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMessageListQuery.Message>() {
              @Override
              public GetMessageListQuery.Message read(ResponseReader reader) {
                return messageFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMessageListQuery.Result(__typename, messages);
      }
    }
  }

  public static class Message {
    /**
     * Index 0 is __typename and index 1 is the optional repliedMessage object. Mapper and
     * marshaller address entries by index, so the order must stay fixed.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("repliedMessage", "repliedMessage", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable GetMessageListQuery.RepliedMessage repliedMessage;

    public final GetMessageListQuery.Message.Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * __typename and fragments are required and throw when null. repliedMessage may be null.
     */
    public Message(@NotNull String __typename, @Nullable GetMessageListQuery.RepliedMessage repliedMessage,
        @NotNull GetMessageListQuery.Message.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.repliedMessage = repliedMessage;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String get__typename() {
      return this.__typename;
    }

    public @Nullable GetMessageListQuery.RepliedMessage getRepliedMessage() {
      return this.repliedMessage;
    }

    public GetMessageListQuery.Message.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], repliedMessage != null ? repliedMessage.marshaller() : null);
          // The fragment fields are written last, into the same writer, so they sit beside
          // __typename and repliedMessage and not in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Message{"
          + "__typename=" + __typename + ", "
          + "repliedMessage=" + repliedMessage + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMessageListQuery.Message) {
        GetMessageListQuery.Message that = (GetMessageListQuery.Message) o;
        return this.__typename.equals(that.__typename)
         && ((this.repliedMessage == null) ? (that.repliedMessage == null) : this.repliedMessage.equals(that.repliedMessage))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (repliedMessage == null) ? 0 : repliedMessage.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMessageListQuery.Message> {
      public final GetMessageListQuery.RepliedMessage.Mapper repliedMessageFieldMapper = new GetMessageListQuery.RepliedMessage.Mapper();

      public final GetMessageListQuery.Message.Fragments.Mapper fragmentsFieldMapper = new GetMessageListQuery.Message.Fragments.Mapper();

      @Override
      public GetMessageListQuery.Message map(ResponseReader reader) {
        // Reads __typename first, then repliedMessage, then the fragment. The fragment mapper
        // reads from this same reader, so the MessageData fields come from this message's own
        // object.
        final String __typename = reader.readString(FIELDS[0]);
        final GetMessageListQuery.RepliedMessage repliedMessage = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetMessageListQuery.RepliedMessage>() {
          @Override
          public GetMessageListQuery.RepliedMessage read(ResponseReader reader) {
            return repliedMessageFieldMapper.map(reader);
          }
        });
        final GetMessageListQuery.Message.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetMessageListQuery.Message(__typename, repliedMessage, fragments);
      }
    }

    /**
     * Wraps the MessageData fragment spread into each message and adds no fields of its own.
     */
    public static class Fragments {
      public final @NotNull MessageData messageData;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(@NotNull MessageData messageData) {
        this.messageData = Utils.checkNotNull(messageData, "messageData == null");
      }

      public @NotNull MessageData getMessageData() {
        return this.messageData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the MessageData fields into the enclosing object, not under a
            // separate key.
            writer.writeFragment(messageData.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "messageData=" + messageData
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetMessageListQuery.Message.Fragments) {
          GetMessageListQuery.Message.Fragments that = (GetMessageListQuery.Message.Fragments) o;
          return this.messageData.equals(that.messageData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same once-only scheme as the other models, mixing in only the MessageData hash.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= messageData.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMessageListQuery.Message.Fragments> {
        /**
         * A fragment entry keyed on __typename. It tells readFragment where the MessageData spread
         * sits, and the fragment is read from the current object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final MessageData.Mapper messageDataFieldMapper = new MessageData.Mapper();

        @Override
        public GetMessageListQuery.Message.Fragments map(ResponseReader reader) {
          // readFragment passes the current reader to MessageData.Mapper. The Fragments
          // constructor then throws if the fragment it gets back is null.
          MessageData messageData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MessageData>() {
            @Override
            public MessageData read(ResponseReader reader) {
              return messageDataFieldMapper.map(reader);
            }
          });
          return new GetMessageListQuery.Message.Fragments(messageData);
        }
      }
    }
  }

  /**
   * Same shape as Message, but without its own repliedMessage field. This matches the document,
   * which stops nesting after one level, so a reply's own reply is never read.
   */
  public static class RepliedMessage {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final GetMessageListQuery.RepliedMessage.Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public RepliedMessage(@NotNull String __typename,
        @NotNull GetMessageListQuery.RepliedMessage.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String get__typename() {
      return this.__typename;
    }

    public GetMessageListQuery.RepliedMessage.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the fragment fields, the same order the Mapper reads
          // them.
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RepliedMessage{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMessageListQuery.RepliedMessage) {
        GetMessageListQuery.RepliedMessage that = (GetMessageListQuery.RepliedMessage) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With __typename hash t and fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
      // computed once and then cached.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMessageListQuery.RepliedMessage> {
      public final GetMessageListQuery.RepliedMessage.Fragments.Mapper fragmentsFieldMapper = new GetMessageListQuery.RepliedMessage.Fragments.Mapper();

      @Override
      public GetMessageListQuery.RepliedMessage map(ResponseReader reader) {
        // Reads __typename before the fragment, and both come from the same reader for the reply
        // object.
        final String __typename = reader.readString(FIELDS[0]);
        final GetMessageListQuery.RepliedMessage.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetMessageListQuery.RepliedMessage(__typename, fragments);
      }
    }

    /**
     * Separate type from Message.Fragments even though both wrap only MessageData. Code that
     * handles messages and replies has to call getMessageData() on each one.
     */
    public static class Fragments {
      public final @NotNull MessageData messageData;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(@NotNull MessageData messageData) {
        this.messageData = Utils.checkNotNull(messageData, "messageData == null");
      }

      public @NotNull MessageData getMessageData() {
        return this.messageData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(messageData.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "messageData=" + messageData
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // The instanceof check means a Message.Fragments never equals a RepliedMessage.Fragments,
        // even when both hold equal MessageData.
        if (o instanceof GetMessageListQuery.RepliedMessage.Fragments) {
          GetMessageListQuery.RepliedMessage.Fragments that = (GetMessageListQuery.RepliedMessage.Fragments) o;
          return this.messageData.equals(that.messageData);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= messageData.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<GetMessageListQuery.RepliedMessage.Fragments> {
        /**
         * Same fragment entry as in Message.Fragments.Mapper, used for the reply object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final MessageData.Mapper messageDataFieldMapper = new MessageData.Mapper();

        @Override
        public GetMessageListQuery.RepliedMessage.Fragments map(ResponseReader reader) {
          // The current reply reader is passed to MessageData.Mapper. A null fragment causes the
          // constructor that follows to throw.
          MessageData messageData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MessageData>() {
            @Override
            public MessageData read(ResponseReader reader) {
              return messageDataFieldMapper.map(reader);
            }
          });
          return new GetMessageListQuery.RepliedMessage.Fragments(messageData);
        }
      }
    }
  }
}
