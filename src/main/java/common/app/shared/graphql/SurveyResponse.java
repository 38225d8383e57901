package common.app.shared.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Apollo query for the survey that asks why a product was disliked: its questions, each with a
 * title and the options to pick from.
 */
public final class SurveyResponse implements Query<SurveyResponse.Data, SurveyResponse.Data, Operation.Variables> {
  public static final String OPERATION_ID = "surveyResponse";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SurveyResponse {\n"
        + "  survey: productDislikeSurvey {\n"
        + "    __typename\n"
        + "    questions {\n"
        + "      __typename\n"
        + "      title\n"
        + "      options {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SurveyResponse";
    }
  };

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SurveyResponse.Data wrapData(SurveyResponse.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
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
  public Response<SurveyResponse.Data> parse(@NotNull BufferedSource source) throws java.io.IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SurveyResponse.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SurveyResponse.Data> parse(@NotNull ByteString byteString) throws java.io.IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SurveyResponse.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("survey", "productDislikeSurvey", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Survey survey;

    public Data(@Nullable Survey survey) {
      this.survey = survey;
    }

    public @Nullable Survey getSurvey() {
      return this.survey;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], survey != null ? survey.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Survey.Mapper surveyFieldMapper = new Survey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Survey survey = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Survey>() {
          @Override
          public Survey read(ResponseReader reader) {
            return surveyFieldMapper.map(reader);
          }
        });
        return new Data(survey);
      }
    }
  }

  public static class Survey {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<SurveyQuestion> questions;

    public Survey(@NotNull String __typename, @Nullable List<SurveyQuestion> questions) {
      this.__typename = __typename;
      this.questions = questions;
    }

    public @Nullable List<SurveyQuestion> getQuestions() {
      return this.questions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SurveyQuestion) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Survey> {
      final SurveyQuestion.Mapper questionFieldMapper = new SurveyQuestion.Mapper();

      @Override
      public Survey map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<SurveyQuestion> questions = reader.readList($responseFields[1], new ResponseReader.ListReader<SurveyQuestion>() {
          @Override
          public SurveyQuestion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SurveyQuestion>() {
              @Override
              public SurveyQuestion read(ResponseReader reader) {
                return questionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Survey(__typename, questions);
      }
    }
  }

  public static class SurveyQuestion {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String title;

    final @Nullable List<SurveyOption> options;

    public SurveyQuestion(@NotNull String __typename, @Nullable String title, @Nullable List<SurveyOption> options) {
      this.__typename = __typename;
      this.title = title;
      this.options = options;
    }

    public @Nullable String getTitle() {
      return this.title;
    }

    public @Nullable List<SurveyOption> getOptions() {
      return this.options;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeList($responseFields[2], options, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SurveyOption) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SurveyQuestion> {
      final SurveyOption.Mapper optionFieldMapper = new SurveyOption.Mapper();

      @Override
      public SurveyQuestion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final List<SurveyOption> options = reader.readList($responseFields[2], new ResponseReader.ListReader<SurveyOption>() {
          @Override
          public SurveyOption read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SurveyOption>() {
              @Override
              public SurveyOption read(ResponseReader reader) {
                return optionFieldMapper.map(reader);
              }
            });
          }
        });
        return new SurveyQuestion(__typename, title, options);
      }
    }
  }

  public static class SurveyOption {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String title;

    public SurveyOption(@NotNull String __typename, @NotNull String id, @Nullable String title) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
    }

    public @NotNull String getId() {
      return this.id;
    }

    public @Nullable String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SurveyOption> {
      @Override
      public SurveyOption map(ResponseReader reader) {
        return new SurveyOption(reader.readString($responseFields[0]), reader.readString($responseFields[1]),
            reader.readString($responseFields[2]));
      }
    }
  }
}
