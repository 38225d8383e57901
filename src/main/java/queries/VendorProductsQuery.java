package queries;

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

import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.searchFilter.Filter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import queries.type.CustomType;

/**
 * One page of a vendor's products for the older vendor page's filter (the search filter as JSON), with the
 * count of all that match; each item comes as a product object (the custom scalar ProductJSON).
 */
public final class VendorProductsQuery implements Query<VendorProductsQuery.Data, VendorProductsQuery.Data, VendorProductsQuery.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query vendorProducts($size: Int!, $filter: JSON) {\n"
    + "  products(size: $size, filter: $filter) {\n"
    + "    __typename\n"
    + "    totalCount\n"
    + "    items\n"
    + "  }\n"
    + "}"
  );

  public static final String OPERATION_ID = QUERY_DOCUMENT;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "vendorProducts";
    }
  };

  private final VendorProductsQuery.Variables variables;

  public VendorProductsQuery(int size, @Nullable Filter filter) {
    variables = new VendorProductsQuery.Variables(size, filter);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public Data wrapData(@Nullable Data data) {
    return data;
  }

  @Override
  @NotNull
  public VendorProductsQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final int size;

    private final Filter filter;


    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int size, @Nullable Filter filter) {
      this.size = size;
      this.valueMap.put("size", size);
      this.filter = filter;
      this.valueMap.put("filter", filter);
    }

    public int size() {
      return size;
    }

    public Filter filter() {
      return filter;
    }


    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeInt("size", size);
          writer.writeCustom("filter", CustomType.JSON, filter);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("products", "products", new UnmodifiableMapBuilder<String, Object>(2)
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
          .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Products products;

    public Data(@Nullable Products products) {
      this.products = products;
    }

    public @Nullable Products getProducts() {
      return this.products;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], products != null ? products.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Products.Mapper productsFieldMapper = new Products.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Products products = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Products>() {
          @Override
          public Products read(ResponseReader reader) {
            return productsFieldMapper.map(reader);
          }
        });
        return new Data(products);
      }
    }
  }

  public static class Products {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer totalCount;

    final @Nullable List<Product> items;

    public Products(@NotNull String __typename, @Nullable Integer totalCount, @Nullable List<Product> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.items = items;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer getTotalCount() {
      return this.totalCount;
    }

    public @Nullable List<Product> getItems() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], totalCount);
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.PRODUCTJSON, item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Products> {

      @Override
      public Products map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final List<Product> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Product>() {
          @Override
          public Product read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.<Product>readCustomType(CustomType.PRODUCTJSON);
          }
        });
        return new Products(__typename, totalCount, items);
      }
    }
  }
}
