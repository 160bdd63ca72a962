/*
 * Runs one zero-argument call chosen by an integer kind code: the captured object is cast to the
 * type that kind expects, and the value built from it is returned. Both fields are fixed at
 * construction, so a captured object of the wrong type only fails, with ClassCastException, when
 * invoke runs. Kinds 4 and 5 go through invokeCallback and return Unit. Kind 28 and every unlisted
 * kind go through buildTypeMap, which branches on kind a second time. The branches cover a
 * per-file registry check, navigation controller setup with saved-state restore, ad analytics
 * parameters, an audience segment value, and annotation and type helpers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch2

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.g1_2
import androidx.lifecycle.s0_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import app.ui.refreshFreeAttempts
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.firstFragment.FirstFragment
import com.appodeal.ads.Appodeal
import com.appodeal.ads.a3_2
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.v1_2
import java.io.File
import java.util.Random
import kh.u1_2
import kotlinx.coroutines.CoroutineScope
import kj.q1_2
import kj.r1_2
import kj.t1_2
import kotlin.Pair
import kotlin.Triple
import qa.z1_2
import qj.r0_2

/**
 * captured carries the input for the chosen branch and is cast afresh on each call; kind picks the
 * branch.
 */
class ThunkFunction(
    val captured: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Every branch either returns or throws, so the value of the when itself is never used.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
        // Gets the file from the captured object's a function, then records its absolute path in
        // the shared set n0_2.k before handing the file back.
        val newFile = (captured as n0_2).a.invoke() as File
        val cleanPath = newFile.absolutePath
        // The check and the add run under one lock, so two callers with the same path cannot both
        // pass. The second one gets IllegalStateException from error, and the path stays in the
        // set.
        synchronized(n0_2.l) {
            val activeFiles = n0_2.k
            if (!activeFiles.contains(cleanPath)) {
              activeFiles.add(cleanPath)
            } else {
              error("There are multiple DataStores active for the same file: $newFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
            }
        }
  
        return newFile
    
            }
            1 -> {
        val storeOwner = captured as g1_2
        return s0_2.e(storeOwner)
    
            }
            2 -> {
        val navController = captured as i1.u_2
        return i1.i0_2(navController.a, navController.u)
    
            }
            3 -> {
          val navHostFragment = captured as NavHostFragment
          // The fragment has no context while it is detached, so this kind throws if it runs
          // before attachment.
          val hostContext = navHostFragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
          val state: i1.u_2 = i1.h0_2(hostContext)
      
          // Moves observer r from the previous owner to this fragment, so only the current host's
          // lifecycle drives the state. Nothing changes when the same fragment is already set.
          if (navHostFragment != state.n) {
            val previousOwner = state.n
            val observer = state.r
            if (previousOwner != null) {
              previousOwner.lifecycle?.removeObserver(observer)
            }
            state.n = navHostFragment
            navHostFragment.lifecycle.addObserver(observer)
          }
      
          val vmStore = navHostFragment.viewModelStore
          // The i1.v_2 instance is fetched from the fragment's ViewModelStore and stored only when
          // it differs from o. Changing it once back stack g holds entries throws.
          if (state.o != androidx.appcompat.app.e_2(vmStore, i1.v_2.e, 0).p(i1.v_2::class.java) as i1.v_2) {
            if (!state.g.isEmpty()) {
              throw IllegalStateException("ViewModelStore should be set before setGraph call")
            }
            state.o = androidx.appcompat.app.e_2(vmStore, i1.v_2.e, 0).p(i1.v_2::class.java) as i1.v_2
          }
      
          val reqCtx = navHostFragment.requireContext()
          val fm = navHostFragment.childFragmentManager
          state.u.a(k1.d_2(reqCtx, fm))
      
          val reqCtx2 = navHostFragment.requireContext()
          val fm2 = navHostFragment.childFragmentManager
          val hostId = navHostFragment.id
          // Both 0 and View.NO_ID mean the host has no usable id, so the default container id is
          // used instead. For example, id 0 maps to R.id.nav_host_fragment_container, while id 42
          // is kept.
          val containerId = when {
            hostId == 0 -> {
              R.id.nav_host_fragment_container
            }
            hostId == View.NO_ID -> {
              R.id.nav_host_fragment_container
            }
            else -> hostId
          }
          state.u.a(k1.l_2(reqCtx2, fm2, containerId))
      
          // A bundle is present only when earlier state was saved. Its class loader is set first
          // so the parcelables inside can be read with the app's classes.
          val savedState = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
          if (savedState != null) {
            savedState.setClassLoader(hostContext.classLoader)
            
            val bundleState = savedState.getBundle("android-support-nav:controller:navigatorState")
            val arrayState = savedState.getParcelableArray("android-support-nav:controller:backStack")
            state.d = bundleState
            state.e = arrayState
            
            // m is emptied before it is refilled, so restored entries replace earlier ones rather
            // than merging with them.
            state.m.clear()
            
            val dests = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
            val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
            
            // Destination ids and back stack ids are paired by index. ids needs at least as many
            // entries as dests, or the lookup throws IndexOutOfBoundsException.
            if (dests != null && ids != null) {
              var idx = 0
              while (idx < dests.size) {
                state.l[dests[idx]] = ids[idx]
                idx++
              }
            }
            
            val extraIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
            if (extraIds != null) {
              for (extraId in extraIds) {
                // Each listed id has its own array under a suffixed key, and a missing array is
                // skipped. The deque's backing array is preset to the array's length, or to
                // ri.j_2.f when the length is zero.
                val extraBundle = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$extraId")
                if (extraBundle != null) {
                  val length = extraBundle.size
                  val deque = ri.j_2(0)
                  val elements: Array<Any?>
                  if (length == 0) {
                    elements = ri.j_2.f
                  } else {
                    if (length <= 0) {
                      throw IllegalArgumentException(i0.c_2.i("Illegal Capacity: ", length))
                    }
                    elements = arrayOfNulls(length)
                  }
                  deque.c = elements
      
                  for (extraBundleN in extraBundle) {
                    // Each element is cast, so a parcelable of any other type fails with
                    // ClassCastException.
                    deque.addLast(extraBundleN as NavBackStackEntryState)
                  }
                  
                  state.m[extraId] = deque
                }
              }
            }
            
            state.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
          }
      
          // The provider is registered under the same key that was just consumed, so a later save
          // writes the state where the next restore reads it.
          navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.f_2(state, 3))
      
          val graphSavedState = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
          if (graphSavedState != null) {
            // A restored graph id takes priority over the fragment arguments. When d is nonzero,
            // the graph is resolved through B's value and set with no start arguments.
            navHostFragment.d = graphSavedState.getInt("android-support-nav:fragment:graphId")
          }
      
          navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.f_2(navHostFragment, 4))
      
          if (navHostFragment.d != 0) {
            val navGraph = (state.B.value as i1.i0_2).b(navHostFragment.d)
            state.p(navGraph, null)
            return state
          }
          
          val args = navHostFragment.getArguments()
          // Without a restored id, the graphId argument and the start destination args are used.
          // If neither gives an id, the state is returned with no graph set.
          val startDestId = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
          val startDestArgs = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
          if (startDestId != 0) {
            val startDestGraph = (state.B.value as i1.i0_2).b(startDestId)
            state.p(startDestGraph, startDestArgs)
            return state
          }
      
          return state
    
            }
            4 -> {
        // Kinds 4 and 5 share this call; invokeCallback branches on kind again.
        invokeCallback()
        return Unit
    
            }
            5 -> {
        invokeCallback()
        return Unit
    
            }
            6 -> {
        val adContext = captured as com.appodeal.ads.context.b_2
        return com.appodeal.ads.context.a_2(adContext)
    
            }
            7 -> {
            // Without an application context or package info, the triple is (null, null, 0), and
            // the nulls are later passed on as the string "null".
            val appContext: Context? = com.appodeal.ads.context.h_2.b.a.b
            val packageInfo: PackageInfo? =
              if (appContext != null) com.appodeal.ads.utils.app.c_2.g.getPackageInfo(appContext) else null
            val triple: Triple<String?, String?, Int> = if (packageInfo != null) {
              Triple(packageInfo.packageName, packageInfo.versionName, packageInfo.versionCode)
            } else {
              Triple(null, null, 0)
            }
            val packageName = triple.first
            val appVersion = triple.second
            val versionCode = triple.third
            
            val sessionManager = com.appodeal.ads.utils.session.p_2.b.a.e()
            val ifa: String = v1_2.f.getId()
            val sessionId = sessionManager?.b?.a ?: 0L
            val sessionUuid = sessionManager?.b?.b ?: "null"
            // Session uptime is the stored f plus the span since h, where an h of 0 means no span
            // is running. For example, f=5000, h=1000 and an elapsedRealtime of 4000 give
            // 5000+3000=8000.
            val sessionUptime = if (sessionManager != null) {
              val session = sessionManager.b
              session.f + (if (session.h == 0L) 0L else SystemClock.elapsedRealtime() - session.h)
            } else {
              0L
            }
            val startTs = sessionManager?.b?.d ?: 0L
            // App uptime adds the same running span to a.c. With no session manager, every
            // duration and timestamp is 0 and the uuid is "null".
            val appUptime = if (sessionManager != null) {
              val appStart = sessionManager.a.c
              val session = sessionManager.b
              (if (session.h == 0L) 0L else SystemClock.elapsedRealtime() - session.h) + appStart
            } else {
              0L
            }
            val avgSessionUptime = sessionManager?.a() ?: 0L
            val segmentId = Appodeal.getSegmentId()
            // The arguments are positional, so their order has to match the GeneralParams
            // constructor.
            val params = GeneralParams(ifa, sessionId, sessionUuid, sessionUptime, startTs, appUptime, avgSessionUptime, packageName ?: "null", appVersion ?: "null", versionCode, segmentId)
            return params
    
            }
            8 -> {
        val nativeAd = captured as com.appodeal.ads.nativead.a_2
        val ad = nativeAd.b
        val param = nativeAd.d
        val method = nativeAd.f
        val args = nativeAd.g
        return a3_2(nativeAd, ad, param, method, args)
    
            }
            9 -> {
                val nativeAdView = captured as com.appodeal.ads.nativead.d_2
                // Builds an overlay that fills the ad view, inset by the same margin on all four
                // sides, adds it as the view's last child and returns it.
                val relativeLayout = RelativeLayout(nativeAdView.context)
                val buttonParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                val paddings = com.appodeal.ads.nativead.e_2.a
                buttonParams.setMargins(paddings, paddings, paddings, paddings)
                relativeLayout.layoutParams = buttonParams

                val states = StateListDrawable()
                states.setAlpha(100)
                // The pressed and default entries are both transparent, so the overlay never shows
                // a colour. The empty state set goes last because a StateListDrawable uses the
                // first entry that matches.
                states.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    ColorDrawable(Color.TRANSPARENT)
                )
                states.addState(IntArray(0), ColorDrawable(Color.TRANSPARENT))
                relativeLayout.background = states
                nativeAdView.addView(relativeLayout)
                return relativeLayout
            }
            10 -> {
        val consentManager = captured as com.appodeal.ads.regulator.shared.RegulatorSharedState
        val provider = s3.a_2(consentManager, 1)
        return provider
    
            }
            11 -> {
            val segmentsHolder = captured as com.appodeal.ads.segments.d_2
            val storage = segmentsHolder.a.a
            // A stored -1 means no segment has been chosen yet. Any other stored int, including 0,
            // is returned unchanged.
            var segment: Int? = storage.e(com.appodeal.ads.storage.b_2.Default).getInt("part_of_audience", -1)
            if (segment == -1) {
              segment = null
            }
            if (segment != null) {
              return segment
            }
            // nextInt(100) gives 0..99, so the new segment falls in 1..100. It is handed to
            // z1_2.x0 for storing under the same key and returned.
            val i = Random().nextInt(100) + 1
            val writeStorage = segmentsHolder.a.a
            z1_2.x0(
              writeStorage.j(), null, null,
              com.appodeal.ads.storage.v_2(writeStorage, "part_of_audience", i, null), 3
            )
            return i
    
            }
            12 -> {
        val storage = captured as com.appodeal.ads.storage.n_2
        val coroutineScope = CoroutineScope(storage.h().plus(ql.y_2("AdpKeyValueStorage")))
        return coroutineScope
    
            }
            13 -> {
        val source = captured as i_2
        val properties = oc.q_2(source)
        return properties
    
            }
            14 -> {
        a3.i_2.x(captured)
        a3.i_2.x(captured)
        throw NullPointerException()
    
            }
            15 -> {
        return u3.a_2.T(captured as Array<Any?>)
    
            }
            16 -> {
        return (captured as Iterable<*>).iterator()
    
            }
            17 -> {
        val property = captured as kj.h0_2
        val computed = t1_2.a(property.d())
        return computed
    
            }
            18 -> {
        val owner = captured as kj.l0_2
        return kj.k0_2(owner)
    
            }
            19 -> {
        val owner = captured as kj.n0_2
        return kj.m0_2(owner)
    
            }
            20 -> {
        val owner = captured as kj.p0_2
        return kj.o0_2(owner)
    
            }
            21 -> {
        val typeParameter = captured as r1_2
        // Each upper bound is wrapped in q1_2 with a null second argument, keeping the declared
        // order. The list capacity comes from U0(upperBounds, 10).
        val upperBounds = typeParameter.b.upperBounds
        val bounds = ArrayList<q1_2>(ri.o_2.U0(upperBounds, 10))
        for (bound in upperBounds) {
            bounds.add(q1_2(bound as fl.b0_2, null))
        }
        return bounds
    
            }
            22 -> {
        val values = captured as Map<*, *>
        // For each entry, the value's hash XOR 127 times the key's hash is added to the total.
        // Arrays use content hashes so that equal contents hash alike, and addition makes the
        // order of entries irrelevant. For example, key "a" (hash 97) with value 1 gives 1 xor
        // 12319 = 12318. Keys must be Strings, and a null value throws through !!.
        var hashSum = 0
        for ((key, value) in values) {
            val name = key as String
            val hashCode = if (value is BooleanArray) {
              value.contentHashCode()
            }
            else if (value is CharArray) {
              value.contentHashCode()
            }
            else if (value is ByteArray) {
              value.contentHashCode()
            }
            else if (value is ShortArray) {
              value.contentHashCode()
            }
            else if (value is IntArray) {
              value.contentHashCode()
            }
            else if (value is FloatArray) {
              value.contentHashCode()
            }
            else if (value is LongArray) {
              value.contentHashCode()
            }
            else if (value is DoubleArray) {
              value.contentHashCode()
            }
            else if (value is Array<*>) {
              value.contentHashCode()
            }
            else {
              value!!.hashCode()
            }
            hashSum += hashCode xor (127 * name.hashCode())
        }
        return hashSum
    
            }
            23 -> {
        val module = captured as qj.a0_2
        return (module.L(nj.p_2.h) as tj.a0_2).i
    
            }
            24 -> {
        val builtIns = captured as pj.j_2
        // The initializer runs only once: f is cleared after the call, so a second invocation
        // reaches the AssertionError.
        val initializer = builtIns.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        val settings = initializer.invoke() as pj.h_2
        builtIns.f = null
        return settings
    
            }
            25 -> {
        val scopeHolder = captured as r0_2
        return scopeHolder.b.invoke(scopeHolder.c) as yk.n_2
    
            }
            26 -> {
        val lookup = captured as rj.k_2
        return lookup.a.i(lookup.b).h()
    
            }
            27 -> {
        val settings = captured as yj.c0_2
        // The list holds a.b first, then an "under-migration:" entry if b is set, then one
        // "@key:value" entry for each entry in c, and it is returned as an array after u1_2.l. For
        // example, c = {x -> state with b "warn"} adds "@x:warn".
        val arrayList: MutableList<String> = si.b_2<String>()
        arrayList.add(settings.a.b)
        val migrationState: yj.j0_2? = settings.b
        if (migrationState != null) {
          arrayList.add("under-migration:" + migrationState.b)
        }
        for (entry in settings.c.entries) {
          arrayList.add("@" + entry.key + ":" + (entry.value as yj.j0_2).b)
        }
        @Suppress("UNCHECKED_CAST")
        val result = (u1_2.l(arrayList) as List<String>).toTypedArray()
        return result
    
            }
            28 -> {
        // Kind 28 and the default both end in buildTypeMap, which tells them apart by kind.
        return buildTypeMap()
    
            }
            else -> {
        return buildTypeMap()
    
            }
        }
    }

    fun invokeCallback() {
        when (kind) {
            4 -> {
                // Kind 4 shares a fixed promotional text, using the context of the
                // NestedScrollView held in the captured holder's first slot.
                val context = ((captured as app.tagged.TaggedHolder).first as NestedScrollView).context
                app.text.TextTools.shareText(
                    context,
                    "Download Write Wise to check and fix grammar and spelling:\nhttps://play.google.com/store/apps/details?id=com.example.grammarapp"
                )
            }
            else -> {
                val fragment = captured as FirstFragment
                // binding must be non-null here, or !! throws before anything is logged or
                // written.
                val binding = fragment.binding!!
                val context = binding.root.context
                app.support.UiAnalyticsHelper.logEvent("free_attempts_reset")
                app.support.UiAnalyticsHelper.logEvent("init_free_attempts_finished")
                // Two separate edits set a boolean flag and then store the remote-config value
                // free_attempts_for_video, truncated from Long to Int. After both, the fragment's
                // free-attempts display is refreshed.
                val editor = prefs.SubscriptionPrefs.getPreferences(context).edit()
                editor.putBoolean("saasddfdasaa34s", true)
                editor.apply()
                val editor2 = prefs.SubscriptionPrefs.getPreferences(context).edit()
                editor2.putInt("dsffnafdskl445", com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("free_attempts_for_video").toInt())
                editor2.apply()
                fragment.binding!!.refreshFreeAttempts()
            }
        }
    }

    /**
     * Gives a one-entry map when the annotation's argument is recognised; in every other case it
     * gives the shared map ri.v_2.b.
     */
    fun buildTypeMap(): Map<*, *> {
        val empty = ri.v_2.b
        var result: Map<*, *>? = null
        when (kind) {
            28 -> {
                val annotation = captured as zj.k_2
                    val argument = annotation.d
                    // An entry keyed zj.c_2.c comes only from an fk.k_2 argument whose name maps
                    // through zj.e_2.b to a non-null value. Any other argument, or an unmapped
                    // name, leaves result null.
                    val enumArgument = argument as? fk.k_2
                    val retention = if (enumArgument != null) {
                        zj.e_2.b.get(ok.f_2.h((enumArgument as wj.w_2).b.name).e()) as rj.n_2?
                    } else null
                    val retentionValue = if (enumArgument != null && retention != null) {
                        tk.i_2(ok.b_2.k(nj.o_2.v), ok.f_2.h(retention.name))
                    } else null
                    if (retentionValue != null) {
                        result = z1_2.B0(Pair(zj.c_2.c, retentionValue))
                    }

            }
            else -> {
                val annotation = captured as zj.l_2
                    val argument = annotation.d
                    // An fk.e_2 argument passes its a() to zj.e_2.a, while an fk.k_2 is first
                    // wrapped by u1_2.g0. Any other argument type gives null, so no entry is made.
                    val targets: tk.b_2? = when (argument) {
                        is fk.e_2 -> {
                            zj.e_2.a((argument as wj.i_2).a())
                        }
                        is fk.k_2 -> {
                            zj.e_2.a(u1_2.g0(argument))
                        }
                        else -> {
                            null
                        }
                    }

                    if (targets != null) {
                        result = z1_2.B0(Pair(zj.c_2.b, targets))
                    }

            }
        }
        // Neither branch writes a map that contains null, so a null result always falls back to
        // empty.
        return result ?: empty
    }
}
