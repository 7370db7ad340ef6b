/*
 * Builds a URL from the server_base_url string and the path, runs the HTTP call on a shared cached
 * thread pool, and posts the outcome to the caller's Callback through a Handler on the main
 * looper. Names and values are form-encoded once by encode: a GET appends them as the query, a
 * POST writes them as the body. A status below 400 is parsed with Gson into the given Type;
 * otherwise the "msg" of the JSON error body is passed on, and any exception ends in
 * error_reminder.
 */
package com.torritec.shoppingguide.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app536982.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the shopping-guide server at the address of the server_base_url setting. Each request runs
 * off the main thread; its answer, parsed with Gson, comes back on the main looper. A server's
 * refusal fails with its message, a request that can't reach the server with error_reminder.
 */
public class ApiClient {
    /**
     * Threads are made as needed and reused, so parallel requests don't wait on each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    /**
     * Both methods run on the main thread, so they may touch views; each request posts one of
     * them.
     */
    public interface Callback<T> {
        void onSuccess(T data);

        void onFailure(String message);
    }

    /**
     * params are name, value pairs: sent in the query of a GET, in the form body of a POST.
     */
    public static <T> void get(Context context, String path, Type type, Callback<T> callback, String... params) {
        request(context, "GET", path, type, callback, params);
    }

    public static <T> void post(Context context, String path, Type type, Callback<T> callback, String... params) {
        request(context, "POST", path, type, callback, params);
    }

    private static <T> void request(Context context, final String method, String path, final Type type,
                                    final Callback<T> callback, String... params) {
        // Encoded before the thread starts; for a POST the same string becomes the body.
        final String query = encode(params);
        final String url = context.getString(R.string.server_base_url) + path
                + (method.equals("GET") && !query.isEmpty() ? "?" + query : "");
        // Made here so results land on the main thread whatever thread called.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // 5000 ms to connect and 5000 ms per read; a timeout throws into the catch
                    // below.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setRequestMethod(method);
                    if (method.equals("POST")) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(query.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = connection.getResponseCode();
                    // A refusal's body comes from the error stream; if there is none, read throws
                    // and the request ends in error_reminder.
                    String body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                    if (status < 400) {
                        final T data = GSON.fromJson(body, type);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(data);
                            }
                        });
                    } else {
                        // A body that isn't JSON or has no "msg" throws here and also ends in
                        // error_reminder.
                        fail(main, callback, GSON.fromJson(body, JsonObject.class).get("msg").getAsString());
                    }
                } catch (Exception e) {
                    fail(main, callback, context.getString(R.string.error_reminder));
                }
            }
        });
    }

    private static void fail(Handler main, final Callback<?> callback, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(message);
            }
        });
    }

    private static String encode(String... params) {
        StringBuilder query = new StringBuilder();
        // Steps by pairs; an odd last name without a value is ignored, e.g. ("a","1","b") gives
        // "a=1".
        for (int i = 0; i + 1 < params.length; i += 2) {
            // A null value drops its pair: ("token",null,"sort","2") gives "sort=2".
            if (params[i + 1] == null) {
                continue;
            }
            // Only values are URL-encoded, e.g. "a b" becomes "a+b"; names go in as given.
            query.append(query.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return query.toString();
    }

    private static String read(InputStream in) throws Exception {
        // Closes the stream after reading it whole as UTF-8.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
