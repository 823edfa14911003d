/*
 * Immutable title-and-body pair with data-class equality and copy.
 */
package app.breathing

data class WarmCard(val title: String, val body: String)
