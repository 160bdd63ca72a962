package loadinglayout

import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView

/** The binding of the tip page's loading layout. */
class LoadingLayoutBinding(
    val root: ConstraintLayout,
    val banner: MaterialCardView,
    val container: ConstraintLayout,
    val shimmerViewContainer: ShimmerFrameLayout,
)
