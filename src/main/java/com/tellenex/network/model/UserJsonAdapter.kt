/*
 * Converts `User` objects to and from JSON objects through Moshi. Reading matches each key against
 * a fixed name table, hands its value to an adapter for that type, keeps the results in local
 * nullable variables, and builds the `User` only after the object closes. Required fields fail in
 * two places: on an explicit JSON null at the key, and when absent at the end. The fields `hour`,
 * `minute`, `birthplace` and `isCompatibilityFirst` may be missing or null. Writing emits the
 * eleven keys in a fixed order.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The position of each name here is the index `selectName` returns, so the `when` branches in
   * `fromJson` depend on this order; for example, "sex" is index 7.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "day", "month", "year", "hour", "minute", "sex", "avatar",
          "birthplace", "isCompatibilityFirst")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "day")

  /**
   * Uses the boxed Integer type so that a JSON null reads as Kotlin null instead of being
   * rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "hour")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "birthplace")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCompatibilityFirst")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    // Every local starts as null so that, after the loop, a still-null required field shows its
    // key never appeared.
    var id: Long? = null
    var name: String? = null
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    var hour: Int? = null
    var minute: Int? = null
    var sex: Int? = null
    var avatar: Int? = null
    var birthplace: String? = null
    var isCompatibilityFirst: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in `options`.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)

        2 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day",
            "day", reader)

        3 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
            "month", reader)

        4 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
            "year", reader)

        // There is no null check here, so an absent key and an explicit null both leave `hour` as
        // null.
        5 -> hour = nullableIntAdapter.fromJson(reader)
        6 -> minute = nullableIntAdapter.fromJson(reader)
        7 -> sex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex",
            reader)

        8 -> avatar = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)

        9 -> birthplace = nullableStringAdapter.fromJson(reader)
        10 -> isCompatibilityFirst = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped along with their values, so extra fields in the input are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here a required key that never appeared throws; an object lacking "avatar" fails with
    // `missingProperty` naming avatar.
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader),
        hour = hour,
        minute = minute,
        sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        birthplace = birthplace,
        isCompatibilityFirst = isCompatibilityFirst
    )
  }

  /**
   * A null `User` is rejected outright; callers that need to write null must use the `nullSafe()`
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("month")
    intAdapter.toJson(writer, value_.month)
    writer.name("year")
    intAdapter.toJson(writer, value_.year)
    // Nullable fields go through adapters that accept null; whether a null value's key is kept in
    // the output depends on the writer's null-serialization setting.
    writer.name("hour")
    nullableIntAdapter.toJson(writer, value_.hour)
    writer.name("minute")
    nullableIntAdapter.toJson(writer, value_.minute)
    writer.name("sex")
    intAdapter.toJson(writer, value_.sex)
    writer.name("avatar")
    intAdapter.toJson(writer, value_.avatar)
    writer.name("birthplace")
    nullableStringAdapter.toJson(writer, value_.birthplace)
    writer.name("isCompatibilityFirst")
    nullableBooleanAdapter.toJson(writer, value_.isCompatibilityFirst)
    writer.endObject()
  }
}
