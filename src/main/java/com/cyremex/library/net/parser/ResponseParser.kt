package com.cyremex.library.net.parser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyremex.library.net.NetConstant
import com.cyremex.library.net.entity.base.ApiResponse
import com.cyremex.library.net.error.ApiException

import okhttp3.Response

import rxhttp.wrapper.parse.Parser

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses the {code, msg, data} envelope and returns data (may be null) when code is SUCCESS_CODE,
 * else throws ApiException. T is read from the anonymous subclass: `object : ResponseParser<X>() {}`.
 */
abstract class ResponseParser<T> protected constructor() : Parser<T> {
    private val dataType: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun onParse(response: Response): T {
        val type = TypeToken.getParameterized(ApiResponse::class.java, dataType).type
        val body = response.body!!.string()
        val apiResponse: ApiResponse<T> = Gson().fromJson(body, type)
        if (apiResponse.code != NetConstant.SUCCESS_CODE) {
            throw ApiException(apiResponse.code, apiResponse.msg)
        }
        return apiResponse.data
    }
}
