/*
 * Holds a question's text and its answer options, compared by value.
 */
package app.breathing

data class Phq2Question(val text: String, val options: List<String>)
