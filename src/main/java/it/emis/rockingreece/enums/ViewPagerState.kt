/*
 * Four view pager states with NA last; the enum holds no data.
 */
package it.emis.rockingreece.enums

enum class ViewPagerState {
    ADATTA_A,
    ALLA_RICERCA_DI,
    PIACE_A,
    NA // not available;
}
