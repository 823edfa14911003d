/*
 * Holds a contact name and a phone number that may be null.
 */
package app.crisis

data class DialContact(val name: String, val phone: String?)
