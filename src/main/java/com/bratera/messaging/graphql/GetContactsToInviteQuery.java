/*
 * Runs a variable-free GraphQL query that fetches the contact list aliased contacts from
 * getUserClientContact and maps the nested reply into Data, Result and Contact objects. Parsing
 * flows from SimpleOperationResponseParser to Data.Mapper, then Result.Mapper, then
 * Contact.Mapper, each reading its own static fields array by index. Each marshaller walks the
 * same array in the same order to write an object back out, so the array order is a contract
 * shared by both directions. The three value classes follow one pattern: final fields, null-aware
 * equals, and lazily cached hashCode and toString.
 */
package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.BufferedSource;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import okio.Buffer;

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
import com.apollographql.apollo.api.internal.Utils;

public final class GetContactsToInviteQuery implements Query<GetContactsToInviteQuery.Data, GetContactsToInviteQuery.Data, Operation.Variables> {

    /**
     * Returned by operationId(); it is a fixed value used by the request composer.
     */
    public static final String OPERATION_ID = "7a7803024e86263c7c50c5f4e031e3ceb85a1c13770d62457997dd8f09d8019c";

    /**
     * __typename is requested on both nested objects because Result and Contact require it and
     * reject a null value.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getContactsToInvite {\n" +
                    "  result: getUserClientContact {\n" +
                    "    __typename\n" +
                    "    contacts: notUserList {\n" +
                    "      __typename\n" +
                    "      name\n" +
                    "      mobile\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "getContactsToInvite";
        }
    };

    /**
     * The query declares no variables, so this shared empty instance is what the composer
     * marshals.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public GetContactsToInviteQuery() {
    }

    /**
     * Sends the full document, persisted-query mode off, default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // All composeRequestBody overloads end here; the composer reads the document and ID back
        // from this object.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Starts the mapper chain via responseFieldMapper(); IOException comes from reading the
        // source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString data) throws IOException {
        return parse(data, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString data, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer to reuse the BufferedSource parser.
        return parse(new Buffer().write(data), scalarTypeAdapters);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Fresh Mapper per call; it creates its own Result.Mapper and Contact.Mapper in turn.
        return new Data.Mapper();
    }

    public Operation.Variables variables() {
        return variables;
    }

    public Data wrapData(Data data) {
        // Identity, since the data type and wrapped type are both Data.
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing to configure; build() exists so this query offers the same builder entry point as
     * operations that take variables.
     */
    public static final class Builder {
        public GetContactsToInviteQuery build() {
            return new GetContactsToInviteQuery();
        }
    }


    public static class Data implements Operation.Data {

        /**
         * Optional object field with no arguments, so Data may hold a null Result.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forObject("result", "getUserClientContact", null, true, Collections.emptyList())
        };

        public final Result result;

        /**
         * Caches for hashCode and toString; volatile so the flag, set after the value, is seen
         * only once the value is stored, transient so they rebuild after deserialization.
         */
        public transient volatile boolean hashCodeComputed;

        public transient volatile int hashCodeCache;

        public transient volatile String stringCache;

        public Data(Result result) {
            this.result = result;
        }


        public Result getResult() {
            return result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField field = fields[0];
                    // A null result is written as null instead of calling marshaller() on it.
                    writer.writeObject(field, result != null ? result.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built once; result is final, and the nested Result text comes from
            // Result.toString().
            if (stringCache == null) {
                stringCache = "Data{" +
                        "result=" + result +
                        "}";
            }
            return stringCache;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data data = (Data) object;
                // Equal when results are both null or equal by Result.equals, which compares
                // typename and contacts.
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
            // Same fold as the other classes with one field: 1 * 1000003 ^ result hash, so a null
            // result gives 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (result == null ? 0 : result.hashCode());
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One Result.Mapper is created per Data.Mapper and reused for each map call.
             */
            public final Result.Mapper resultMapper = new Result.Mapper();

            public Data map(ResponseReader reader) {
                // The nested reader is scoped to the result object, so Result.Mapper's field
                // indexes refer to Result.fields, not Data.fields.
                final Result result = reader.readObject(fields[0], new ResponseReader.ObjectReader<Result>() {
                    public Result read(ResponseReader reader) {
                        return resultMapper.map(reader);
                    }
                });
                return new Data(result);
            }
        }

    }


    /**
     * Payload of getUserClientContact: the type name plus the aliased contact list.
     */
    public static class Result {


