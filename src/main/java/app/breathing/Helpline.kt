/*
 * Record of a line's name, number, hours and scope, compared by value.
 */
package app.breathing

data class Helpline(val name: String, val number: String, val hours: String, val scope: String) {
    /** The dial action reads the number as the contact's phone. */
    val phone: String get() = number
}
