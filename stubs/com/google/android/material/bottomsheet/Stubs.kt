// Stand-in for Material's BottomSheetBehavior members under their R8 names: extensions handing on to the real members.
package com.google.android.material.bottomsheet

import android.view.View

val BottomSheetBehavior<*>.b0 get() = touchingScrollingChild
val BottomSheetBehavior<*>.Z get() = activePointerId
val BottomSheetBehavior<*>.V get() = nestedScrollingChildRef
val BottomSheetBehavior<*>.U get() = viewRef
val BottomSheetBehavior<*>.d get() = significantVelocityThreshold
val BottomSheetBehavior<*>.T get() = parentHeight
@get:JvmName("getFitToContentsOffsetD")
val BottomSheetBehavior<*>.D get() = fitToContentsOffset
val BottomSheetBehavior<*>.E get() = halfExpandedOffset
val BottomSheetBehavior<*>.G get() = collapsedOffset
fun BottomSheetBehavior<*>.y(top: Int) = dispatchOnSlide(top)
fun BottomSheetBehavior<*>.I(state: Int) = setStateInternal(state)
fun BottomSheetBehavior<*>.J(child: View, yvel: Float) = shouldHide(child, yvel)
/**
 * child and animate are ignored, and the call goes straight to the public setState.
 */
fun BottomSheetBehavior<*>.K(child: View, state: Int, animate: Boolean) = setState(state)
