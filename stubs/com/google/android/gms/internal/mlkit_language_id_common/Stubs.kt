// Stand-in for ML Kit's internal event logging (not served here): it logs nothing.
package com.google.android.gms.internal.mlkit_language_id_common

enum class zzhy { ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE }

class zzhz {
    fun zzc(value: Any?) {}
    fun zze(value: Any?) {}
}

class zziu {
    fun zzf(value: Any?) {}
    fun zzi(): Any? = null
}

class zzll {
    fun zzc(event: Any?, type: zzhy) {}

    companion object {
        @JvmStatic
        fun zzg(event: Any?, kind: Int): Any? = event
    }
}
