package ir.bratera.app.common.data.webapi;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor to handle 307 status codes by sending the same request again to the redirect location.
 */
public class RedirectInterceptor implements Interceptor {

    /**
     * Only one redirect is followed: a 307 on the retried request is returned as is. The rebuilt
     * request keeps the original method and body.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        if (response.code() == 307) {
            // If a 307 status code is returned, redirect to the new URL while keeping the same request
            String location = response.header("Location");
            HttpUrl url = location == null ? null : request.url().resolve(location);
            if (url == null) {
                return response;
            }
            Request newRequest = request.newBuilder().url(url).build();
            // Closing the first response releases its connection before the chain proceeds a
            // second time.
            response.close();
            return chain.proceed(newRequest);
        }
        return response;
    }
}