        /**
         * __typename is required (optional flag false) and contacts is an optional list; index 0
         * and 1 are used by both marshaller and Mapper.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("contacts", "notUserList", null, true, Collections.emptyList())
        };

        public final String typename;
        public final List<Contact> contacts;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCodeCache;
        public transient volatile String stringCache;


        public Result(String typename, List<Contact> contacts) {
            // A reply without __typename throws NullPointerException with the message __typename
            // == null when the object is built.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.contacts = contacts;
        }

        public String get__typename() {
            return typename;
        }

        public List<Contact> getContacts() {
            return contacts;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    ResponseField field = fields[0];
                    writer.writeString(field, typename);
                    // contacts is passed to the ListWriter, which writes each element through that
                    // Contact's own marshaller; every element must therefore be non-null.
                    writer.writeList(fields[1], contacts, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast is unchecked; the list handed back is contacts itself, so
                            // its elements are Contact objects.
                            for (Contact $item : (List<Contact>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            // Built once; includes the list's own toString, which prints each Contact's cached
            // text.
            if (stringCache == null) {
                stringCache = "Result{" +
                        "__typename=" + typename + ", " +
                        "contacts=" + contacts +
                        "}";
            }
            return stringCache;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Result) {
                Result that = (Result) object;
                // typename is compared without a null check because the constructor guarantees it
                // is non-null; contacts uses a null-aware List.equals.
                return this.typename.equals(that.typename) &&
                        (this.contacts == null ? that.contacts == null : this.contacts.equals(that.contacts));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Two-step fold with int overflow wrapping; for a typename hashing to 65 the first
            // step gives 1000003 ^ 65 = 999938, which is then multiplied by 1000003 and XORed with
            // the contacts hash, or 0 if null.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (contacts == null ? 0 : contacts.hashCode());
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            /**
             * Shared Contact.Mapper reused for every list element across all calls.
             */
            public final Contact.Mapper contactMapper = new Contact.Mapper();

            public Result map(ResponseReader reader) {
                // Read order follows the fields array: type name first, then the list.
                final String typename = reader.readString(fields[0]);
                // Each list item is read as an object and mapped by contactMapper, so the list
                // preserves the reply's element order.
                final List<Contact> contacts = reader.readList(fields[1], new ResponseReader.ListReader<Contact>() {
                    public Contact read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Contact>() {
                            public Contact read(ResponseReader reader) {
                                return contactMapper.map(reader);
                            }
                        });
                    }
                });
                return new Result(typename, contacts);
            }
        }

    }


    /**
     * One contact entry; name and mobile may be null, the type name may not.
     */
    public static class Contact {

        /**
         * Three descriptors, where only __typename is required; indexes 0 to 2 must stay in the
         * order the marshaller and Mapper use.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("mobile", "mobile", null, true, Collections.emptyList())
        };

        public final String typename;
        public final String name;
        public final String mobile;

        public transient volatile boolean hashCodeComputed;

        public transient volatile int hashCodeCache;

        public transient volatile String stringCache;

        public Contact(String typename, String name, String mobile) {
            // A missing __typename stops construction with a NullPointerException; name and mobile
            // are stored as given, null included.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = name;
            this.mobile = mobile;
        }

        public String get__typename() {
            return typename;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the three strings in the same index order the Mapper reads them.
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], name);
                    writer.writeString(fields[2], mobile);
                }
            };
        }

        public String toString() {
            // Built on first call from final fields, for example Contact{__typename=T, name=null,
            // mobile=null} when only the type name is set.
            if (stringCache == null) {
                stringCache = "Contact{" +
                        "__typename=" + typename + ", " +
                        "name=" + name + ", " +
                        "mobile=" + mobile +
                        "}";
            }
            return stringCache;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Contact) {
                Contact that = (Contact) object;
                // typename compared directly because it is never null; name and mobile match when
                // both are null or equal.
                return this.typename.equals(that.typename) &&
                        (this.name == null ? that.name == null : this.name.equals(that.name)) &&
                        (this.mobile == null ? that.mobile == null : this.mobile.equals(that.mobile));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Three-step fold: each step multiplies by 1000003 then XORs a field hash, with 0 for
            // a null name or mobile, so two contacts differing only in which field is null still
            // usually hash apart.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (name == null ? 0 : name.hashCode());
                h *= 1000003;
                h ^= (mobile == null ? 0 : mobile.hashCode());
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Contact> {
            public Contact map(ResponseReader reader) {
                // Reads the three strings in fields order and lets the constructor enforce the
                // non-null type name.
                final String typename = reader.readString(fields[0]);
                final String name = reader.readString(fields[1]);
                final String mobile = reader.readString(fields[2]);
                return new Contact(typename, name, mobile);
            }
        }

    }

}
