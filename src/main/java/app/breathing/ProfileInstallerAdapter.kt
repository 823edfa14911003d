/*
 * Implements three callback interfaces in one open class. The result and diagnostic callbacks log
 * under the "ProfileInstaller" tag, and b copies a configuration's fields into a new object. The
 * companion gathers standalone helpers that share no state beyond the nullable instance slot:
 * protocol name filtering and encoding, mood lookup by code, a binary search of a sorted
 * newline-separated byte table for dot-joined labels, back-stack entry creation, and hex, text and
 * path conversions. encodeProtocols relies on alpnProtocolNames, and fileToPath relies on toPath.
 */
package app.breathing

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.util.Log
import java.io.File
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.UUID

/** Several small callbacks in one class; [mode] 10 turns the ProfileInstaller logging off. */
open class ProfileInstallerAdapter(
    val mode: Int
) : Y.e_2, h1.h_2, d0.b_2 {

    /**
     * Copies the configuration's fields a through e, in that order, into a new e0.h_2.
     */
    override fun b(configuration: d0.a_2): d0.c_2 {
        return e0.h_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    override fun a(resultCode: Int, data: Serializable?) {
        when (mode) {
            10 -> Unit
            else -> {
                // A code with no matching constant, such as 9, gets an empty name but is still
                // logged.
                val resultName = when (resultCode) {
                    RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
                    RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
                    RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
                    RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
                    RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
                    RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
                    RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Only the not-found, I/O and parse results log at error level, with data passed
                // on as the throwable. Every other code logs at debug level without data.
                if (resultCode == RESULT_BASELINE_PROFILE_NOT_FOUND
                    || resultCode == RESULT_IO_EXCEPTION
                    || resultCode == RESULT_PARSE_EXCEPTION
                ) {
                    Log.e("ProfileInstaller", resultName, data as Throwable?)
                } else {
                    Log.d("ProfileInstaller", resultName)
                }
            }
        }
    }

    override fun c() {
        when (mode) {
            10 -> Unit
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    private fun onReport(resultCode: Int, data: Serializable) {}

    private fun reset() {}

    /**
     * An uninstalled packageName makes getPackageInfo throw NameNotFoundException, which reaches
     * the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? =
        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    open fun isValidSequence(seq: CharSequence): Boolean = false

    companion object {
        var instance: ProfileInstallerAdapter? = null

        /**
         * HTTP_1_0 entries are dropped, and the rest keep their order, each mapped to its d value.
         */
        fun alpnProtocolNames(protocols: List<T1.x_2>): List<String> =
            protocols.filter { it != T1.x_2.HTTP_1_0 }.map { it.d }

        /**
         * Each name is written after its length, a count of UTF-16 chars, in list order.
         */
        fun encodeProtocols(protocols: List<T1.x_2>): ByteArray {
            val buffer = g2.f_2()
            for (name in alpnProtocolNames(protocols)) {
                buffer.R(name.length)
                buffer.V(name)
            }
            return buffer.E(buffer.e)
        }

        /**
         * The first entry with a matching code wins. An unmatched code falls back to Mood.OKAY
         * rather than null.
         */
        fun fromCode(code: Int): Mood = Mood.entries.firstOrNull { it.code == code } ?: Mood.OKAY

        /**
         * Binary search over the sorted, newline-separated entries in [bytes] for the dot-joined
         * [labels] starting at [labelIndex]. Returns the matching entry, or null if there is none.
         */
        fun encodeCharset(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets into bytes, not entry indexes. Each probe snaps mid
            // back to the start of the entry that contains it.
            var low = 0
            var high = bytes.size

            while (low < high) {
                var mid = (low + high) / 2

                // Back up to the newline before mid.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }

                val lineStart = mid + 1

                // Walk forward to the newline that ends this entry.
                var end = 1
                // end starts at 1, so every entry is taken to hold at least one byte. The table
                // must end with a newline, or this scan runs past the array.
                while (bytes[lineStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val lineEnd = lineStart + end
                val entryLength = lineEnd - lineStart

                var currentLabel = labelIndex
                var labelByte = 0
                var entryByte = 0
                var expectDot = false
                var compare = 0

                // Compares the dot-joined labels with the entry byte by byte as unsigned values.
                // It stops at the first difference, at the entry's end, or when every label is
                // used up.
                while (true) {
                    val left: Int
                    if (expectDot) {
                        left = '.'.code
                        expectDot = false
                    } else {
                        left = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    val right = bytes[lineStart + entryByte].toInt() and 0xff
                    compare = left - right
                    if (compare != 0) {
                        break
                    }
                    entryByte++
                    labelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // Moving to the next label first compares a '.'. labelByte is set to -1
                    // because the increment after that dot brings it to 0.
                    currentLabel++
                    expectDot = true
                    labelByte = -1
                }

                // compare > 0 means the key sorts after this entry, so the search moves past its
                // newline. A negative compare, or a key that ran out first, moves high down to
                // mid.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = lineEnd + 1
                        continue
                    }

                    // Equal so far: compare what is left on both sides.
                    val entryBytesLeft = entryLength - entryByte
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }

                    // Equal remaining lengths mean an exact match. For example, labels "co","uk"
                    // against entry "co.uk" match c, o, the dot, u and k, leaving 0 bytes on both
                    // sides, so the entry is returned. Longer labels sort after the entry.
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            return String(bytes, lineStart, entryLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }

                high = mid
            }

            return null
        }

        fun createBackStackEntry(
            context: Context,
            destination: V.E_2,
            arguments: Bundle?,
            hostLifecycleState: androidx.lifecycle.o,
            viewModel: V.x_2?
        ): V.m_2 {
            // A fresh random UUID per call keeps the ids of two entries for the same destination
            // distinct.
            val id = UUID.randomUUID().toString()
            return V.m_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        /**
         * The suffix check ignores case, so "A.CLASS" also counts as a class file.
         */
        fun isNotClassFile(path: g2.w_2): Boolean = !path.b().endsWith(".class", ignoreCase = true)

        /**
         * An odd length throws IllegalArgumentException. Otherwise each character pair becomes one
         * byte: the first character's value is shifted left four bits and added to the second's,
         * and toByte keeps the low 8 bits.
         */
        fun decodeHex(hex: String): g2.i_2 {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = h2.b_2.a(hex[i * 2]) shl 4
                result[i] = (h2.b_2.a(hex[i * 2 + 1]) + high).toByte()
            }
            return g2.i_2(result)
        }

        fun encodeUtf8(text: String): g2.i_2 {
            val byteString = g2.i_2(text.toByteArray(Charsets.UTF_8))
            byteString.f = text
            return byteString
        }

        fun toPath(text: String, normalize: Boolean): g2.w_2 {
            val buffer = g2.f_2()
            buffer.V(text)
            return h2.c_2.d(buffer, normalize)
        }

        fun fileToPath(file: File): g2.w_2 = toPath(file.toString(), false)

        /**
         * Comparing from the literal side gives false, not an exception, when the property is
         * null.
         */
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        private const val RESULT_INSTALL_SUCCESS = 1

        private const val RESULT_ALREADY_INSTALLED = 2

        private const val RESULT_UNSUPPORTED_ART_VERSION = 3

        private const val RESULT_NOT_WRITABLE = 4

        private const val RESULT_DESIRED_FORMAT_UNSUPPORTED = 5

        private const val RESULT_BASELINE_PROFILE_NOT_FOUND = 6

        private const val RESULT_IO_EXCEPTION = 7

        private const val RESULT_PARSE_EXCEPTION = 8

        private const val RESULT_INSTALL_SKIP_FILE_SUCCESS = 10

        private const val RESULT_DELETE_SKIP_FILE_SUCCESS = 11
    }
}
