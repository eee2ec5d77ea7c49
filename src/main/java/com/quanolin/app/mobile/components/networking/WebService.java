/*
 * Builds one Retrofit client per service subclass. Every request passes through an OkHttp
 * interceptor that rewrites its URL with backendUrl. Bodies go through a Gson converter, which is
 * lenient when strict is false. Response callbacks run by being posted to a main-looper Handler.
 * The client is created once in the constructor and getRestClient hands out that same object,
 * while the public static backendUrl can apply the same rewrite to URLs built outside Retrofit.
 */
package com.quanolin.app.mobile.components.networking;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the app's Retrofit services: one client of type T for a base URL, with Gson for the
 * bodies and callbacks delivered on the main thread.
 *
 * The Java system property {@value #BACKEND_PROPERTY} (e.g. http://127.0.0.1:8099), when set,
 * replaces the scheme, host and port of every backend URL; it is read on each request, so it can
 * be set after the services are created.
 */
public abstract class WebService<T> {

    public static final String BACKEND_PROPERTY = "quanolin.backend";

    private final T mRestClient;

    protected WebService(String baseUrl, Class<T> cls) {
        this(baseUrl, cls, true);
    }

    /**
     * A non-strict service reads JSON leniently (Gson's lenient mode).
     */
    protected WebService(String baseUrl, Class<T> cls, boolean strict) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (!strict) {
            gsonBuilder.setLenient();
        }

        // The interceptor sees the full URL after Retrofit has resolved the relative path against
        // baseUrl, and it reads the property on each call.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl url = HttpUrl.get(backendUrl(request.url().toString()));
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .build();

        // Retrofit hands each callback Runnable to this executor, which posts it to the main
        // thread's queue, so enqueue callbacks can touch views.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .callbackExecutor(mainHandler::post)
                .build();

        // Retrofit.create builds a dynamic proxy implementing T, so cls must be an interface of
        // annotated service methods.
        mRestClient = retrofit.create(cls);
    }

    public T getRestClient() {
        return mRestClient;
    }

    /**
     * The given backend URL with scheme, host and port taken from the {@value #BACKEND_PROPERTY}
     * setting, path and query kept; unchanged when the setting is empty. A websocket URL (ws,
     * wss) keeps a websocket scheme: ws for an http setting, wss for https.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        // A missing property, a blank property or a null url all return the input unchanged.
        if (backend == null || backend.trim().isEmpty() || url == null) {
            return url;
        }
        backend = backend.trim();
        // Both strings need a "://" separator, so a setting like "host:8099" without a scheme is
        // ignored and the url is kept.
        int backendSchemeEnd = backend.indexOf("://");
        int urlSchemeEnd = url.indexOf("://");
        if (backendSchemeEnd < 0 || urlSchemeEnd < 0) {
            return url;
        }
        String scheme = backend.substring(0, backendSchemeEnd);
        String authority = backend.substring(backendSchemeEnd + 3);
        int authorityEnd = indexOfAny(authority, 0, "/?#");
        if (authorityEnd >= 0) {
            authority = authority.substring(0, authorityEnd);
        }

        String originalScheme = url.substring(0, urlSchemeEnd);
        if (originalScheme.equalsIgnoreCase("ws") || originalScheme.equalsIgnoreCase("wss")) {
            scheme = scheme.equalsIgnoreCase("https") ? "wss" : "ws";
        }
        // Path, query and fragment: everything after the original authority.
        int rest = indexOfAny(url, urlSchemeEnd + 3, "/?#");
        return scheme + "://" + authority + (rest < 0 ? "" : url.substring(rest));
    }

    /**
     * Scans from index from for the first character that appears in chars; gives -1 when none is
     * found, including when from is already past the end.
     */
    private static int indexOfAny(String s, int from, String chars) {
        for (int i = from; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }
}
