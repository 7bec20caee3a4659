/*
 * Declares the storage operations for adatta_a_table, and in two nested objects holds static
 * helpers that Java and Kotlin code elsewhere call by this interface's name. insertAndDelete gets
 * its body from DefaultImpls: clear the table, then insert the list.
 */
package app.storage.dao

import android.util.Base64
import android.view.View
import androidx.lifecycle.LiveData
import app.data.model.AdattaA
import app.data.model.IslandModel
import common.DaoDefaults
import kotlin.coroutines.Continuation

/**
 * Access to adatta_a_table ("adatta a" ratings), implemented by AdattaDaoImpl. Its nested objects
 * hold the shared helpers the app calls through this interface: [DefaultImpls] (the transaction
 * bodies of the DAOs) and [ViewUtils] (small view, text and Kotlin runtime helpers).
 */
interface AdattaDao {

    fun getAll(): LiveData<List<AdattaA>>

    /** Inserts (or replaces) every row, leaving rows not in the list in place. */
    suspend fun replaceAll(adatta: List<AdattaA>)

    /** Removes every row of adatta_a_table. */
    suspend fun deleteAll()

    /** Replaces the whole table content with [adatta], in one transaction. */
    suspend fun insertAndDelete(adatta: List<AdattaA>)

    object DefaultImpls {

        /** Body of AdattaDao.insertAndDelete, run by AdattaDaoImpl inside a transaction. */
        @JvmStatic
        suspend fun insertAndDeleteAdattaTransaction(dao: AdattaDao, adatta: List<AdattaA>) {
            // Delete first, then insert: the other order would remove the rows just written and
            // leave the table empty. An empty list also leaves the table empty.
            dao.deleteAll()
            dao.replaceAll(adatta)
        }

        /** Body of IslandsDao.insertAndDelete (see [DaoDefaults.insertAndDeleteIslands]). */
        @JvmStatic
        fun insertAndDeleteTransaction(dao: IslandsDao?, islands: List<IslandModel>?, continuation: Continuation<Any?>): Any? =
            DaoDefaults.insertAndDeleteIslands(dao, islands, continuation)
    }

    object ViewUtils {

        /**
         * Uses kotlin.lazy's default synchronized mode, so the initializer runs once even when
         * threads race.
         */
        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        @JvmStatic
        fun throwOnFailure(result: Any?) = DaoDefaults.throwOnFailure(result)

        /**
         * Nulls sort first: compareValues(null, 3) is negative, and compareValues(2, 2) is zero.
         */
        @JvmStatic
        fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

        @JvmStatic
        fun compareNames(a: String?, b: String?): Int = kotlin.comparisons.compareValues(a, b)

        @JvmStatic
        fun compareText(a: String?, b: String?): Int = kotlin.comparisons.compareValues(a, b)

        /** The label with its first letter in upper case. */
        @JvmStatic
        fun formatLabel(label: String): String =
            label.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

        /**
         * With JvmStatic, Java sees this as a static hide(View) on ViewUtils.
         */
        @JvmStatic
        fun View.hide() {
            visibility = View.GONE
        }

        @JvmStatic
        fun View.show() {
            visibility = View.VISIBLE
        }

        /** Base64 of the UTF-8 bytes, as WebView.loadData(..., "base64") expects; null gives an empty text. */
        @JvmStatic
        fun String?.toBase64(): String = Base64.encodeToString((this ?: "").toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
    }
}
