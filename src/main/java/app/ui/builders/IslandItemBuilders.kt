/*
 * Wraps the Java item constructors in Kotlin functions of the same name, so callers can pass
 * arguments by name; each function only forwards its arguments to the constructor.
 */
package app.ui.builders

import app.ui.items.InstagramItem
import app.ui.items.IslandDescriptionItem

// The items are Java classes, and Kotlin allows named arguments only for Kotlin functions. The
// island screen builds them with named arguments: it imports these functions next to the classes.

fun IslandDescriptionItem(islandName: String?, titolo: String?, descrizione: String?, imageUrl: String?): IslandDescriptionItem =
    IslandDescriptionItem(islandName, titolo, descrizione, imageUrl)

fun InstagramItem(permalink: String?): InstagramItem = InstagramItem(permalink)
