package app.summary

/**
 * The week's summary; a new one holds nothing yet.
 */
class WeeklySummary
