/*
 * Checks how HeaderInterceptor changes outgoing requests, through an OkHttp client whose last
 * interceptor records each request and answers it itself. Headers from the map are added after any
 * the request already has. The map is read again on each call, so later edits reach later
 * requests. A null map leaves the request as built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

public class HeaderInterceptorTest {

    /** Answers every call itself and keeps the requests it saw. */
    private static OkHttpClient client(HeaderInterceptor interceptor, List<Request> seen) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
    }

    @Test
    public void headersOfTheMapGoOnEveryRequestAndLaterEditsReachLaterRequests() throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", "abc");
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = client(new HeaderInterceptor(headers), seen);

        client.newCall(new Request.Builder().url("http://localhost/a").header("token", "old").build()).execute();
        headers.put("token", "def");
        client.newCall(new Request.Builder().url("http://localhost/b").build()).execute();

        assertEquals(java.util.Arrays.asList("old", "abc"), seen.get(0).headers("token"));
        assertEquals(java.util.Collections.singletonList("def"), seen.get(1).headers("token"));
    }

    @Test
    public void nullMapLeavesRequestUnchanged() throws IOException {
        List<Request> seen = new ArrayList<>();
        // With no map and a request built without headers, the recorded request must still have
        // zero headers.
        client(new HeaderInterceptor(null), seen)
                .newCall(new Request.Builder().url("http://localhost/").build()).execute();
        assertEquals(0, seen.get(0).headers().size());
    }
}
