/*
 * Data-binding adapter for a WebView "render" attribute that loads an HTML string as UTF-8; null
 * or empty strings leave the page unchanged.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

public class WebViewAdapters {
    /**
     * 渲染html字符串
     */
    @BindingAdapter(value = "render")
    public static void loadHtml(WebView webView, String html) {
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
