/*
 * A FlowCollector whose behaviour depends on type. Type 0 renders tip states into a TipFragment's
 * binding, and type 1 stores each value in a ValueHolder. Other types capture a single flow
 * element into an ObjectRef and fail on a second one.
 */
package app.tips.ui

import android.view.View
import android.widget.TextView
import com.zalrerel.typingassistant.R
import com.zalrerel.typingassistant.fragments.tip.TipFragment
import com.bumptech.glide.Glide
import flowsupport.Markers
import holder.HeldValue
import holder.ValueHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TipStateCollector(
    val target: Any?,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val fragment = target as TipFragment
                when (val state = value as TipState) {
                    is LoadingState -> {
                        // Loading shows only the loading container. The content views keep
                        // whatever they showed before.
                        fragment.binding!!.loadingContainer.root.visibility = View.VISIBLE
                        fragment.binding!!.errorContainer.root.visibility = View.GONE
                    }

                    is LoadedState -> {
                        // Loaded hides both containers and fills the title, description, day label
                        // and banner. Only the description comes from the state; the title, day
                        // and image come from the fragment's tipWrapper.
                        fragment.binding!!.loadingContainer.root.visibility = View.GONE
                        fragment.binding!!.errorContainer.root.visibility = View.GONE
                        fragment.binding!!.let {
                            it.title.text = fragment.tipWrapper?.tip?.title
                            it.description.text = state.description
                            it.dayCount.text = it.root.context.getString(R.string.day_title, fragment.tipWrapper?.day)
                            Glide.with(it.root.context)
                                .load(fragment.tipWrapper?.tip?.image)
                                .into(it.banner)
                        }
                    }

                    is ErrorState -> {
                        // Error hides the loading container and writes the message into the error
                        // container's text view.
                        fragment.binding!!.loadingContainer.root.visibility = View.GONE
                        fragment.binding!!.errorContainer.root.visibility = View.VISIBLE
                        (fragment.binding!!.errorContainer.text as TextView).text = state.message
                    }

                    else -> {}
                }
            }
            // Type 1 overwrites the holder's current value with each emission, so only the latest
            // value is kept.
            1 -> {
                (target as ValueHolder).current.set(value as HeldValue)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<Any?>
                // Markers.NONE means nothing has been captured yet. The first element is stored,
                // and a second one fails with IllegalArgumentException.
                require(ref.element === Markers.NONE) { "Flow has more than one element" }
                ref.element = value
            }
        }
    }
}
