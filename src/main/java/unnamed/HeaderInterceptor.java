/*
 * Copies a fixed map of headers onto every request passing through the OkHttp chain, then proceeds
 * with the rebuilt request.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder requestBuild = chain.request().newBuilder();
        // A null or empty map sends the request on unchanged apart from being rebuilt.
        if (null != headers && headers.size() > 0) {
            Set<String> headKeys = headers.keySet();
            for (String headerKey : headKeys) {
                // addHeader appends rather than replaces, so a name the request already carries is
                // sent twice.
                requestBuild.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(requestBuild.build());
    }
}
