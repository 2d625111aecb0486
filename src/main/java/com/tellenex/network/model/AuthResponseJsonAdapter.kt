/*
 * Moshi adapter that turns a JSON object into AuthResponse and back. Reading walks the keys once,
 * skips unknown ones, rejects explicit nulls and records in a bit mask which of the three keys
 * appeared. If all three appeared it calls the normal constructor; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached, so missing keys get their declared
 * defaults. Writing emits all three keys.
 */
package com.tellenex.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
    /**
     * The order of these names fixes the indexes selectName returns, so the when branches 0, 1 and
     * 2 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "token", "profileId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "profileId")

    override fun toString(): String = "GeneratedJsonAdapter(AuthResponse)"

    override fun fromJson(reader: JsonReader): AuthResponse {
        var success: Boolean? = false
        var token: String? = null
        var profileId: Int? = 0
        // Starts with all bits set; reading success, token and profileId clears bit 0, 1 and 2,
        // and the defaults constructor treats a still-set bit as use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException naming the property and JSON
                    // key, so a null that is present is an error, not a default.
                    if (success == null) {
                        throw Util.unexpectedNull(
                            "success", "success", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull(
                            "token", "token", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    profileId = intAdapter.fromJson(reader)
                    if (profileId == null) {
                        throw Util.unexpectedNull(
                            "profileId", "profileId", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with only the three low bits cleared, so it matches only when all three
        // keys were read; with just token present the mask is 0xfffffffd, so success and profileId
        // take their defaults.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return AuthResponse(
                success = success!!,
                token = token!!,
                profileId = profileId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor: Constructor<AuthResponse>? = constructorRef
            // Concurrent first calls may both look up the constructor, which only repeats work;
            // the signature is the three field types, the int mask and the marker type.
            if (localConstructor == null) {
                localConstructor = AuthResponse::class.java.getDeclaredConstructor(
                    kotlin.Boolean::class.javaPrimitiveType!!,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The constructor ignores the placeholder values of success, token and profileId
            // wherever their mask bit is still set.
            return localConstructor.newInstance(
                success,
                token,
                profileId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        // A null AuthResponse is rejected; wrapping this adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("profileId")
        intAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<AuthResponse>? = null
}
