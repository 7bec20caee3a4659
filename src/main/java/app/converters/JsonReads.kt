/*
 * Reads one value with a Moshi adapter that arrives untyped; a null or non-JsonAdapter argument
 * fails the cast before any reading.
 */
package app.converters

import com.squareup.moshi.JsonAdapter

// Moshi's JsonAdapter.fromJson(String) declares IOException, which the callers of the single-value
// converters (the Room DAO code, in Java) do not catch: read here, an adapter exception reaches
// them unchanged, as the converters say.
object JsonReads {
    @JvmStatic
    fun fromJson(adapter: Any?, value: String?): Any? = (adapter as JsonAdapter<*>).fromJson(value)
}
