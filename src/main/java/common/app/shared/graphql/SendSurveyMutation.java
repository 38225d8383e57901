package common.app.shared.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import common.app.shared.graphql.type.SurveyAnswer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Apollo mutation that sends the answers of the product dislike survey, with the product, its
 * vendor, the user's mobile and whether the user may be contacted; reads back a nullable Boolean.
 */
public final class SendSurveyMutation implements Mutation<SendSurveyMutation.Data, SendSurveyMutation.Data, SendSurveyMutation.Variables> {
  public static final String OPERATION_ID = "sendSurvey";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation sendSurvey($productId: String!, $vendorId: String, $mobile: String, $keepInTouch: Boolean!, $answers: [SurveyAnswer!]!) {\n"
        + "  sendSurvey(productId: $productId, vendorId: $vendorId, mobile: $mobile, keepInTouch: $keepInTouch, answers: $answers)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "sendSurvey";
    }
  };

  private final SendSurveyMutation.Variables variables;

  public SendSurveyMutation(@NotNull String productId, @Nullable String vendorId, @Nullable String mobile,
      boolean keepInTouch, @NotNull List<SurveyAnswer> answers) {
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(answers, "answers == null");
    variables = new SendSurveyMutation.Variables(productId, vendorId, mobile, keepInTouch, answers);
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
  public SendSurveyMutation.Data wrapData(SendSurveyMutation.Data data) {
    return data;
  }

  @Override
  public SendSurveyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SendSurveyMutation.Data> parse(@NotNull BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SendSurveyMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SendSurveyMutation.Data> parse(@NotNull ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SendSurveyMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String productId;
    private final @Nullable String vendorId;
    private final @Nullable String mobile;
    private final boolean keepInTouch;
    private final @NotNull List<SurveyAnswer> answers;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String productId, @Nullable String vendorId, @Nullable String mobile, boolean keepInTouch,
        @NotNull List<SurveyAnswer> answers) {
      this.productId = productId;
      this.vendorId = vendorId;
      this.mobile = mobile;
      this.keepInTouch = keepInTouch;
      this.answers = answers;
      this.valueMap.put("productId", productId);
      this.valueMap.put("vendorId", vendorId);
      this.valueMap.put("mobile", mobile);
      this.valueMap.put("keepInTouch", keepInTouch);
      this.valueMap.put("answers", answers);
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
          writer.writeString("productId", productId);
          writer.writeString("vendorId", vendorId);
          writer.writeString("mobile", mobile);
          writer.writeBoolean("keepInTouch", keepInTouch);
          writer.writeList("answers", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
              for (SurveyAnswer answer : answers) {
                listItemWriter.writeObject(answer.marshaller());
              }
            }
          });
        }
      };
    }
  }

  private static Map<String, Object> variable(String name) {
    return new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", name).build();
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("sendSurvey", "sendSurvey", new UnmodifiableMapBuilder<String, Object>(5)
        .put("productId", variable("productId"))
        .put("vendorId", variable("vendorId"))
        .put("mobile", variable("mobile"))
        .put("keepInTouch", variable("keepInTouch"))
        .put("answers", variable("answers"))
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Boolean sendSurvey;

    public Data(@Nullable Boolean sendSurvey) {
      this.sendSurvey = sendSurvey;
    }

    public @Nullable Boolean getSendSurvey() {
      return this.sendSurvey;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], sendSurvey);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readBoolean($responseFields[0]));
      }
    }
  }
}
