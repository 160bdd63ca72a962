/*
 * Implements many small interfaces on one object, with currentType choosing behavior where the
 * methods need to differ. The constructors fix currentType, and findValueByNumber uses it to pick
 * which enum lookup handles a number. The codec methods report platform codec data from
 * MediaCodecList, while the support checks return fixed answers. The companion builds default
 * settings with a fresh expiry and looks up a component from the default FirebaseApp.
 * fetchInstallation reads two values in turn, each of which can fail without affecting the other.
 */
package ui.host

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import b4.l_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.protobuf.v6_2
import com.google.protobuf.w6_2
import e8.f0_2
import f7.t_2
import j9.d3_2
import j9.j1_2
import j9.u1_2
import jb.d0_2
import kotlinx.coroutines.tasks.await
import app.ads.tasks.w_2
import mc.q0_2
import org.json.JSONObject
import p5.x_2
import r7.m_2
import r7.o_2
import r7.p_2
import s7.j_2

/**
 * Implements several factories, lookups and callbacks; [currentType] selects the variant where they differ.
 */
class TypeSwitchProvider(var currentType: Int) : t_2, p_2, j_2, i9.d_2, w6_2<v6_2>, Continuation<Any?, Any?>, ma.a_2, pa.d_2, ua.c_2 {

    companion object {
        var instance: TypeSwitchProvider? = null

        @JvmStatic
        fun defaultSettings(clock: x_2): ua.a_2 {
            val sessionData = w_2(8, 4)
            val featureFlags = l_2(true, false, false)
            // Settings expire one hour from now.
            val expiresAt = System.currentTimeMillis() + 3600000
            return ua.a_2(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun getSessionGenerator(): q0_2 = com.google.firebase.FirebaseApp.getInstance().get(q0_2::class.java)
    }

    /**
     * Only a type from 24 through 29 is kept; anything else becomes 0, so (25, x) gives 25 and
     * (30, x) gives 0.
     */
    constructor(type: Int, extra: Int) : this(if (type in 24..29) type else 0)

    /**
     * Any owner yields type 14.
     */
    constructor(owner: Any?) : this(14)

    constructor() : this(2)

    override fun a(): Any = i9.l_2("IntegrityService")

    override fun b() {}

    /**
     * Returns new defaults on every call, so each result has its own one-hour expiry.
     */
    override fun c(clock: x_2, json: JSONObject): ua.a_2 = defaultSettings(clock)

    /**
     * Starts from m_2.n with no previous value, unlike the two-argument a, which passes the given
     * playlist and previous through.
     */
    override fun createPlaylistParser(): f0_2 = o_2(m_2.n, null)

    override fun d(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    override fun e(): String? = null

    override fun f(time: Long, value: String?) {}

    /**
     * Types 7, 9, 10 and 16 map numbers to constants here and return null for unknown numbers,
     * types 8 and 17 delegate, and every other type uses d0_2.a. For example, with type 9, 4 gives
     * u1_2.STRING and 7 gives null.
     */
    override fun findValueByNumber(number: Int): v6_2? {
        return when (currentType) {
            7 -> when (number) {
                0 -> j9.x_2.CHANGE_TYPE_UNSPECIFIED
                1 -> j9.x_2.ADDED
                2 -> j9.x_2.REMOVED
                3 -> j9.x_2.MODIFIED
                else -> null
            }
            8 -> j1_2.a(number)
            9 -> when (number) {
                0 -> u1_2.VALUE_TYPE_UNSPECIFIED
                1 -> u1_2.BOOL
                2 -> u1_2.INT64
                3 -> u1_2.DOUBLE
                4 -> u1_2.STRING
                5 -> u1_2.DISTRIBUTION
                6 -> u1_2.MONEY
                else -> null
            }
            10 -> when (number) {
                0 -> d3_2.HISTORY_UNSPECIFIED
                1 -> d3_2.ORIGINALLY_SINGLE_PATTERN
                2 -> d3_2.FUTURE_MULTI_PATTERN
                else -> null
            }
            16 -> when (number) {
                0 -> jb.n_2.UNKNOWN_TRIGGER
                1 -> jb.n_2.APP_LAUNCH
                2 -> jb.n_2.ON_FOREGROUND
                else -> null
            }
            17 -> jb.w_2.a(number)
            else -> d0_2.a(number)
        }
    }

    override fun g(bundle: Bundle?) {
        la.d_2.a.b(3)
    }

    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    /**
     * index must lie in 0 until getCodecCount(), or the platform call throws.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    /**
     * Reads the installation token and id; either falls back to an empty string on failure.
     */
    suspend fun fetchInstallation(installations: zb.d_2): mc.t_2 {
        // A failed cast or a failed task both land in the catch, so the token becomes empty
        // instead of the error propagating.
        val token: String = try {
            (installations as zb.c_2).e().await().a
        } catch (e: Exception) {
            ""
        }
        // Read in its own try, so a missing token does not also lose the id.
        val id: String = try {
            (installations as zb.c_2).d().await()
        } catch (e: Exception) {
            ""
        }
        return mc.t_2(id, token)
    }

    fun getTimeMillis(): Long {
        return when (currentType) {
            11 -> System.currentTimeMillis()
            else -> System.currentTimeMillis()
        }
    }

    /**
     * Claims only secure playback of video/avc; for example, ("secure-playback", "video/hevc") and
     * a null feature both give false.
     */
    override fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun secureDecodersExplicit(): Boolean = false

    /**
     * Calls the logger only for a failed task; the continuation result is null either way.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val logger = la.d_2.a
            logger.c()
        }
        return null
    }

    override fun a(playlist: m_2, previous: r7.j_2?): f0_2 = o_2(playlist, previous)
}
