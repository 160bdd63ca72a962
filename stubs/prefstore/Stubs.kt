// Stand-in for androidx DataStore's preferences store pieces (renamed prefstore.*): only the members this project calls.
package prefstore

class CheckedFileProducer(kind: Int, produceFile: () -> Any?)

class PreferenceSerializer {
    companion object {
        @JvmField
        val INSTANCE = PreferenceSerializer()
    }
}

class PreferenceStore(delegate: Any?)
