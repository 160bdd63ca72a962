// Stand-in for the tip pages' host (not reachable here): serves the HTML files under stubs/tipsserver on loopback.
package tipsserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object TipsServer {
    /** Serves root's files at http://127.0.0.1:port/ (port 0 picks a free one); 404 for anything else. */
    fun start(port: Int, root: File = File("stubs/tipsserver")): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                val file = File(root, exchange.requestURI.path.removePrefix("/")).canonicalFile
                val body = if (file.isFile && file.path.startsWith(root.canonicalPath)) file.readBytes() else null
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            start()
        }

    /** Usage: TipsServer [port], default 8099. */
    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.firstOrNull()?.toInt() ?: 8099)
        println("Tip pages at http://127.0.0.1:${server.address.port}/")
    }
}
