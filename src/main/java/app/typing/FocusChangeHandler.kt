/*
 * A focus listener whose behaviour depends on kind, with target cast to the type that kind needs.
 * Kind 0 reacts only when the typing screen's binding gains focus. Kind 1 watches a group of
 * fields to decide when to hide the keyboard. Kind 2 and every other value drive the c_2 or i_2
 * target through its methods. A target of the wrong type for the kind fails with a
 * ClassCastException.
 */
package app.typing

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.zalrerel.typingassistant.databinding.FragmentFirstBinding
import app.util.InputPanelUtils
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2

class FocusChangeHandler(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (this.kind) {
            0 -> {
                val binding: FragmentFirstBinding = this.target as FragmentFirstBinding
                if (hasFocus) {
                    InputPanelUtils.updateOutputVisibility(binding, true, false)
                }
            }

            1 -> {
                val editTexts: Array<EditText> = this.target as Array<EditText>
                var anyFocused: Boolean = false
                // The result depends on every field in the array, not only on view, so the array
                // must hold all fields of the group.
                for (it: EditText in editTexts) {
                    if (it.hasFocus()) {
                        anyFocused = true
                        break
                    }
                }
                // Hide the keyboard once none of the fields keeps the focus.
                if (!anyFocused) {
                    val inputMethodManager: InputMethodManager? = ContextCompat.getSystemService(
                        view!!.context,
                        InputMethodManager::class.java
                    )
                    inputMethodManager?.hideSoftInputFromWindow(view!!.windowToken, 0)
                }
            }

            2 -> {
                val clearTextDelegate: c_2 = this.target as c_2
                // Passes the value returned by u() straight back into t() on every focus change,
                // whether focus was gained or lost.
                clearTextDelegate.t(clearTextDelegate.u())
            }

            else -> {
                val dropdownDelegate: i_2 = this.target as i_2
                dropdownDelegate.l = hasFocus
                dropdownDelegate.q()
                // Losing focus also calls t(false) and resets m, after q() has already run with l
                // updated.
                if (!hasFocus) {
                    dropdownDelegate.t(false)
                    dropdownDelegate.m = false
                }
            }
        }
    }

}
