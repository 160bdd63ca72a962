package layouts

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import errorlayout.ErrorLayoutBinding
import loadinglayout.LoadingLayoutBinding

/** The binding of fragment_tip. */
class FragmentTipBinding(
    val root: ConstraintLayout,
    val banner: ImageView,
    val close: ImageView,
    val copyButton: TextView,
    val dayCount: TextView,
    val description: TextView,
    val errorContainer: ErrorLayoutBinding,
    val header: FrameLayout,
    val loadingContainer: LoadingLayoutBinding,
    val reviewButton: MaterialCardView,
    val shareButton: TextView,
    val title: TextView,
)
