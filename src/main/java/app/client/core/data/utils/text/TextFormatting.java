/*
 * Static entry points for Java code, each passing its text straight on to AdattaDao.ViewUtils.
 */
package app.client.core.data.utils.text;

import app.storage.dao.AdattaDao;

/**
 * Text helpers the Java items call by this name; both go to the app's one implementation in
 * AdattaDao.ViewUtils.
 */
public final class TextFormatting {

    private TextFormatting() {
    }

    /**
     * The HTML as Base64 of its UTF-8 bytes, for WebView.loadData(..., "base64"); a missing HTML
     * gives an empty page.
     */
    public static String encodeHtml(String html) {
        return AdattaDao.ViewUtils.toBase64(html != null ? html : "");
    }

    /** The text with its first letter in upper case. */
    public static String formatText(String text) {
        // For example, "rodi" becomes "Rodi"; formatLabel takes a non-null Kotlin String, so a
        // null from Java throws NullPointerException here.
        return AdattaDao.ViewUtils.formatLabel(text);
    }
}
