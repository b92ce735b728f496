package top.lanreno.zcmh.model.net.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import top.lanreno.zcmh.app.application.App;

/**
 * Builds the Retrofit instances of the models: Gson bodies, RxJava 2 calls, and one OkHttp client
 * that adds the saved login token to every request (header {@link #TOKEN_HEADER}).
 */
public class ReOk {

    public static final String TOKEN_HEADER = "token";

    /**
     * One client is shared by every Retrofit instance; it is built on first use, and synchronized
     * so two first calls cannot build two.
     */
    private static OkHttpClient client;

    public static Retrofit bind(String baseUrl) {
        // A plain Gson; boxes that need their own type adapters pass a configured one.
        return bind(baseUrl, new Gson());
    }

    public static Retrofit bind(String baseUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // 15 s to connect, 30 s between reads.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Adds the token of the logged-in user; requests made while logged out go without it.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is read at each request, so a login or logout applies to the next call
            // without rebuilding the client.
            String token = App.getInstance().config.getToken();
            if (!TextUtils.isEmpty(token)) {
                // header() replaces any token header the request already carried.
                request = request.newBuilder().header(TOKEN_HEADER, token).build();
            }
            return chain.proceed(request);
        }
    }
}
