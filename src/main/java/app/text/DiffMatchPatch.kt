/*
 * Runs a diff-match-patch diff bounded by a wall-clock deadline.
 */
package app.text

import java.util.regex.Pattern
import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch as Dmp

typealias Operation = Dmp.Operation

/** Diffs two texts with the diff-match-patch library. */
class DiffMatchPatch {
    var blankLineEnd: Pattern? = null
    var blankLineStart: Pattern? = null

    /**
     * Milliseconds left until deadline become the library's timeout in seconds, at least 0.001, so
     * 2500 ms left gives 2.5 s.
     */
    fun computeDiff(text1: String, text2: String, deadline: Long, checkLines: Boolean): List<Dmp.Diff> =
        Dmp().apply { diffTimeout = ((deadline - System.currentTimeMillis()) / 1000f).coerceAtLeast(0.001f) }
            .diffMain(text1, text2, checkLines)
}
