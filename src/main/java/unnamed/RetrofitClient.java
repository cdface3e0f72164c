package unnamed;

import android.text.TextUtils;

import com.calvedex.gotoschoolstu.app.AppConfig;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one GoToSchoolApiService on AppConfig.BASE_URL: Gson bodies, RxJava 2 Observables,
 * and the saved login token sent as the "token" header through HeaderInterceptor.
 */
public final class RetrofitClient {

    private static volatile GoToSchoolApiService service;

    private RetrofitClient() {
    }

    public static GoToSchoolApiService getService() {
        if (service == null) {
            synchronized (RetrofitClient.class) {
                if (service == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new HeaderInterceptor(new TokenHeaders(UserPrefs.getInstance())))
                            .build();
                    service = new Retrofit.Builder()
                            .baseUrl(AppConfig.BASE_URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(GoToSchoolApiService.class);
                }
            }
        }
        return service;
    }

    /**
     * The header map HeaderInterceptor keeps by reference. It is a view of the token in local, so
     * every request carries the token saved last (login, logout) without rebuilding the client.
     * With no token saved the map is empty and the request goes out without the header.
     */
    private static final class TokenHeaders extends AbstractMap<String, String> {

        private final LocalDataSource local;

        TokenHeaders(LocalDataSource local) {
            this.local = local;
        }

        @Override
        public Set<Entry<String, String>> entrySet() {
            String token = local.getToken();
            if (TextUtils.isEmpty(token)) {
                return Collections.emptySet();
            }
            return Collections.singletonMap("token", token).entrySet();
        }
    }
}
