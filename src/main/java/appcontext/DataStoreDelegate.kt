/*
 * Builds one PreferenceStore per delegate the first time the property is read, and returns the
 * same instance after that. It uses double-checked locking on a volatile field so that concurrent
 * readers share a single store. The store gets the application context's migrations, the
 * corruption handler, the scope and a file producer built on MultiFunction kind 0.
 */
package appcontext

import android.content.Context
import core.StoreFactory
import corruption.CorruptionHandler
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import prefstore.CheckedFileProducer
import prefstore.PreferenceSerializer
import prefstore.PreferenceStore

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: CorruptionHandler?,
    val produceMigrations: (Context) -> List<Any?>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, PreferenceStore> {

    @Volatile
    var dataStore: PreferenceStore? = null
    val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): PreferenceStore {
        return dataStore ?: synchronized(lock) {
            // The check is repeated inside the lock so that a thread that waited does not build a
            // second store.
            if (dataStore == null) {
                val applicationContext = thisRef.applicationContext
                val list = produceMigrations(applicationContext)
                val produceFile = MultiFunction(0, applicationContext, this)
                val delegate = StoreFactory.create(
                    PreferenceSerializer.INSTANCE,
                    corruptionHandler,
                    list,
                    scope,
                    CheckedFileProducer(0, produceFile)
                )
                dataStore = PreferenceStore(delegate)
            }
            dataStore!!
        }
    }
}
