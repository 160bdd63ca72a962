// Stand-in for Firebase's report encoder (made-up package encoding): only the members this project calls.
package encoding

object ReportEncoding {
    object ENCODER {
        fun encode(e: reports.ReportEvent) = ""
    }
}
