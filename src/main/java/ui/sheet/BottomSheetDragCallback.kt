package ui.sheet

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.*
import androidx.core.math.MathUtils
import kotlin.math.abs

/**
 * Drag callback of the bottom sheet's ViewDragHelper.
 */
class BottomSheetDragCallback(val sheet: BottomSheetBehavior<*>) : ViewDragHelper.Callback() {

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        // A view that is already being dragged cannot be captured a second time.
        if (sheet.state == BottomSheetBehavior.STATE_DRAGGING) {
            return false
        }
        if (sheet.b0) {
            return false
        }
        // When expanded, the same pointer goes to the nested scroll content as long as that
        // content can still scroll up.
        if (sheet.state == BottomSheetBehavior.STATE_EXPANDED && sheet.Z == pointerId) {
            val scroll = sheet.V?.get()
            if (scroll != null && scroll.canScrollVertically(-1)) {
                // Let the content scroll up
                return false
            }
        }
        // Only the sheet's own view can be captured.
        return sheet.U != null && sheet.U?.get() === child
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        // Every movement is forwarded so the sheet's offset tracks the view's top.
        sheet.y(top)
    }

    override fun onViewDragStateChanged(state: Int) {
        // The dragging state is reported only when sheet.isDraggable is true.
        if (state == ViewDragHelper.STATE_DRAGGING && sheet.isDraggable) {
            sheet.I(BottomSheetBehavior.STATE_DRAGGING)
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        @BottomSheetBehavior.State var targetState: Int
        // Screen y grows downward, so a negative yvel is an upward fling.
        if (yvel < 0) { // Moving up
            if (sheet.isFitToContents) {
                targetState = BottomSheetBehavior.STATE_EXPANDED
            } else {
                val currentTop = releasedChild.top
                // Without sheet.isFitToContents, an upward fling from below sheet.E stops at half-expanded
                // first.
                if (currentTop > sheet.E) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    targetState = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        } else if (sheet.isHideable && sheet.J(releasedChild, yvel)) {
            // Only a mostly vertical fling faster than sheet.d hides the sheet. A slower release
            // hides it only past the midpoint of expandedOffset and T, e.g. 100 and 1900 give 1000.
            if (abs(xvel) < abs(yvel) && yvel > sheet.d) {
                targetState = BottomSheetBehavior.STATE_HIDDEN
            } else {
                val currentTop = releasedChild.top
                if (currentTop <=  (sheet.T + sheet.expandedOffset) / 2) {
                    // Expand an expandable view if its top position is between the min offset
                    // and max offset of hideable state.
                    if (sheet.isFitToContents ||
                        abs(releasedChild.top - sheet.expandedOffset) < abs(releasedChild.top - sheet.E)) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                } else {
                    targetState = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        } else if (yvel == 0f || abs(xvel) > abs(yvel)) {
            // If the Y velocity is 0 or the swipe was mostly horizontal indicated by the X velocity
            // being greater than the Y velocity, settle to the nearest correct height.
            val currentTop = releasedChild.top
            if (sheet.isFitToContents) {
                val expandedCloserTop = abs(currentTop - sheet.D)
                val collapsedCloserTop = abs(currentTop - sheet.G)
                targetState = if (expandedCloserTop < collapsedCloserTop) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
            } else if (currentTop < sheet.E) {
                val nearestState = if (currentTop < abs(currentTop - sheet.G)) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                targetState = nearestState
            } else {
                val halfExpandedTop = abs(currentTop - sheet.E)
                val collapsedCloserTop = abs(currentTop - sheet.G)
                targetState = if (halfExpandedTop < collapsedCloserTop) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        } else if (sheet.isFitToContents) {
            targetState = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            val currentTop = releasedChild.top
            val halfExpandedCloserTop = abs(currentTop - sheet.E).toLong()
            val collapsedCloserTop = abs(currentTop - sheet.G).toLong()
            targetState = if (halfExpandedCloserTop < collapsedCloserTop) {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // The final argument makes the sheet animate to the target state instead of jumping.
        sheet.K(
            releasedChild,
            targetState,
            true)
    }

    /**
     * When sheet.isHideable is true, the range extends to sheet.T so the view can be dragged past sheet.G.
     */
    override fun getViewVerticalDragRange(child: View): Int {
        return if (sheet.isHideable) {
            sheet.T
        } else {
            sheet.G
        }
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Keeps the top between sheet.expandedOffset and the drag range, so the view cannot be dragged above
        // its highest offset.
        return MathUtils.clamp(top, sheet.expandedOffset, getViewVerticalDragRange(child))
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        // Horizontal movement is locked at the current left.
        return child.left
    }

}
