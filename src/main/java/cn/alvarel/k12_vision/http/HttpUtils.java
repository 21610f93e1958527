package cn.alvarel.k12_vision.http;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on OkHttp with Gson, RxJava2 and suspend calls for HttpServiceKt.
 *
 * The API base URL and the websocket URL are settings: the Java system properties "app.api.url"
 * and "app.ws.url", read when used, with placeholder hosts as defaults. Runs and tests set them to
 * the stand-in server. The token goes out on every request in the "token" header and is kept
 * across restarts in the "http" preferences.
 */
public class HttpUtils {
    public static final String API_URL_PROPERTY = "app.api.url";
    public static final String WS_URL_PROPERTY = "app.ws.url";
    private static final String DEFAULT_API_URL = "http://api.example/";
    private static final String DEFAULT_WS_URL = "ws://api.example/";
    private static final String PREFS = "http";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs;
    public static String TOKEN = "";

    /**
     * Each request goes to the scheme, host and port of the current API URL setting (read per
     * request, so a test may point it at a new server) and carries the token.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl base = HttpUrl.get(getApiUrl());
                Request.Builder builder = request.newBuilder().url(request.url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build());
                if (TOKEN != null && !TOKEN.isEmpty()) {
                    builder.header("token", TOKEN);
                }
                return chain.proceed(builder.build());
            })
            .build();

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(getApiUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    public static HttpServiceKt tocApi = retrofit.create(HttpServiceKt.class);
    public static HttpServiceKt tocFileApi = tocApi;

    public static HttpServiceKt getTocApi() {
        return tocApi;
    }

    public static HttpServiceKt getTocFileApi() {
        return tocFileApi;
    }

    /**
     * A service of another interface on the same client (com.pk.im.http.HttpUtil).
     */
    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static String getApiUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    /**
     * The websocket base, ending in "/": the screens append "wsb/ws/{userCode}".
     */
    public static String getWsUrl() {
        return System.getProperty(WS_URL_PROPERTY, DEFAULT_WS_URL);
    }

    /**
     * Called by MyApplication at start: restores the stored token.
     */
    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        TOKEN = prefs.getString(KEY_TOKEN, "");
    }

    public static void setTOKEN(String token) {
        TOKEN = token;
        if (prefs != null) {
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
    }

    /**
     * Signs out: forgets the token, here and in storage.
     */
    public static void clear() {
        TOKEN = "";
        if (prefs != null) {
            prefs.edit().remove(KEY_TOKEN).apply();
        }
    }
}
