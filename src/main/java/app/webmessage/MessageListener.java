/*
 * Callback contract for a message posted from a WebView, receiving the payload, the source URI, a
 * flag and a reply proxy.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webmessage.ReplyProxy;

public interface MessageListener {
    void onPostMessage(WebView webView, MessageData messageData, Uri uri, boolean flag, ReplyProxy replyProxy);
}
