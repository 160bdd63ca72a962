/*
 * Extension helpers for copying a file, building and combining maps, and placing a directory under
 * a base path. The map builders size a LinkedHashMap or HashMap with mapCapacity and fill it
 * through putPairs or toMap, while empty and one-entry results are swapped for EmptyMap or a
 * singleton map.
 */
package files

import mapping.mapCapacity
import mapping.singletonMapOf
import mapping.toSingletonMap
import support.EmptyMap
import support.MapWithDefault
import java.io.File

/**
 * Directories are not copied recursively: only the target directory is created, and a false result
 * from mkdirs is reported as a failure.
 */
fun File.copyTo(target: File, overwrite: Boolean = false, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
    if (!this.exists()) {
        throw NoSuchFileException(file = this, reason = "The source file doesn't exist.")
    }

    if (target.exists()) {
        if (!overwrite) {
            throw FileAlreadyExistsException(file = this, other = target, reason = "The destination file already exists.")
        } else if (!target.delete()) {
            throw FileAlreadyExistsException(file = this, other = target, reason = "Tried to overwrite the destination, but failed to delete it.")
        }
    }

    if (this.isDirectory) {
        if (target.mkdirs())
            return
        else
            throw FileSystemException(file = this, other = target, reason = "Failed to create target directory.")
    } else {
        // The mkdirs result is ignored here; if the parents cannot be made, opening the output
        // stream fails instead.
        target.parentFile?.mkdirs()
        this.inputStream().use { input ->
            target.outputStream().use { output ->
                input.copyTo(output, bufferSize)
            }
        }
    }
}

fun <K, V> Map<K, V>.getOrFail(key: K): V {
    // A MapWithDefault answers a key it does not hold with default().
    if (this is MapWithDefault && !containsKey(key)) return default() as V
    val result = get(key)
    // A key mapped to null returns null; only an absent key throws.
    if (result == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    return result as V
}

fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> =
        HashMap<K, V>(mapCapacity(pairs.size)).apply { putPairs(pairs) }

public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
        if (pairs.size > 0) LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putPairs(pairs) } else EmptyMap as Map<K, V>

fun <K, V> linkedMapOf(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> =
        LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putPairs(pairs) }

fun <K, V> java.util.LinkedHashMap<K, V>.optimizeReadOnlyMap(): Map<K, V> = when (size) {
    0 -> EmptyMap as Map<K, V>
    1 -> toSingletonMap()
    else -> this
}

/**
 * Entries from map replace receiver entries with the same key, and the receiver's entries keep
 * their order first.
 */
operator fun <K, V> Map<out K, V>.plus(map: Map<out K, V>): LinkedHashMap<K, V> {
    val result = LinkedHashMap<K, V>(this)
    result.putAll(map)
    return result
}

operator fun <K, V> Map<out K, V>.plus(pair: Pair<K, V>): Map<K, V> {
    if (isEmpty()) return singletonMapOf(pair)
    val result = LinkedHashMap<K, V>(this)
    result[pair.first] = pair.second
    return result
}

fun <K, V> java.util.AbstractMap<K, V>.putPairs(pairs: Array<out Pair<K, V>>) {
    for ((k, v) in pairs) put(k, v)
}

/**
 * Because "stack_consent_dir" has no separator or colon, rootLength ends at 0 and the name is
 * joined to filesDir: "/data/files" gives "/data/files/stack_consent_dir", "/data/" gives
 * "/data/stack_consent_dir", and an empty base gives the bare name.
 */
fun resolveConsentDir(filesDir: File): File {
    val consentDir = File("stack_consent_dir")
    val path = consentDir.path
    val separatorChar = File.separatorChar
    // A rooted path (UNC, drive or leading separator) is returned unchanged.
    val first = path.indexOf(separatorChar, 0)
    val rootLength: Int
    if (first == 0) {
        // A single leading separator counts as a root; a double one begins a UNC path, whose root
        // runs through the separator after the share name.
        if (path.length <= 1 || path[1] != separatorChar) return consentDir
        val second = path.indexOf(separatorChar, 2)
        if (second < 0) return consentDir
        val third = path.indexOf(separatorChar, second + 1)
        rootLength = if (third >= 0) third + 1 else path.length
    } else if (first > 0 && path[first - 1] == ':') {
        rootLength = first + 1
    } else if (first == -1 && path.endsWith(':')) {
        rootLength = path.length
    } else {
        rootLength = 0
    }
    if (rootLength > 0) return consentDir

    val base = filesDir.toString()
    return if (base.isEmpty() || base.endsWith(separatorChar)) File(base + consentDir) else File(base + separatorChar + consentDir)
}

/**
 * The size check counts pairs, not distinct keys, so two pairs with one key still give a
 * LinkedHashMap holding one entry; later pairs win.
 */
fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    if (this is Collection) {
        return when (size) {
            0    -> EmptyMap as Map<K, V>
            1    -> singletonMapOf(if (this is List) this[0] else iterator().next())
            else -> LinkedHashMap<K, V>(mapCapacity(size)).also { toMap(it) }
        }
    }
    return LinkedHashMap<K, V>().also { toMap(it) }.optimizeReadOnlyMap()
}

fun <K, V> Map<out K, V>.optimizeMap(): Map<K, V> = when (size) {
    0    -> EmptyMap as Map<K, V>
    1    -> toSingletonMap()
    else -> copyToLinkedMap()
}

fun <K, V> Iterable<Pair<K, V>>.toMap(destination: LinkedHashMap<K, V>) {
    for ((k, v) in this) destination.put(k, v)
}

fun <K, V> Map<out K, V>.copyToLinkedMap(): LinkedHashMap<K, V> = LinkedHashMap(this)
