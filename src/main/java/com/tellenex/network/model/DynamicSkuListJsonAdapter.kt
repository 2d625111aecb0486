/*
 * Reads and writes DynamicSkuList as a JSON object, matching twelve field names to the twelve
 * properties through one shared SubOptions adapter. fromJson walks the object's names, looks each
 * up in a prebuilt options table by index, and builds the data class once the object closes.
 * toJson writes all twelve names in a fixed order. The options list and the when branches must
 * stay aligned, since a name's position in the table decides which branch runs.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicSkuListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DynamicSkuList>() {
  /**
   * Positions 0 to 11 here are the selectName results handled in fromJson; reordering this list
   * without reordering the branches puts values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub_general_1", "sub_general_2",
      "sub_general_3", "sub_general_b", "sub_promo_trial", "sub_promo_sale", "purch_promo_palm",
      "purch_promo_ball", "purch_palm", "purch_research", "purch_natal", "purch_tarot")

  /**
   * One adapter serves every property because all twelve share the nullable SubOptions type; the
   * last argument is the field name Moshi uses in error messages.
   */
  private val nullableSubOptionsAdapter: JsonAdapter<SubOptions?> =
      moshi.adapter(SubOptions::class.java, emptySet(), "subGeneral1")

  override fun fromJson(reader: JsonReader): DynamicSkuList {
    // Every property starts null, so a key missing from the JSON leaves its property null instead
    // of failing.
    var subGeneral1: SubOptions? = null
    var subGeneral2: SubOptions? = null
    var subGeneral3: SubOptions? = null
    var subGeneralB: SubOptions? = null
    var subPromoTrial: SubOptions? = null
    var subPromoSale: SubOptions? = null
    var purchPromoPalm: SubOptions? = null
    var purchPromoBall: SubOptions? = null
    var purchPalm: SubOptions? = null
    var purchResearch: SubOptions? = null
    var purchNatal: SubOptions? = null
    var purchTarot: SubOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 when the name isn't listed.
      when (reader.selectName(this.options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> subGeneral1 = nullableSubOptionsAdapter.fromJson(reader)
        1 -> subGeneral2 = nullableSubOptionsAdapter.fromJson(reader)
        2 -> subGeneral3 = nullableSubOptionsAdapter.fromJson(reader)
        3 -> subGeneralB = nullableSubOptionsAdapter.fromJson(reader)
        4 -> subPromoTrial = nullableSubOptionsAdapter.fromJson(reader)
        5 -> subPromoSale = nullableSubOptionsAdapter.fromJson(reader)
        6 -> purchPromoPalm = nullableSubOptionsAdapter.fromJson(reader)
        7 -> purchPromoBall = nullableSubOptionsAdapter.fromJson(reader)
        8 -> purchPalm = nullableSubOptionsAdapter.fromJson(reader)
        9 -> purchResearch = nullableSubOptionsAdapter.fromJson(reader)
        10 -> purchNatal = nullableSubOptionsAdapter.fromJson(reader)
        11 -> purchTarot = nullableSubOptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, leaving the
          // reader at the next name.
          reader.skipValue()
        }
      }
    }
    // The loop only ends when hasNext is false, so the reader is at the closing brace that
    // endObject expects.
    reader.endObject()
    return DynamicSkuList(
      subGeneral1 = subGeneral1,
      subGeneral2 = subGeneral2,
      subGeneral3 = subGeneral3,
      subGeneralB = subGeneralB,
      subPromoTrial = subPromoTrial,
      subPromoSale = subPromoSale,
      purchPromoPalm = purchPromoPalm,
      purchPromoBall = purchPromoBall,
      purchPalm = purchPalm,
      purchResearch = purchResearch,
      purchNatal = purchNatal,
      purchTarot = purchTarot,
    )
  }

  /**
   * Only the root must be non-null; null properties still go through the shared adapter, and
   * whether their names appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: DynamicSkuList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as the options table, whichever properties are set.
    writer.beginObject()
    writer.name("sub_general_1")
    nullableSubOptionsAdapter.toJson(writer, value.subGeneral1)
    writer.name("sub_general_2")
    nullableSubOptionsAdapter.toJson(writer, value.subGeneral2)
    writer.name("sub_general_3")
    nullableSubOptionsAdapter.toJson(writer, value.subGeneral3)
    writer.name("sub_general_b")
    nullableSubOptionsAdapter.toJson(writer, value.subGeneralB)
    writer.name("sub_promo_trial")
    nullableSubOptionsAdapter.toJson(writer, value.subPromoTrial)
    writer.name("sub_promo_sale")
    nullableSubOptionsAdapter.toJson(writer, value.subPromoSale)
    writer.name("purch_promo_palm")
    nullableSubOptionsAdapter.toJson(writer, value.purchPromoPalm)
    writer.name("purch_promo_ball")
    nullableSubOptionsAdapter.toJson(writer, value.purchPromoBall)
    writer.name("purch_palm")
    nullableSubOptionsAdapter.toJson(writer, value.purchPalm)
    writer.name("purch_research")
    nullableSubOptionsAdapter.toJson(writer, value.purchResearch)
    writer.name("purch_natal")
    nullableSubOptionsAdapter.toJson(writer, value.purchNatal)
    writer.name("purch_tarot")
    nullableSubOptionsAdapter.toJson(writer, value.purchTarot)
    writer.endObject()
  }

  /**
   * The capacity matches the built text: 21 characters for the prefix, 14 for the class name and 1
   * for the closing parenthesis make 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DynamicSkuList").append(')') }
}
