/*
 * Six budget button constants, PRIMO to QUARTO plus two TUTTI variants, with no behavior.
 */
package it.emis.rockingreece.enums

enum class  TypeOfBudgetButton {
    PRIMO,
    SECONDO,
    TERZO,
    QUARTO,
    TUTTI_BTN,
    TUTTI_TEXT
}
