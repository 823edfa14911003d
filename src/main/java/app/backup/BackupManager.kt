package app.backup

/** The same restore picker under this package's name. */
typealias BackupManager = backup.BackupManager
