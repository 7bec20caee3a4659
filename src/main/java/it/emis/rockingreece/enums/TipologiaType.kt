/*
 * Six tipologia constants with no fields or methods; code refers to them by name.
 */
package it.emis.rockingreece.enums

enum class TipologiaType {
    LUOGHI_ROCK, RENTAL_TOUR, SPIAGGE, STUDIOS, TAVERNE_E_CAFFE, VILLAGGI
}
