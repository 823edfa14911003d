package backup

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** The export picker of the profile screen: creates the backup file (ActivityResultContracts.CreateDocument). */
typealias BackupLauncher = ManagedActivityResultLauncher<String, Uri?>
