/*
 * Declares an empty route class with no members, base type or behavior.
 */
package it.emis.rockingreece.ui.route

class RouteFragment
