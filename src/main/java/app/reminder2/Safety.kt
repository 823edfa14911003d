/*
 * Serializable record of six text fields and an updated Long value.
 */
package app.reminder2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.life.data.backup.PortableBackup.Safety")
data class Safety(
    val warning: String,
    val coping: String,
    val contacts: String,
    val environment: String,
    val professional: String,
    val lighter: String,
    val updated: Long,
)
