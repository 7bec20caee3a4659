/*
 * Five recycler view kinds, with NA first; the constants carry no fields or methods.
 */
package it.emis.rockingreece.enums

enum class TypeOfRecyclerView {
    NA, // not available;
    ISLANDS,
    ISLANDS_ALL,
    ALL_SERVICES,
    ADDITIONAL_SERVICES
}
