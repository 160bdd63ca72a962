// Stand-in for Yandex DivKit's com.yandex.div.internal.parser (not served here): only the members this project calls.
package com.yandex.div.internal.parser

interface ValueValidator<T> {
    fun isValid(p0: T): Boolean
}
