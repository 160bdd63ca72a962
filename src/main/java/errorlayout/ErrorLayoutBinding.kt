package errorlayout

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView

/** The binding of the tip page's error layout. */
class ErrorLayoutBinding(
    val root: ConstraintLayout,
    val dialogContent: LinearLayoutCompat,
    val retry: MaterialCardView,
    val reviewText: TextView,
    val errorLayout: ConstraintLayout,
    val text: TextView,
    val wrapContent: LottieAnimationView,
)
