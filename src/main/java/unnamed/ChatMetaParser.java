/*
 * Turns a chat message's loose meta value into typed data: an expert reference or a research
 * descriptor. Each entry point takes a Map as it is. Otherwise it reads the value's text either as
 * a JSON object or as a bracketed "key=value, key=value" list through toMap. Numeric fields pass
 * through toInteger, so "5", 5 and "5.0" all give the same id. toExpert and toResearchMeta catch
 * exceptions and return ExpertRef.EMPTY or ChatResearchMeta's EMPTY. hasResearch uses
 * toResearchMeta to test a single message.
 */
package unnamed;

import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.core.model.MessageModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public abstract class ChatMetaParser {
    /**
     * True only when the meta parses to a non-empty research descriptor that names a research
     * type; a message without meta gives false. Passing a non-null topic name makes toResearchMeta
     * skip its topic-name lookups, which this check does not need.
     */
    public static boolean hasResearch(MessageModel message) {
        Object obj = message.getMeta();
        if (obj != null) {
            ChatResearchMeta meta = toResearchMeta(obj, "");
            if (!meta.isEmpty() && meta.getResearchType() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads text like "[{expertId=5, name=x}]" into the ordered map {expertId="5", name="x"}. It
     * drops one leading "[" and "{" and one trailing "]" and "}", splits the rest on commas, and
     * splits each part at its first '='. Keys and values are trimmed strings, and a repeated key
     * keeps its last value. Input that is not a String gives null.
     */
    public static LinkedHashMap toMap(Object obj) {
        try {
            if (!(obj instanceof String)) {
                return null;
            }
            String str = (String) obj;
            String str2 = "{";
            String prefixed = StringsKt.removePrefix(str, "[");
            String prefixed2 = StringsKt.removePrefix(prefixed, str2);
            String prefixed3 = StringsKt.removeSuffix(prefixed2, "]");
            String withSuffix = StringsKt.removeSuffix(prefixed3, "}");

            String delimiter = ",";
            Iterable<String> parts = StringsKt.split(withSuffix, new String[]{delimiter}, false, 0);
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10));
            // Sized from the number of parts by Kotlin's map-capacity rule, but never below 16.
            LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);

            for (String item : parts) {
                // A part with no '=' gives -1 here, so substring throws and the catch returns null
                // for the whole input. JSON text like {"a":1} fails this way, which lets callers
                // fall back to JSON parsing.
                int eqIndex = StringsKt.indexOf(item, '=', 0, false);
                String key = item.substring(0, eqIndex);
                String keyTrimmed = StringsKt.trim((CharSequence) key).toString();

                // Everything after the first '=' is the value, so "k=a=b" maps k to "a=b".
                String valueSubstring = item.substring(eqIndex + 1);
                String value = StringsKt.trim((CharSequence) valueSubstring).toString();

                result.put(keyTrimmed, value);
            }
            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Finds the expert id and name in meta given as a Map, as JSON object text, or as key=value
     * text, tried in that order. Null input, text that neither parser accepts, or any exception
     * gives ExpertRef.EMPTY.
     */
    public static ExpertRef toExpert(Object obj) {
        if (obj == null) {
            return ExpertRef.EMPTY;
        }
        try {
            Map map = null;
            if (obj instanceof Map) {
                map = (Map) obj;
            }
            if (map == null) {
                String str = obj.toString();
                JSONObject json = parseJsonObject(str);
                if (json != null) {
                    map = jsonToMap(json);
                } else {
                    map = null;
                }
                if (map == null) {
                    map = ChatMetaParser.toMap(obj);
                    if (map == null) {
                        return ExpertRef.EMPTY;
                    }
                }
            }

            String expertId;
            Object value = map.get("expertId");
            if (value == null || (expertId = value.toString()) == null) {
                expertId = null;
            }
            // Integer text is used as it is; anything else goes through the decimal path below.
            Integer expertIdInt = expertId != null ? StringsKt.toIntOrNull(expertId) : null;

            String expertIdStr;
            if (expertIdInt == null) {
                Object floatValue = map.get("expertId");
                if (floatValue == null || (expertIdStr = floatValue.toString()) == null) {
                    expertIdStr = null;
                }

                if (expertIdStr != null) {
                    // A decimal id is rounded to the nearest integer: "12.0" gives 12 and "12.6"
                    // gives 13. A JSON number that was read as the Double 12.0 reaches here
                    // through its text.
                    Float parsedFloat = StringsKt.toFloatOrNull(expertIdStr);
                    if (parsedFloat != null) {
                        expertIdInt = MathKt.roundToInt(parsedFloat);
                    } else {
                        expertIdInt = null;
                    }
                } else {
                    expertIdInt = null;
                }


                if (expertIdInt == null) {
                    Object emptyValue = map.get("");
                    if (emptyValue == null || (expertId = emptyValue.toString()) == null) {
                        expertId = null;
                    }
                    expertIdInt = expertId != null ? StringsKt.toIntOrNull(expertId) : null;
                }
            }

            // The name prefers expertName and falls back to name. Either key may be missing, so
            // the returned reference can hold an id with a null name, or nulls in both.
            Object expertName = map.get("expertName");
            String expertNameStr = expertName != null ? expertName.toString() : null;

            if (expertNameStr == null) {
                Object name = map.get("name");
                expertNameStr = name != null ? name.toString() : null;
            }
            return new ExpertRef(expertIdInt, expertNameStr);

        } catch (Exception e) {
            return ExpertRef.EMPTY;
        }
    }


    /**
     * Reads an integer from any value's text. "7" gives 7; "7.9" and 7.9 give 7, because the cast
     * truncates toward zero, so "-7.9" gives -7. Non-numeric text gives null. A double beyond int
     * range is clamped by the cast to Integer.MAX_VALUE or MIN_VALUE. obj must not be null; every
     * caller in this document checks for null first.
     */
    public static Integer toInteger(Object obj) {
        String str = obj.toString();
        Integer val1 = StringsKt.toIntOrNull(str);
        if (val1 != null) {
            return val1;
        }

        String str2 = obj.toString();

        Double val2 = null;
        try {
            boolean isNumeric = StringsKt.toDoubleOrNull(str2) != null;
            if (isNumeric) {
                val2 = Double.parseDouble(str2);
            } else {
                val2 = null;
            }
        } catch (NumberFormatException e) {
            val2 = null;
        }

        if (val2 != null) {
            return Integer.valueOf((int) val2.doubleValue());
        }
        return null;
    }

    /**
     * Builds a research descriptor. A Map or key=value text is read field by field; any other
     * value must be JSON object text, which Moshi decodes. A non-null topicName overrides the
     * map's topic name, and ids that are missing or not numeric default to 0.
     */
    public static ChatResearchMeta toResearchMeta(Object obj, String topicName) {
        try {
            Map dataMap = null;
            if (obj instanceof Map) {
                dataMap = (Map) obj;
            }

            if (dataMap == null) {
                dataMap = ChatMetaParser.toMap(obj);
            }

            ChatResearchMeta meta = null;
            // Reached when toMap rejected the value, for example JSON text. Text that is not a
            // JSON object makes the JSONObject constructor throw, and the outer catch then returns
            // EMPTY.
            if (dataMap == null) {
                JSONObject json = JsonHelper.EMPTY;
                String str2 = obj.toString();
                // Re-serialising through JSONObject hands Moshi the object's own normalised text.
                JSONObject jsonObj = new JSONObject(str2);
                Moshi.Builder builder = new Moshi.Builder();
                Moshi adapterFactory = builder.build();
                JsonAdapter adapter = adapterFactory.adapter(ChatResearchMeta.class);
                // A Moshi failure is logged under the JSON_PARSE tag and reported, then falls
                // through to EMPTY, as a null result also does.
                try {
                    meta = (ChatResearchMeta) adapter.fromJson(jsonObj.toString());
                } catch (Exception e) {
                    int level = TimberSetup.LOG_LEVEL;
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("JSON_PARSE");
                    String msg = "parse for " + ChatResearchMeta.class;
                    logger.e(e, msg);
                    JsonHelper.reportParseError(e, ChatResearchMeta.class);
                }
                if (meta == null) {
                    return ChatResearchMeta.Companion.getEMPTY();
                }
                return meta;
            } else {
                Integer expertId = 0;
                Object expertIdValue = dataMap.get("expertId");
                if (expertIdValue != null) {
                    Integer expertIdInt = ChatMetaParser.toInteger(expertIdValue);
                    if (expertIdInt != null) {
                        expertId = expertIdInt;
                    }
                }
                Object researchTypeValue = dataMap.get("researchType");
                String researchType = (researchTypeValue != null) ? researchTypeValue.toString() : null;
                Object topicIdValue = dataMap.get("topicId");
                Integer topicId = 0;
                if (topicIdValue != null) {
                    Integer topicIdInt = ChatMetaParser.toInteger(topicIdValue);
                    if (topicIdInt != null) {
                        topicId = topicIdInt;
                    }
                }
                // Only when the caller passed null does it look up topicName, then the lowercase
                // topicname key.
                String topicNameStr = topicName;
                if (topicName == null) {
                    Object topicNameValue = dataMap.get("topicName");
                    topicNameStr = (topicNameValue != null) ? topicNameValue.toString() : null;
                    if (topicNameStr == null) {
                        Object topicnameValue = dataMap.get("topicname");
                        topicNameStr = (topicnameValue != null) ? topicnameValue.toString() : null;
                    }
                }
                Object researchIdValue = dataMap.get("researchId");
                Integer researchId = 0;
                if (researchIdValue != null) {
                    Integer researchIdInt = ChatMetaParser.toInteger(researchIdValue);
                    if (researchIdInt != null) {
                        researchId = researchIdInt;
                    }
                }
                // researchType and the topic name may be null here, while the three ids always
                // hold a number.
                return new ChatResearchMeta(expertId.intValue(), researchType, topicId, topicNameStr, researchId);
            }

        } catch (Exception e) {
             return ChatResearchMeta.Companion.getEMPTY();
        }
    }

    /** The JSON object [text] holds, or null when it is not one. */
    private static JSONObject parseJsonObject(String text) {
        try {
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The object's top-level entries in order; JSON null becomes null. */
    private static Map jsonToMap(JSONObject json) {
        // The LinkedHashMap keeps the JSON key order; nested objects and arrays stay as org.json
        // values.
        LinkedHashMap map = new LinkedHashMap();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
