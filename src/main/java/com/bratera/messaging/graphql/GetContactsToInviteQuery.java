package com.bratera.messaging.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import e20.e_2;

import java.util.Collections;
import java.util.List;

import o5.l_2;
import o5.m_2;
import o5.n_2;
import o5.o_2;

import okio.ByteString;

import q5.g_2;
import q5.h_2;
import q5.j_2;
import q5.k_2;
import q5.q_2;

/**
 * A query with no variables. The response nests one Result, which holds a list of Contact.
 */
public final class GetContactsToInviteQuery implements n_2<GetContactsToInviteQuery.Data, GetContactsToInviteQuery.Data, l_2.c_2> {

    public static final String OPERATION_ID = "7a7803024e86263c7c50c5f4e031e3ceb85a1c13770d62457997dd8f09d8019c";

    /**
     * Each selection asks for __typename, which Result and Contact store. "contacts" aliases
     * notUserList and must match Result.fields[1].
     */
    public static final String QUERY_DOCUMENT = h_2.a(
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

    public static final m_2 OPERATION_NAME = new m_2() {
        public String name() {
            return "getContactsToInvite";
        }
    };

    /**
     * The document declares no variables, so variables() returns this value unchanged.
     */
    public final l_2.c_2 variables = l_2.b;

    public GetContactsToInviteQuery() {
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

    public o_2<Data> parse(e20.g_2 source) {
        return parse(source, ScalarTypeAdapters.c);
    }

    public o_2<Data> parse(e20.g_2 source, ScalarTypeAdapters scalarTypeAdapters) {
        return q5.n_2.a(source, this, scalarTypeAdapters);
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

    public l_2.c_2 variables() {
        return variables;
    }

    public Data wrapData(Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public GetContactsToInviteQuery build() {
            return new GetContactsToInviteQuery();
        }
    }


    public static class Data implements l_2.b_2 {

        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.g("result", "getUserClientContact", null, true, Collections.emptyList())
        };

        public final Result result;

        public transient volatile boolean hashCodeComputed;

        public transient volatile int hashCodeCache;

        public transient volatile String stringCache;

        public Data(Result result) {
            this.result = result;
        }


        public Result getResult() {
            return result;
        }

        public k_2 marshaller() {
            return new k_2() {
                public void marshal(q5.m_2 writer) {
                    ResponseField field = fields[0];
                    // A null result is written as null instead of being asked for a marshaller.
                    writer.d(field, result != null ? result.marshaller() : null);
                }
            };
        }

        public String toString() {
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
                // 1 * 1000003, then XOR with the result hash. A null result gives 1000003, the
                // same scheme the mutations use in one line.
                int h = 1;
                h *= 1000003;
                h ^= (result == null ? 0 : result.hashCode());
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements j_2<Data> {
            public final Result.Mapper resultMapper = new Result.Mapper();

            public Data map(q5.l_2 reader) {
                // The nested object is built by resultMapper, which is created once per
                // Data.Mapper and reused on every map call.
                final Result result = reader.b(fields[0], new q5.l_2.c_2<Result>() {
                    public Result read(q5.l_2 reader) {
                        return resultMapper.map(reader);
                    }
                });
                return new Data(result);
            }
        }

    }


    public static class Result {


        /**
         * This order fixes the indices used by the marshaller and by Mapper, with __typename at 0
         * and contacts at 1.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.f("contacts", "notUserList", null, true, Collections.emptyList())
        };

        public final String typename;
        public final List<Contact> contacts;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int hashCodeCache;
        public transient volatile String stringCache;


        public Result(String typename, List<Contact> contacts) {
            // equals and hashCode call typename methods with no null test, so typename must be
            // present.
            this.typename = q_2.b(typename, "__typename == null");
            this.contacts = contacts;
        }

        public String get__typename() {
            return typename;
        }

        public List<Contact> getContacts() {
            return contacts;
        }

        public k_2 marshaller() {
            return new k_2() {
                public void marshal(q5.m_2 writer) {
                    ResponseField field = fields[0];
                    writer.f(field, typename);
                    // contacts may be null, but every element in it must be non-null because each
                    // one is asked for its marshaller.
                    writer.g(fields[1], contacts, new q5.m_2.b_2() {
                        public void write(List list, q5.m_2.a_2 listItemWriter) {
                            for (Contact $item : (List<Contact>) list) {
                                listItemWriter.c($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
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
                // A null contacts list equals only another null list. List.equals compares
                // elements pairwise, in order.
                return this.typename.equals(that.typename) &&
                        (this.contacts == null ? that.contacts == null : this.contacts.equals(that.contacts));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field step multiplies by 1000003 before the XOR, so field order affects the
                // hash. int arithmetic wraps on overflow without error.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (contacts == null ? 0 : contacts.hashCode());
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements j_2<Result> {
            public final Contact.Mapper contactMapper = new Contact.Mapper();

            public Result map(q5.l_2 reader) {
                final String typename = reader.h(fields[0]);
                // Every list item goes through the single contactMapper, so items are built the
                // same way as a lone Contact.
                final List<Contact> contacts = reader.g(fields[1], new q5.l_2.b_2<Contact>() {
                    public Contact read(q5.l_2.a_2 listItemReader) {
                        return listItemReader.a(new q5.l_2.c_2<Contact>() {
                            public Contact read(q5.l_2 reader) {
                                return contactMapper.map(reader);
                            }
                        });
                    }
                });
                return new Result(typename, contacts);
            }
        }

    }


    public static class Contact {

        /**
         * name and mobile may be null, but __typename may not. The indices match the reads in
         * Mapper and the writes in marshaller.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("name", "name", null, true, Collections.emptyList()),
                ResponseField.h("mobile", "mobile", null, true, Collections.emptyList())
        };

        public final String typename;
        public final String name;
        public final String mobile;

        public transient volatile boolean hashCodeComputed;

        public transient volatile int hashCodeCache;

        public transient volatile String stringCache;

        public Contact(String typename, String name, String mobile) {
            // typename is dereferenced in equals and hashCode, so it must be non-null. name and
            // mobile may be null.
            this.typename = q_2.b(typename, "__typename == null");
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

        public k_2 marshaller() {
            return new k_2() {
                public void marshal(q5.m_2 writer) {
                    writer.f(fields[0], typename);
                    writer.f(fields[1], name);
                    writer.f(fields[2], mobile);
                }
            };
        }

        public String toString() {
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
                // Fields are compared in order. A null name or mobile matches only another null.
                return this.typename.equals(that.typename) &&
                        (this.name == null ? that.name == null : this.name.equals(that.name)) &&
                        (this.mobile == null ? that.mobile == null : this.mobile.equals(that.mobile));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null field contributes 0 after its multiply. With name and mobile both null, h
                // = ((1000003 ^ t) * 1000003) * 1000003, where t is typename's hash and the result
                // wraps.
                h ^= (name == null ? 0 : name.hashCode());
                h *= 1000003;
                h ^= (mobile == null ? 0 : mobile.hashCode());
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements j_2<Contact> {
            public Contact map(q5.l_2 reader) {
                // The reads follow the fields array order, and the constructor takes them in that
                // same order.
                final String typename = reader.h(fields[0]);
                final String name = reader.h(fields[1]);
                final String mobile = reader.h(fields[2]);
                return new Contact(typename, name, mobile);
            }
        }

    }

}
