// Stand-in for RxHttp's request builders: form, JSON and GET requests built on a shared OkHttpClient.
package rxhttp.wrapper.param

import com.cyremex.library.net.api.NetUrl
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/** Relative paths go under NetUrl.XIAOST_URL (the default domain); absolute ones are used as given. */
@Suppress("UNCHECKED_CAST")
abstract class RxHttp<R : RxHttp<R>>(private val path: String) {
    private val headers = Headers.Builder()
    protected val queries = mutableListOf<Pair<String, String>>()

    fun addHeader(key: String, value: String): R {
        headers.add(key, value)
        return this as R
    }

    protected abstract fun body(): RequestBody?

    fun newCall(): Call {
        val full = if (path.startsWith("http")) path
        else NetUrl.XIAOST_URL.trimEnd('/') + "/" + path.trimStart('/')
        val url = full.toHttpUrl().newBuilder()
        queries.forEach { (k, v) -> url.addQueryParameter(k, v) }
        val body = body()
        val request = Request.Builder().url(url.build()).headers(headers.build())
            .method(if (body == null) "GET" else "POST", body).build()
        return client.newCall(request)
    }

    companion object {
        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(url)

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam(url)

        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(url)
    }
}

/** A form POST; a file makes it multipart/form-data. Null values are skipped. */
class RxHttpFormParam(path: String) : RxHttp<RxHttpFormParam>(path) {
    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()

    fun add(key: String, value: Any?): RxHttpFormParam {
        if (value != null) fields.add(key to value.toString())
        return this
    }

    fun addFile(key: String, file: File): RxHttpFormParam {
        files.add(key to file)
        return this
    }

    fun addQuery(key: String, value: Any?): RxHttpFormParam {
        if (value != null) queries.add(key to value.toString())
        return this
    }

    override fun body(): RequestBody {
        if (files.isEmpty()) {
            val form = FormBody.Builder()
            fields.forEach { (k, v) -> form.add(k, v) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (k, v) -> multipart.addFormDataPart(k, v) }
        files.forEach { (k, f) ->
            multipart.addFormDataPart(k, f.name, f.asRequestBody("application/octet-stream".toMediaType()))
        }
        return multipart.build()
    }
}

/** A JSON object POST. */
class RxHttpJsonParam(path: String) : RxHttp<RxHttpJsonParam>(path) {
    private val json = JsonObject()

    fun add(key: String, value: Any?): RxHttpJsonParam {
        json.add(key, gson.toJsonTree(value))
        return this
    }

    /** Merges the members of a JSON object. */
    fun addAll(jsonObject: String): RxHttpJsonParam {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { (k, v) -> json.add(k, v) }
        return this
    }

    /** The string parsed as a JSON element, or kept as a JSON string if it does not parse. */
    fun addJsonElement(key: String, jsonElement: String): RxHttpJsonParam {
        val element = try {
            JsonParser.parseString(jsonElement)
        } catch (e: JsonSyntaxException) {
            JsonPrimitive(jsonElement)
        }
        json.add(key, element)
        return this
    }

    override fun body(): RequestBody =
        gson.toJson(json).toRequestBody("application/json; charset=utf-8".toMediaType())

    private companion object {
        val gson = Gson()
    }
}

/** A GET; add puts a query parameter. */
class RxHttpNoBodyParam(path: String) : RxHttp<RxHttpNoBodyParam>(path) {

    fun add(key: String, value: Any?): RxHttpNoBodyParam {
        if (value != null) queries.add(key to value.toString())
        return this
    }

    override fun body(): RequestBody? = null
}
