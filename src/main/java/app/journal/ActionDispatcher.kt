package app.journal

import backup.BackupManager

/** Click action selected by [kind]; kind 9 opens the restore picker held in [target]. */
class ActionDispatcher(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as BackupManager).launch(arrayOf("*/*"))
    }
}
