/*
 * Record of a line's name, number, hours and scope, compared by value.
 */
package app.breathing

data class Helpline(val name: String, val number: String, val hours: String, val scope: String)
