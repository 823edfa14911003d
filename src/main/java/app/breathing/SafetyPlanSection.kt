/*
 * Describes one section by key, title and hint, compared by value.
 */
package app.breathing

data class SafetyPlanSection(val key: String, val title: String, val hint: String)
