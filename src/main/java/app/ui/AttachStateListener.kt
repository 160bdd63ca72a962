/*
 * Forwards view attach and detach events to a target, and kind decides how target is cast. Kinds 0
 * and 1 do nothing on attach. On detach they remove a global layout listener and then unregister
 * this listener. Kind 2 resumes or pauses the shimmer layout's h, kind 3 calls d on its target
 * only on detach, and kind 4 calls onStateChanged for both events. Any other kind adds or removes
 * a touch exploration listener on the text input layout.
 */
package app.ui

import accessibility.TouchExplorationListenerWrapper
import android.view.View
import callbacks.ViewStateCallback
import com.appodeal.ads.adapters.admobnative.view.ShimmerFrameLayout
import com.google.android.material.textfield.l_2
import viewcompat.ViewHelper

class AttachStateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {
                val shimmerFrameLayout = target as ShimmerFrameLayout
                if (shimmerFrameLayout.h.isPaused()) {
                    shimmerFrameLayout.h.resume()
                }
            }
            3 -> return
            4 -> { (target as ViewStateCallback).onStateChanged(); return }
            else -> {
                // text input onAttachedToWindow
                val inputLayout = target as l_2
                // The listener is added only while both fields are set and the layout is still
                // attached to a window.
                if (inputLayout.w != null) {
                    val manager = inputLayout.v
                    if (manager != null) {
                        val viewMap = ViewHelper.viewMap
                        if (inputLayout.isAttachedToWindow) {
                            val listener = inputLayout.w
                            manager.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(listener))
                        }
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val popupHost = target as PopupHost
                if (popupHost.treeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces it before the listener is removed.
                    if (!popupHost.treeObserver!!.isAlive) {
                        popupHost.treeObserver = view.viewTreeObserver
                    }
                    popupHost.treeObserver!!.removeGlobalOnLayoutListener(popupHost.layoutListener)
                }
                // Unregistering from inside the callback makes kinds 0 and 1 act once: later
                // attach or detach events no longer reach this object.
                view.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                val listPopupHost = target as ListPopupHost
                if (listPopupHost.treeObserver != null) {
                    if (!listPopupHost.treeObserver!!.isAlive) {
                        listPopupHost.treeObserver = view.viewTreeObserver
                    }
                    listPopupHost.treeObserver!!.removeGlobalOnLayoutListener(listPopupHost.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val shimmerFrameLayout = target as ShimmerFrameLayout
                if (shimmerFrameLayout.h.isRunning()) {
                    shimmerFrameLayout.h.pause()
                }
            }
            3 -> (target as com.appodeal.ads.utils.k_2).d()
            4 -> { (target as ViewStateCallback).onStateChanged(); return }
            else -> {
                // text input onDetachedFromWindow
                val inputLayout = target as l_2
                val listener = inputLayout.w
                if (listener != null) {
                    val manager = inputLayout.v
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(listener))
                    }
                }
            }
        }
    }
}
