// Stand-in for Firebase datatransport's SQLite event store (made-up package eventstore): only the members this project calls.
package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

abstract class EventStore {
    val clock: Any? = null
    val storeConfig = EventStoreConfig()
    fun inTransaction(p0: Any?): Any? = null
    abstract fun getDatabase(): SQLiteDatabase

    companion object {
        fun tryWithCursor(p0: Cursor, p1: Any?): Any? = null
    }
}

open class EventStoreConfig {
    val maxEventAge = 0L
}

class MetadataEntry(p0: String, p1: String)

interface StoreFunction {
    fun apply(t: Any?): Any?
}

class TransactionTask(p0: Any?, p1: Int)
