// Stand-in for RxHttp's generated coroutine extensions: toParser, toStr and toResponse on a request builder.
package rxhttp

import com.cyremex.library.net.parser.ResponseParser
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

fun <T> RxHttp<*>.toParser(parser: Parser<T>): Await<T> = Await(newCall(), parser)

fun RxHttp<*>.toStr(): Await<String> = toParser(object : Parser<String> {
    override fun onParse(response: Response): String = response.body!!.string()
})

inline fun <reified T> RxHttp<*>.toResponse(): Await<T> = toParser(object : ResponseParser<T>() {})
