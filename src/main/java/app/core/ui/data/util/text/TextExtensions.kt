package app.core.ui.data.util.text

/** The text as Base64 (UTF-8) through app.data.utils, under the name the route detail imports; null gives an empty text. */
fun String?.toBase64(): String = app.data.utils.encodeBase64(this)
