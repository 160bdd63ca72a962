/*
 * An app-wide shared flow of strings; late collectors miss earlier emissions.
 */
package app.text

import kotlinx.coroutines.flow.MutableSharedFlow

object LanguageEvents {
    val flow = MutableSharedFlow<String>()
}
