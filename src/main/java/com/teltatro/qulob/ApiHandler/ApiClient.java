package com.teltatro.qulob.ApiHandler;

import android.os.Handler;
import android.os.Looper;

import com.teltatro.qulob.Classes.GlobalData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the REST API. The base URL is GlobalData.ApiURL unless the system property
 * "qulob.api.url" names another one; it is read on every call. The long client, for uploads, waits
 * longer for the server. Answers are delivered on the main thread.
 */
public class ApiClient {
    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static Retrofit getClient() {
        return get(30, "");
    }

    public static Retrofit getLongClient() {
        return get(120, " long");
    }

    private static synchronized Retrofit get(int timeoutSeconds, String kind) {
        String baseUrl = System.getProperty("qulob.api.url", GlobalData.ApiURL);
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";
        Retrofit retrofit = clients.get(baseUrl + kind);
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            clients.put(baseUrl + kind, retrofit);
        }
        return retrofit;
    }
}
