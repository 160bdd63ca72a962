// Stand-in for Yandex DivKit's com.yandex.div.json (not served here): only the members this project calls.
package com.yandex.div.json

interface ParsingErrorLogger {
    fun logError(p0: Exception)
    fun logTemplateError(p0: Exception, p1: String)
}
