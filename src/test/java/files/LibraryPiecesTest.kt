/*
 * Calls three pieces directly with minimal input: a map with a default, a ConfigHolder holding one
 * MediaEntry, and a DataStoreDelegate reached through MultiFunction. Extending AppTest provides
 * app, and AppTest's reset still runs before each test.
 */
package files

import app.items.MediaEntry
import app.media.ConfigHolder
import appcontext.DataStoreDelegate
import appcontext.MultiFunction
import com.zalrerel.typingassistant.AppTest
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Pieces of merged library code that no job reaches, run on plain input. */
class LibraryPiecesTest : AppTest() {
    @Test
    fun aMapWithADefaultAnswersStoredKeysFromTheMap() {
        // The map holds "a" and its default() answers 0, so getOrFail returns 1 for the stored key
        // and 0 for a missing one.
        val map = object : HashMap<String, Int>(mapOf("a" to 1)), support.MapWithDefault {
            override fun default(): Any? = 0
        }
        assertEquals(1, map.getOrFail("a"))
        assertEquals(0, map.getOrFail("b"))
    }

    @Test
    fun oneStillImageIsASingleImage() {
        assertTrue(ConfigHolder(listOf(MediaEntry()), 0).isSingleImage())
    }

    @Test
    fun thePreferencesStoreFileEndsWithItsSuffix() {
        val delegate = DataStoreDelegate("settings", null, { emptyList() }, MainScope())
        // The result of MultiFunction(0, app, delegate) is cast to File, and its name is the store
        // name with the suffix appended.
        assertEquals("settings.preferences_pb", (MultiFunction(0, app, delegate).invoke() as File).name)
    }
}
