// Stand-in for the Yandex DivKit SDK's com.yandex.div.core.images (not served here): only the members this project calls.
package com.yandex.div.core.images

open class DivImageDownloadCallback
