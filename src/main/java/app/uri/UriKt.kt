/*
 * Converts between strings, Files and Uris; asFile accepts only a file-scheme Uri with a path and
 * throws otherwise.
 */
package app.uri

import android.net.Uri
import java.io.File

fun Uri.asFile(): File {
    require(scheme == "file") { "Uri lacks 'file' scheme: ${this}" }
    return File(requireNotNull(path) { "Uri path is null: ${this}" })
}

fun String.asUri(): Uri {
    return Uri.parse(this)
}

fun File.asUri(): Uri {
    return Uri.fromFile(this)
}
