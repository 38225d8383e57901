/*
 * Holds one conversation message as read from a GraphQL response that selected the MessageData
 * fragment. Along with the message it holds the sender's name, an attached product with its photo,
 * and an attached file picture. FIELDS arrays describe each selected field and are addressed by
 * position: each Mapper reads a response in that index order into immutable objects, and each
 * marshaller writes the same fields back in the same order. Nested Sender, Product, Picture and
 * Picture1 objects are built by their own Mapper instances, which the enclosing Mapper holds and
 * reuses. Each class caches its toString and hashCode in volatile transient fields after the first
 * call.
 */
package com.bratera.messaging.graphql.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.bratera.messaging.graphql.type.CustomType;

import java.util.Collections;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

public class MessageData {

  /**
   * Query text for this fragment. Aliases such as "seen: isSeen" give the response key on the left
   * and the schema field on the right. FIELDS must list the same keys, fields and size arguments,
   * or reads will look up keys the response does not contain.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment MessageData on ConversationMessage {\n"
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
          + "}";

  /**
   * Each entry gives the response key, the schema field name, arguments, an optional flag and
   * conditions; only __typename is marked not optional. Positions are fixed: marshaller and Mapper
   * both address entries by index 0 through 10, so inserting a field means shifting every later
   * index in both places. Index 10 carries the argument map size=LARGE for the file picture.
   */
  public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()), ResponseField.forCustomType("conversationId", "conversationId", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("seen", "isSeen", null, true, Collections.emptyList()), ResponseField.forCustomType("date", "createdAt", null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("senderId", "sender", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("receiverId", "receiver", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forObject("sender", "creator", null, true, Collections.emptyList()), ResponseField.forObject("product", "product", null, true, Collections.emptyList()), ResponseField.forObject("picture", "file", new UnmodifiableMapBuilder<String, Object>(1).put("size", "LARGE").build(), true, Collections.emptyList())};

  /**
   * Required key: the constructor rejects null, and equals and hashCode call methods on it with no
   * null check.
   */
  public final String __typename;
  public final String id;
  public final String message;
  public final String conversationId;
  public final Boolean seen;
  /**
   * Filled from the createdAt scalar through the custom-type reader, so it holds the String that
   * read produced, not a parsed date.
   */
  public final String date;
  public final String senderId;
  public final String receiverId;
  /**
   * Creator object read from the schema field creator under the key sender, unlike senderId, which
   * is the ID scalar from the field named sender.
   */
  public final Sender sender;
  public final Product product;
  /**
   * File picture requested at size LARGE; a Picture1, kept distinct from the product's Picture.
   */
  public final Picture1 picture;

  /**
   * Lazily filled caches. Transient keeps them out of Java serialization, and volatile makes a
   * value written by one thread visible to others. Two threads may both compute a value at once;
   * they reach the same result because every field they read is final.
   */
  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked; every other argument may be null, matching the optional flags in
   * FIELDS.
   */
  public MessageData(final String __typename, final String id, final String message, final String conversationId, final Boolean seen, final String date, final String senderId, final String receiverId, final Sender sender, final Product product, final Picture1 picture) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.message = message;
    this.conversationId = conversationId;
    this.seen = seen;
    this.date = date;
    this.senderId = senderId;
    this.receiverId = receiverId;
    this.sender = sender;
    this.product = product;
    this.picture = picture;
  }

  public String get__typename() {
    return this.__typename;
  }

  public String getId() {
    return this.id;
  }

  public String getMessage() {
    return this.message;
  }

  public String getConversationId() {
    return this.conversationId;
  }

  public Boolean getSeen() {
    return this.seen;
  }

  public String getDate() {
    return this.date;
  }

  public String getSenderId() {
    return this.senderId;
  }

  public String getReceiverId() {
    return this.receiverId;
  }

  public Sender getSender() {
    return this.sender;
  }

  public Product getProduct() {
    return this.product;
  }

  public Picture1 getPicture() {
    return this.picture;
  }

  /**
   * Writes fields in FIELDS order. The casts are needed because writeCustom takes a
   * CustomTypeField while the array is typed as ResponseField.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(final ResponseWriter writer) {
        writer.writeString(FIELDS[0], MessageData.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], MessageData.this.id);
        writer.writeString(FIELDS[2], MessageData.this.message);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], MessageData.this.conversationId);
        writer.writeBoolean(FIELDS[4], MessageData.this.seen);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], MessageData.this.date);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], MessageData.this.senderId);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], MessageData.this.receiverId);
        // A null nested object is passed as a null marshaller instead of calling marshaller() on
        // null.
        writer.writeObject(FIELDS[8], MessageData.this.sender != null ? MessageData.this.sender.marshaller() : null);
        writer.writeObject(FIELDS[9], MessageData.this.product != null ? MessageData.this.product.marshaller() : null);
        writer.writeObject(FIELDS[10], MessageData.this.picture != null ? MessageData.this.picture.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and then reused. Nested objects contribute their own cached toString.
    if ($toString == null) {
      $toString = "MessageData{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "message=" + message + ", "
        + "conversationId=" + conversationId + ", "
        + "seen=" + seen + ", "
        + "date=" + date + ", "
        + "senderId=" + senderId + ", "
        + "receiverId=" + receiverId + ", "
        + "sender=" + sender + ", "
        + "product=" + product + ", "
        + "picture=" + picture
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares every data field, treating null as equal only to null; the cache fields take no
    // part.
    if (o instanceof MessageData) {
      MessageData that = (MessageData) o;
      return this.__typename.equals(that.__typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
       && ((this.conversationId == null) ? (that.conversationId == null) : this.conversationId.equals(that.conversationId))
       && ((this.seen == null) ? (that.seen == null) : this.seen.equals(that.seen))
       && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
       && ((this.senderId == null) ? (that.senderId == null) : this.senderId.equals(that.senderId))
       && ((this.receiverId == null) ? (that.receiverId == null) : this.receiverId.equals(that.receiverId))
       && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender))
       && ((this.product == null) ? (that.product == null) : this.product.equals(that.product))
       && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, with a null
    // field contributing 0. Field order therefore matters, and a null field still shifts the
    // fields after it. Example with __typename hashing to 5: h starts at 1, becomes 1000003, then
    // 1000003 ^ 5 = 1000006. Later multiplications overflow and wrap in int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (message == null) ? 0 : message.hashCode();
      h *= 1000003;
      h ^= (conversationId == null) ? 0 : conversationId.hashCode();
      h *= 1000003;
      h ^= (seen == null) ? 0 : seen.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= (senderId == null) ? 0 : senderId.hashCode();
      h *= 1000003;
      h ^= (receiverId == null) ? 0 : receiverId.hashCode();
      h *= 1000003;
      h ^= (sender == null) ? 0 : sender.hashCode();
      h *= 1000003;
      h ^= (product == null) ? 0 : product.hashCode();
      h *= 1000003;
      h ^= (picture == null) ? 0 : picture.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that sees
      // the flag true also sees the stored hash; the reverse order could let it return the default
      // 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Name of the message's creator. Only __typename is required; name may be null.
   */
  public static class Sender {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};

    public final String __typename;
    public final String name;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; name is stored as given.
     */
    public Sender(final String __typename, final String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String get__typename() {
      return this.__typename;
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Sender.this.__typename);
          writer.writeString(FIELDS[1], Sender.this.name);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like the outer toString; MessageData.toString includes this text for its sender.
      if ($toString == null) {
        $toString = "Sender{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sender) {
        Sender that = (Sender) o;
        // name uses the null-equals-null pattern; __typename needs no guard because the
        // constructor forbids null.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two keys in FIELDS order and builds a Sender. A null __typename from the reader
     * makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Sender> {

      @Override
      public Sender map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new Sender(__typename, name);
      }
    }
  }

  /**
   * Product attached to a message, with its photo requested at size MEDIUM.
   */
  public static class Product {

    /**
     * Here name and price are required as well as __typename, while id, the photo and primaryPrice
     * are optional. Index 2 passes size=MEDIUM to the photo field, under the key picture.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forObject("picture", "photo", new UnmodifiableMapBuilder<String, Object>(1).put("size", "MEDIUM").build(), true, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forInt("price", "price", null, false, Collections.emptyList()), ResponseField.forInt("primaryPrice", "primaryPrice", null, true, Collections.emptyList())};

    public final String __typename;
    public final String id;
    public final Picture picture;
    public final String name;
    /**
     * Primitive, so it cannot be null. equals compares it with == and hashCode XORs the raw value.
     */
    public final int price;
    /**
     * Boxed because its FIELDS entry is optional, so null is a valid value here.
     */
    public final Integer primaryPrice;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and name are checked for null; id, picture and primaryPrice may be null.
     */
    public Product(final String __typename, final String id, final Picture picture, final String name, final int price, final Integer primaryPrice) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.picture = picture;
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = price;
      this.primaryPrice = primaryPrice;
    }

    public String get__typename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public Picture getPicture() {
      return this.picture;
    }

    public String getName() {
      return this.name;
    }

    public int getPrice() {
      return this.price;
    }

    public Integer getPrimaryPrice() {
      return this.primaryPrice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Product.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Product.this.id);
          // A missing photo becomes a null marshaller, as in the outer class.
          writer.writeObject(FIELDS[2], Product.this.picture != null ? Product.this.picture.marshaller() : null);
          writer.writeString(FIELDS[3], Product.this.name);
          writer.writeInt(FIELDS[4], Product.this.price);
          writer.writeInt(FIELDS[5], Product.this.primaryPrice);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "picture=" + picture + ", "
          + "name=" + name + ", "
          + "price=" + price + ", "
          + "primaryPrice=" + primaryPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        // name is compared without a null guard because the constructor forbids null; the nullable
        // fields use the null-equals-null pattern.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
         && this.name.equals(that.name)
         && this.price == that.price
         && ((this.primaryPrice == null) ? (that.primaryPrice == null) : this.primaryPrice.equals(that.primaryPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // XORs the int directly, which matches Integer.hashCode for the same value. For example, a
        // price of 0 leaves the multiplied value unchanged.
        h ^= price;
        h *= 1000003;
        h ^= (primaryPrice == null) ? 0 : primaryPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Product> {

      /**
       * One Picture mapper per Product mapper, reused for every photo this mapper reads.
       */
      public final Picture.Mapper pictureFieldMapper = new Picture.Mapper();

      @Override
      public Product map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // The anonymous ObjectReader hands the nested reader to the shared Picture mapper to build
        // the photo.
        final Picture picture = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Picture>() {

          @Override
          public Picture read(final ResponseReader reader) {
            return pictureFieldMapper.map(reader);
          }
        });
        final String name = reader.readString(FIELDS[3]);
        // readInt yields an Integer, and assigning it to int unboxes it. A null price from the
        // reader therefore throws NullPointerException here, before the constructor runs.
        final int price = reader.readInt(FIELDS[4]);
        final Integer primaryPrice = reader.readInt(FIELDS[5]);
        return new Product(__typename, id, picture, name, price, primaryPrice);
      }
    }
  }

  /**
   * Product photo at size MEDIUM. Both keys are required and checked in the constructor.
   */
  public static class Picture {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    public final String __typename;
    public final String url;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Picture(final String __typename, final String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String get__typename() {
      return this.__typename;
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Picture.this.__typename);
          writer.writeString(FIELDS[1], Picture.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Picture) {
        Picture that = (Picture) o;
        // url is compared without a null guard because the constructor forbids null.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // url is XORed without a null check for the same reason.
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Picture from the nested reader it is given; within this class it is reached only
     * through Product.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Picture> {

      @Override
      public Picture map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Picture(__typename, url);
      }
    }
  }

  /**
   * Message file picture at size LARGE. It has the same shape as Picture but is a separate class
   * with its own FIELDS and Mapper.
   */
  public static class Picture1 {

    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};

    public final String __typename;
    public final String url;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Picture1(final String __typename, final String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String get__typename() {
      return this.__typename;
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], Picture1.this.__typename);
          writer.writeString(FIELDS[1], Picture1.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Picture1{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Because of this instanceof test, a Picture1 is never equal to a Picture with the same url.
      if (o instanceof Picture1) {
        Picture1 that = (Picture1) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and url in FIELDS order. A null for either makes the Picture1 constructor
     * throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Picture1> {

      @Override
      public Picture1 map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        return new Picture1(__typename, url);
      }
    }
  }

  /**
   * Entry point for turning a response object into MessageData. It holds one mapper per nested
   * object and reuses them across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<MessageData> {

    public final Sender.Mapper senderFieldMapper = new Sender.Mapper();

    public final Product.Mapper productFieldMapper = new Product.Mapper();

    public final Picture1.Mapper picture1FieldMapper = new Picture1.Mapper();

    @Override
    public MessageData map(final ResponseReader reader) {
      // Reads proceed in FIELDS index order. Each custom-type read needs the CustomTypeField cast
      // to reach readCustomType.
      final String __typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String message = reader.readString(FIELDS[2]);
      final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final Boolean seen = reader.readBoolean(FIELDS[4]);
      final String date = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
      final String senderId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
      final String receiverId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
      // The anonymous ObjectReader hands the nested reader to the shared Sender mapper to build
      // the sender.
      final Sender sender = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Sender>() {

        @Override
        public Sender read(final ResponseReader reader) {
          return senderFieldMapper.map(reader);
        }
      });
      final Product product = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Product>() {

        @Override
        public Product read(final ResponseReader reader) {
          return productFieldMapper.map(reader);
        }
      });
      // Same pattern for the file picture, using the Picture1 mapper that matches FIELDS[10].
      final Picture1 picture = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Picture1>() {

        @Override
        public Picture1 read(final ResponseReader reader) {
          return picture1FieldMapper.map(reader);
        }
      });
      // The MessageData constructor validates only __typename. A response lacking __typename fails
      // here with NullPointerException, while nulls in other keys pass through.
      return new MessageData(__typename, id, message, conversationId, seen, date, senderId, receiverId, sender, product, picture);
    }
  }
}
