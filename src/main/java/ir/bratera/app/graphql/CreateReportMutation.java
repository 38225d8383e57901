/*
 * Apollo GraphQL mutation that sends one ReportInput as the essential variable to createReport and
 * reads back a nullable Boolean. The constructor or the Builder stores the input in Variables.
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which reads the
 * document, the id, the name and the marshaller of the variables. parse turns a reply into Data
 * through SimpleOperationResponseParser using the Mapper from responseFieldMapper, and Data
 * marshals back through the same field descriptor.
 */
package ir.bratera.app.graphql;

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

import ir.bratera.app.graphql.type.ReportInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateReportMutation implements Mutation<CreateReportMutation.Data, CreateReportMutation.Data, CreateReportMutation.Variables> {
  /**
   * Returned by operationId() and read by the request composer, so keep it paired with
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "b5108cc34923de5b57096a211cb603828129f95a5b387b35eea53bae0f95f742";

  /**
   * Whitespace is collapsed once, when the class loads. The document declares one required
   * ReportInput variable and selects the scalar createReport.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation createReport($essential: ReportInput!) {\n"
        + "  createReport(essential: $essential)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createReport";
    }
  };

  private final CreateReportMutation.Variables variables;

  /**
   * Null input fails here with the message "essential == null", before any Variables object
   * exists.
   */
  public CreateReportMutation(@NotNull ReportInput essential) {
    Utils.checkNotNull(essential, "essential == null");
    variables = new CreateReportMutation.Variables(essential);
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
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  @Override
  public CreateReportMutation.Data wrapData(CreateReportMutation.Data data) {
    return data;
  }

  @Override
  public CreateReportMutation.Variables variables() {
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
    // The default body uses no automatic persisted query, includes the document and uses the
    // default scalar adapters.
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
  public Response<CreateReportMutation.Data> parse(@NotNull BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CreateReportMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CreateReportMutation.Data> parse(@NotNull ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CreateReportMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so that every parse overload ends in the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull ReportInput essential;

    public Builder() {
    }

    public Builder essential(@NotNull ReportInput essential) {
      this.essential = essential;
      return this;
    }

    /**
     * Rejects a builder whose essential was never set, with the same message the constructor uses.
     */
    public CreateReportMutation build() {
      Utils.checkNotNull(essential, "essential == null");
      return new CreateReportMutation(essential);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull ReportInput essential;

    /**
     * Keeps keys in insertion order and holds the same ReportInput under "essential", matching the
     * $essential name in the document.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull ReportInput essential) {
      this.essential = essential;
      this.valueMap.put("essential", essential);
    }

    public @NotNull ReportInput essential() {
      return essential;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Delegates to ReportInput's own marshaller, which nests its fields as an object under
          // "essential".
          writer.writeObject("essential", essential.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable Boolean field whose essential argument refers to the operation variable rather
     * than a literal value. Mapper and marshaller both use this entry, so reads and writes agree.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("createReport", "createReport", new UnmodifiableMapBuilder<String, Object>(1).put(
        "essential", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "essential")
      .build()
      ).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is null when the server returns null for createReport.
     */
    public final @Nullable Boolean createReport;

    /**
     * These fields cache the results of toString and hashCode. Two threads may compute a value at
     * the same time, but they produce equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean createReport) {
      this.createReport = createReport;
    }

    public @Nullable Boolean getCreateReport() {
      return this.createReport;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], createReport);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createReport=" + createReport
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison handles null, so two Data objects whose createReport is null are equal.
        return ((this.createReport == null) ? (that.createReport == null) : this.createReport.equals(that.createReport));

      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode and both fields are volatile, so a thread that sees
      // the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: createReport TRUE gives 1000003 ^ 1231, FALSE gives 1000003 ^ 1237, and null
        // leaves 1000003.
        h ^= (createReport == null) ? 0 : createReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // This reads null when the reply holds null for createReport, since the field is declared
        // optional.
        final Boolean createReport = reader.readBoolean($responseFields[0]);
        return new Data(createReport);
      }
    }
  }
}
