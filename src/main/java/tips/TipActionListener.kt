/*
 * Receives clicks on tips, each passed as its TipItemWrapper.
 */
package tips

import com.zalrerel.typingassistant.network.models.TipItemWrapper

interface TipActionListener {
    fun onClick(item: TipItemWrapper)
}
