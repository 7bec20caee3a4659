/*
 * Builds a fixed page shell around the HTML, with a device-width viewport and images capped at the
 * screen width, then Base64-encodes its UTF-8 bytes.
 */
package app.core.shared.data.util.html

import android.util.Base64

/**
 * Wraps an HTML fragment in a page (UTF-8, scaled to the screen width) and returns it Base64
 * encoded, ready for WebView.loadData(..., "text/html", "base64"). Null gives an empty page.
 */
fun prepareHtml(html: String?): String {
    val page = "<html><head><meta charset=\"utf-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
        "<style>body{font-family:sans-serif;margin:0;padding:0;}img{max-width:100%;height:auto;}</style>" +
        "</head><body>" + (html ?: "") + "</body></html>"
    // NO_WRAP keeps the Base64 on a single line, with no line breaks.
    return Base64.encodeToString(page.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
