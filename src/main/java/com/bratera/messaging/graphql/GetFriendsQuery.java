/*
 * Builds and decodes one GraphQL query that takes no variables and fetches a contact result
 * holding two lists: entries with hashId, name, avatar and a follow flag, and entries with only
 * name and mobile. OperationRequestBodyComposer turns QUERY_DOCUMENT into a request body, and
 * SimpleOperationResponseParser turns the reply into a tree of nested objects. The parser walks
 * that tree through responseFieldMapper(): Data.Mapper reads the aliased result object,
 * Result.Mapper reads both lists item by item, and UserList.Mapper reads each nested Avatar. Each
 * nested class keeps a static responseFields array whose order and optional flags drive both its
 * Mapper and its marshaller, which writes the same shape back out. The value classes store their
 * fields as finals and keep toString and hashCode in transient volatile caches.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import okio.Buffer;

import okio.BufferedSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;

import okio.ByteString;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

public final class GetFriendsQuery implements Query<GetFriendsQuery.Data, GetFriendsQuery.Data, Operation.Variables> {
  /**
   * Opaque fixed id returned by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document does not change it.
   */
  public static final String OPERATION_ID = "83887b59cbb33d00db8a11d53f6e0ce795406dfb447408ff0988717ea69c579f";

  /**
   * Minified once, when the class loads, so request bodies carry the compact text. The alias
   * result: getUserClientContact is why Data.responseFields pairs the response name result with
   * the field name getUserClientContact. Each __typename requested here is read back into a
   * non-null typename field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getFriends {\n"
      + "  result: getUserClientContact {\n"
      + "    __typename\n"
      + "    userList {\n"
      + "      __typename\n"
      + "      hashId\n"
      + "      name\n"
      + "      avatar(size: MEDIUM) {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      isFollowedByCurrentUser\n"
      + "    }\n"
      + "    notUserList {\n"
      + "      __typename\n"
      + "      name\n"
      + "      mobile\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single anonymous constant, so name() returns the same instance on every call. Its text
   * matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getFriends";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance is held and variables() returns
   * it as is.
   */
  public final Operation.Variables variableValues = Operation.EMPTY_VARIABLES;

  /**
   * Full form called through the Operation interface. The two overloads below fix
   * includeOptimisticData to false and withDataFieldsOnly to true, and the last one also uses the
   * default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody(boolean includeOptimisticData, boolean withDataFieldsOnly,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, includeOptimisticData, withDataFieldsOnly, scalarTypeAdapters);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends in the two-argument source form, which passes this operation to
   * SimpleOperationResponseParser. That parser reads through responseFieldMapper(), so the decoded
   * shape is the one the Mapper classes define.
   */
  public Response<GetFriendsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<GetFriendsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A fresh okio Buffer is filled with the bytes, supplying the BufferedSource that the parser
    // reads from.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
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
   * Returns its argument because the Query type uses Data both for the raw data and for the
   * wrapped result.
   */
  @Override
  public GetFriendsQuery.Data wrapData(GetFriendsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variableValues;
  }

  /**
   * Each call builds a new Data.Mapper, which in turn builds its own chain of nested mappers down
   * to Avatar.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetFriendsQuery.Data> responseFieldMapper() {
    return new GetFriendsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Same as calling new GetFriendsQuery(), because Builder holds no settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to configure because the query has no variables. Each build() call returns a new
   * GetFriendsQuery.
   */
  public static final class Builder {
    public GetFriendsQuery build() {
      return new GetFriendsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one field is marked optional, so result may be null. The marshaller and equals guard for
     * that, and so do hashCode and toString.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("result", "getUserClientContact", null, true, Collections.emptyList())
    };

    public final Result result;

    /**
     * The caches are transient so Java serialization skips them, and volatile so a value stored by
     * one thread is visible to the others.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * This flag is set only after cachedHashCode is stored. With both fields volatile, a thread
     * that reads true also sees the stored hash. Two threads may both compute the hash on first
     * use, but they store the same number.
     */
    public transient volatile boolean hashCodeMemoized;

    public Data(Result result) {
      this.result = result;
    }

    public Result getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null instead of calling its marshaller.
          writer.writeObject(responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      // The first call builds and stores the string, and later calls return the stored copy.
      // Concurrent first calls may each build an identical string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "result=" + result
          + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, so two Data objects whose results are both null are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked example: with a null result, h = (1 * 1000003) ^ 0 = 1000003. The nested classes
        // repeat the multiply-then-XOR step once per field.
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every call to map.
       */
      public final Result.Mapper resultMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback passes a reader positioned on the nested object to the shared
        // Result.Mapper.
        final Result result = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class UserList {
    /**
     * The Mapper and the marshaller index this array by position, so inserting a field means
     * shifting every later index. Only __typename is non-optional. The size MEDIUM argument on
     * avatar mirrors avatar(size: MEDIUM) in QUERY_DOCUMENT, so edit the two together.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("hashId", "hashId", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", "MEDIUM")
        .build(), true, Collections.emptyList()),
      ResponseField.forBoolean("isFollowedByCurrentUser", "isFollowedByCurrentUser", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String hashId;

    public final String name;

    public final Avatar avatar;

    public final Boolean isFollowedByCurrentUser;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public UserList(String typename, String hashId, String name, Avatar avatar, Boolean isFollowedByCurrentUser) {
      // Only __typename is rejected when null, matching its non-optional flag. The other four
      // fields may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hashId = hashId;
      this.name = name;
      this.avatar = avatar;
      this.isFollowedByCurrentUser = isFollowedByCurrentUser;
    }

    public String get__typename() {
      return this.typename;
    }

    public String getHashId() {
      return this.hashId;
    }

    public String getName() {
      return this.name;
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public Boolean getIsFollowedByCurrentUser() {
      return this.isFollowedByCurrentUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in responseFields order. A null avatar is written as null rather
          // than marshalled.
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], hashId);
          writer.writeString(responseFields[2], name);
          writer.writeObject(responseFields[3], avatar != null ? avatar.marshaller() : null);
          writer.writeBoolean(responseFields[4], isFollowedByCurrentUser);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UserList{"
          + "__typename=" + typename + ", "
          + "hashId=" + hashId + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "isFollowedByCurrentUser=" + isFollowedByCurrentUser
          + "}";
      }
      return cachedToString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // typename needs no null guard because the constructor rejects null, and each optional
        // field adds 0 when null. Worked example: with all optional fields null, h = (1000003 ^ t)
        // multiplied four more times by 1000003 with int overflow wrapping, where t is
        // typename.hashCode().
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (hashId == null) ? 0 : hashId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (isFollowedByCurrentUser == null) ? 0 : isFollowedByCurrentUser.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserList) {
        UserList that = (UserList) o;
        // typename is compared directly because it is never null. For the optional fields, two
        // nulls count as equal.
        return ((this.typename.equals(that.typename)))
          && ((this.hashId == null) ? (that.hashId == null) : this.hashId.equals(that.hashId))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
          && ((this.isFollowedByCurrentUser == null) ? (that.isFollowedByCurrentUser == null) : this.isFollowedByCurrentUser.equals(that.isFollowedByCurrentUser));
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<UserList> {
      public final Avatar.Mapper avatarMapper = new Avatar.Mapper();

      @Override
      public UserList map(ResponseReader reader) {
        // Reads the fields by array position. If the reader yields a null __typename, the
        // constructor fails with the message __typename == null.
        final String __typename = reader.readString(responseFields[0]);
        final String hashId = reader.readString(responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        // The nested avatar object goes to the shared Avatar.Mapper, created once per
        // UserList.Mapper.
        final Avatar avatar = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        final Boolean isFollowedByCurrentUser = reader.readBoolean(responseFields[4]);
        return new UserList(__typename, hashId, name, avatar, isFollowedByCurrentUser);
      }
    }
  }

  public static class Avatar {
    /**
     * Both fields are non-optional, so every Avatar holds a non-null typename and url. That is why
     * hashCode and equals skip null checks.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Avatar(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A null url fails here, and the exception propagates out of Avatar.Mapper and through
      // UserList.Mapper, so the enclosing item is not built.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String get__typename() {
      return this.typename;
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Avatar{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return cachedToString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ url.hashCode(), with
        // int overflow wrapping.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.typename.equals(that.typename)
          && this.url.equals(that.url);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String url = reader.readString(responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  public static class Result {
    /**
     * Both lists are optional, so either reference may be null. Their items are objects mapped by
     * UserList.Mapper and NotUserList.Mapper.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("userList", "userList", null, true, Collections.emptyList()),
      ResponseField.forList("notUserList", "notUserList", null, true, Collections.emptyList())
    };

    public final String typename;

    public final List<UserList> userList;

    public final List<NotUserList> notUserList;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Result(String typename, List<UserList> userList, List<NotUserList> notUserList) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userList = userList;
      this.notUserList = notUserList;
    }

    public String get__typename() {
      return this.typename;
    }

    public List<UserList> getUserList() {
      return this.userList;
    }

    public List<NotUserList> getNotUserList() {
      return this.notUserList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // ListWriter receives a raw List, hence the unchecked cast. Each item is written through
          // its own marshaller, in list order.
          writer.writeList(responseFields[1], userList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserList $item : (List<UserList>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(responseFields[2], notUserList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (NotUserList $item : (List<NotUserList>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Result{"
          + "__typename=" + typename + ", "
          + "userList=" + userList + ", "
          + "notUserList=" + notUserList
          + "}";
      }
      return cachedToString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null list contributes 0, while an empty list contributes List.hashCode() of no items,
        // which is 1. The two therefore hash differently, in line with equals, which also treats
        // null and empty as unequal.
        h ^= (userList == null) ? 0 : userList.hashCode();
        h *= 1000003;
        h ^= (notUserList == null) ? 0 : notUserList.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.typename.equals(that.typename)
          && ((this.userList == null) ? (that.userList == null) : this.userList.equals(that.userList))
          && ((this.notUserList == null) ? (that.notUserList == null) : this.notUserList.equals(that.notUserList));
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Both item mappers are created once and reused for every list element.
       */
      public final UserList.Mapper userListMapper = new UserList.Mapper();

      public final NotUserList.Mapper notUserListMapper = new NotUserList.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // For each element, the ListReader asks listItemReader to read one object and passes that
        // object's reader to the shared UserList.Mapper. notUserList below follows the same
        // two-step pattern.
        final List<UserList> userList = reader.readList(responseFields[1], new ResponseReader.ListReader<UserList>() {
          @Override
          public UserList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserList>() {
              @Override
              public UserList read(ResponseReader reader) {
                return userListMapper.map(reader);
              }
            });
          }
        });
        final List<NotUserList> notUserList = reader.readList(responseFields[2], new ResponseReader.ListReader<NotUserList>() {
          @Override
          public NotUserList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<NotUserList>() {
              @Override
              public NotUserList read(ResponseReader reader) {
                return notUserListMapper.map(reader);
              }
            });
          }
        });
        return new Result(__typename, userList, notUserList);
      }
    }
  }

  public static class NotUserList {
    /**
     * Only __typename is required. name and mobile may be null, and equals and hashCode guard
     * both.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("mobile", "mobile", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final String mobile;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public NotUserList(String typename, String name, String mobile) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.mobile = mobile;
    }

    public String get__typename() { return this.typename; }

    public String getName() {
      return this.name;
    }

    public String getMobile() {
      return this.mobile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in responseFields order: typename, name, then mobile.
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], name);
          writer.writeString(responseFields[2], mobile);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "NotUserList{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "mobile=" + mobile
          + "}";
      }
      return cachedToString;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same multiply-then-XOR chain as UserList. A null name or mobile adds 0 at its step, but
        // the multiply by 1000003 still runs, so a field's position still shapes the result.
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NotUserList) {
        NotUserList that = (NotUserList) o;
        return this.typename.equals(that.typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.mobile == null) ? (that.mobile == null) : this.mobile.equals(that.mobile));
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<NotUserList> {
      @Override
      public NotUserList map(ResponseReader reader) {
        // Reads the three strings by position. A null __typename makes the constructor fail with
        // __typename == null.
        final String __typename = reader.readString(responseFields[0]);
        final String name = reader.readString(responseFields[1]);
        final String mobile = reader.readString(responseFields[2]);
        return new NotUserList(__typename, name, mobile);
      }
    }
  }
}
