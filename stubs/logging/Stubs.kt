// Stand-in for Firebase In-App Messaging's logging (made-up package logging): only the members this project calls.
package logging

object Logging {
    fun debug() {}
    fun info() {}
}

object ErrorLogging {
    fun log(e: Exception) {}
    fun report(e: Exception) {}
    fun logTemplate(logger: com.yandex.div.json.ParsingErrorLogger, e: Exception, templateId: String) {}
}

object Reporter {
    fun isLoggable(level: Int) = false
}
