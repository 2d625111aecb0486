package com.tellenex.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets the Retrofit interfaces take and return org.json's JSONObject as is: a JSONObject body is
 * sent as application/json, and a JSONObject answer is the body's text parsed (an empty body gives
 * an empty object). Other types go on to the next converter (Moshi).
 */
object JsonObjectConverterFactory : Converter.Factory() {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == JSONObject::class.java) Converter<ResponseBody, JSONObject> { body ->
            body.use { it.string().trim().let { text -> if (text.isEmpty()) JSONObject() else JSONObject(text) } }
        } else null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        if (type == JSONObject::class.java) Converter<JSONObject, RequestBody> { it.toString().toRequestBody(JSON) }
        else null
}
