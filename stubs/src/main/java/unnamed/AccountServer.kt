// Stand-in for the media server's account endpoint: a loopback HTTP server on a free port that answers
// GET /Users/<id> with that user's account for the user's own bearer token, 401 for a wrong token and
// 404 for an unknown user.
package unnamed

import com.example.jellyclient2025.api.UserAccountResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json

class AccountServer(private val tokens: Map<UserAccountResponse, String>) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The server address as the server_ip setting holds it: host:port. */
    val address: String get() = "${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/Users/") { exchange ->
            val id = exchange.requestURI.path.removePrefix("/Users/")
            val account = tokens.keys.firstOrNull { it.id == id }
            val (status, body) = when {
                account == null -> 404 to ""
                exchange.requestHeaders.getFirst("Authorization") != "Bearer ${tokens[account]}" -> 401 to ""
                else -> 200 to Json.encodeToString(UserAccountResponse.serializer(), account)
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
