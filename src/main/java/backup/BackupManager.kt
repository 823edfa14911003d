package backup

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** The restore picker of the profile screen: opens a backup file (ActivityResultContracts.OpenDocument). */
typealias BackupManager = ManagedActivityResultLauncher<Array<String>, Uri?>
