package com.tellenex.network

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets the Retrofit interfaces return org.json's JSONObject: the answer's text parsed (an empty
 * body gives an empty object). Other types go on to the next converter (Moshi).
 */
object JsonObjectConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == JSONObject::class.java) Converter<ResponseBody, JSONObject> { body ->
            body.use { it.string().trim().let { text -> if (text.isEmpty()) JSONObject() else JSONObject(text) } }
        } else null
}
