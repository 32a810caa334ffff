// Stand-in for a web request holder and its request: the request (implemented by callers) routes a string with its url.
package web

class UrlHolder(val request: UrlRequest)

interface UrlRequest {
    val url: String
    fun route(s: String, url: String)
}
