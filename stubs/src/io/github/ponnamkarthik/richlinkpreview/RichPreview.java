// Stand-in for the richlinkpreview library (not served here): getPreview() fetches the page (following redirects,
// optionally with a given User-Agent), reads its <title>, Open Graph / Twitter / description meta tags and icon link,
// and hands the MetaData to the listener on the main thread (onError on a failed fetch).
package io.github.ponnamkarthik.richlinkpreview;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RichPreview {

    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    private static final Pattern TAG = Pattern.compile("<(meta|link)\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile(
            "([a-zA-Z_:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final ResponseListener responseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RichPreview(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void getPreview(String url) {
        getPreview(url, null);
    }

    public void getPreview(String url, String userAgent) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> responseListener.onError(e));
            return;
        }
        HTTP_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> responseListener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        IOException e = new IOException("HTTP " + response.code() + " for " + url);
                        mainHandler.post(() -> responseListener.onError(e));
                        return;
                    }
                    MetaData metaData = parse(body.string(), response.request().url(), url);
                    mainHandler.post(() -> responseListener.onData(metaData));
                } catch (IOException e) {
                    mainHandler.post(() -> responseListener.onError(e));
                }
            }
        });
    }

    private static MetaData parse(String html, HttpUrl pageUrl, String originalUrl) {
        Map<String, String> meta = new HashMap<>();
        String icon = null;
        Matcher tags = TAG.matcher(html);
        while (tags.find()) {
            Map<String, String> attributes = attributes(tags.group(2));
            if (tags.group(1).equalsIgnoreCase("meta")) {
                String key = attributes.containsKey("property") ? attributes.get("property") : attributes.get("name");
                String content = attributes.get("content");
                if (key != null && content != null && !meta.containsKey(key.toLowerCase(Locale.ROOT))) {
                    meta.put(key.toLowerCase(Locale.ROOT), decode(content));
                }
            } else {
                String rel = attributes.get("rel");
                if (icon == null && rel != null && rel.toLowerCase(Locale.ROOT).contains("icon")) {
                    icon = attributes.get("href");
                }
            }
        }
        Matcher title = TITLE.matcher(html);
        String titleTag = title.find() ? decode(title.group(1).trim()) : null;
        MetaData metaData = new MetaData();
        metaData.setOriginalUrl(originalUrl);
        metaData.setUrl(absolute(pageUrl, firstMeta(meta, "og:url"), pageUrl.toString()));
        metaData.setTitle(or(or(firstMeta(meta, "og:title", "twitter:title"), titleTag), ""));
        metaData.setDescription(or(firstMeta(meta, "og:description", "twitter:description", "description"), ""));
        metaData.setSitename(or(firstMeta(meta, "og:site_name"), pageUrl.host()));
        metaData.setImageurl(absolute(pageUrl, firstMeta(meta, "og:image", "twitter:image", "twitter:image:src"), ""));
        metaData.setFavicon(absolute(pageUrl, icon, pageUrl.resolve("/favicon.ico").toString()));
        metaData.setMediatype(or(firstMeta(meta, "og:type"), ""));
        return metaData;
    }

    private static String firstMeta(Map<String, String> meta, String... keys) {
        for (String key : keys) {
            String value = meta.get(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static String or(String value, String fallback) {
        return value != null && !value.isEmpty() ? value : fallback;
    }

    private static String absolute(HttpUrl base, String link, String fallback) {
        if (link == null || link.isEmpty()) {
            return fallback;
        }
        HttpUrl resolved = base.resolve(link);
        return resolved == null ? link : resolved.toString();
    }

    private static Map<String, String> attributes(String text) {
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(text);
        while (matcher.find()) {
            String value = matcher.group(3) != null ? matcher.group(3)
                    : matcher.group(4) != null ? matcher.group(4) : matcher.group(5);
            attributes.put(matcher.group(1).toLowerCase(Locale.ROOT), value);
        }
        return attributes;
    }

    private static String decode(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
