/*
 * Five WalkthrowState steps declared in order, so ordinal 0 is FIRST_STEP.
 */
package it.emis.rockingreece.enums

enum class WalkthrowState {
    FIRST_STEP,
    SECONDO_STEP,
    THIRD_STEP,
    FOURTH_STEP,
    FIFTH_STEP,
}
