/*
 * Pairs a numeric id with display text for one comfort item.
 */
package wellbeing

data class ComfortItem(val id: Long, val text: String)
