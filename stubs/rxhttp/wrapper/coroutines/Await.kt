// Stand-in for RxHttp's Await: runs one OkHttp call asynchronously and suspends until the parser's result.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class Await<T>(private val call: Call, private val parser: Parser<T>) {

    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { parser.onParse(it) }
                } catch (t: Throwable) {
                    cont.resumeWithException(t)
                    return
                }
                cont.resume(result)
            }
        })
    }
}
