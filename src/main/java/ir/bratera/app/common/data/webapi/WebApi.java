package ir.bratera.app.common.data.webapi;

import com.apollographql.apollo.ApolloClient;
import com.bratera.app.network.BaseHosts;
import com.bratera.messaging.data.source.remote.DataWrapper;

import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApiInterface;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The older clients (Retrofit for RetrofitInterface/RetrofitApiInterface, Apollo for GraphQL), built once on one
 * OkHttp client that sends the user's token and session (TokenHandler, UserSessionHandler), follows 307 redirects
 * (RedirectInterceptor) and reports a 401 (HttpStatusInterceptor).
 */
public class WebApi {

    public interface ResponseListener<T> {
        void onResponse(DataWrapper<T> dataWrapper);
    }

    private static final String USER_SESSION_HEADER = "X-User-Session";

    private static WebApi instance;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;
    private RetrofitApiInterface retrofitApiInterface;
    private ApolloClient apolloClient;
    private ApolloClient anonymousApolloClient;

    private WebApi() {
        TokenHandler tokenHandler = new TokenHandler();
        UserSessionHandler userSessionHandler = new UserSessionHandler();
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String session = userSessionHandler.getValue();
                    if (session != null) request.header(USER_SESSION_HEADER, session);
                    Response response = chain.proceed(request.build());
                    String newSession = response.header(USER_SESSION_HEADER);
                    if (newSession != null) userSessionHandler.save(newSession);
                    return response;
                })
                .addInterceptor(new RedirectInterceptor())
                .addInterceptor(new HttpStatusInterceptor())
                .build();
        OkHttpClient authorizedClient = okHttpClient.newBuilder()
                .addInterceptor(chain -> {
                    String token = tokenHandler.getAccessToken();
                    if (token == null) return chain.proceed(chain.request());
                    return chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + token).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseHosts.INSTANCE.getCoreHost() + "/")
                .client(authorizedClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apolloClient = ApolloClient.builder()
                .serverUrl(BaseHosts.INSTANCE.getApiHost() + "/graphql")
                .okHttpClient(authorizedClient)
                .build();
    }

    public static synchronized WebApi getInstance() {
        if (instance == null) {
            instance = new WebApi();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public synchronized RetrofitApiInterface getRetrofitApiInterface() {
        if (retrofitApiInterface == null) {
            retrofitApiInterface = retrofit.create(RetrofitApiInterface.class);
        }
        return retrofitApiInterface;
    }

    /** The GraphQL client; with {@code anonymous} it sends no user token. */
    public synchronized ApolloClient getApolloClient(boolean anonymous) {
        if (!anonymous) return apolloClient;
        if (anonymousApolloClient == null) {
            anonymousApolloClient = ApolloClient.builder()
                    .serverUrl(BaseHosts.INSTANCE.getApiHost() + "/graphql")
                    .okHttpClient(okHttpClient)
                    .build();
        }
        return anonymousApolloClient;
    }
}
