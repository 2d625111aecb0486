/*
 * Reads a research result from loose meta: a Map, JSON object text, or key=value text through
 * ChatMetaParser.toMap. Ids are read through ChatMetaParser.toInteger. When no map results, the
 * text is decoded directly as JSON through an adapter. Unlike ChatMetaParser's research parsing,
 * failures here give null rather than an empty value.
 */
package unnamed;

import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.core.model.MessageModel;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * ChatMetaParser.toResearchResultInfo, moved unchanged: only the chat-list kind 13 of unnamed/MultiActionLambda
 * (which nothing constructs) calls it. OUT of the build (jwall2).
 */
public class ChatMetaParserUnbuilt {

    /**
     * Null input gives null. When a key is absent, the ids default to 0, researchText to empty
     * text, and btn_url and btn_title to null. Any exception also gives null.
     */
    public static ResearchResultInfo toResearchResultInfo(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            Map dataMap = null;
            if (obj instanceof Map) {
                dataMap = (Map) obj;
            }
            if (dataMap == null) {
                String str = obj.toString();
                JSONObject json = ComponentHolder.parseJsonObject(str);
                if (json != null) {
                    dataMap = ComponentHolder.jsonToMap(json);
                } else {
                    dataMap = null;
                }
                if (dataMap == null) {
                    dataMap = ChatMetaParser.toMap(obj);
                }
            }
            // Reached only when no map could be built. A decode failure is logged under JSON_PARSE
            // and reported, and it leaves info null.
            if (dataMap == null) {
                JSONObject json = JsonHelper.json;
                String str2 = obj.toString();
                JSONObject jsonObj = new JSONObject(str2);
                tx4 builder = new tx4();
                v55 adapterFactory = new v55(builder);
                m44 adapter = adapterFactory.a(ResearchResultInfo.class, aj8.a, null);
                ResearchResultInfo info = null;
                try {
                    info = (ResearchResultInfo) adapter.fromJson(jsonObj.toString());
                } catch (Exception e) {
                    int level = TimberSetup.LOG_LEVEL;
                    DebugLogger logger = Timber.Forest;
                    logger.tag("JSON_PARSE");
                    String msg = "parse for " + ResearchResultInfo.class;
                    logger.log(e, msg);
                    JsonHelper.reportParseError(e, ResearchResultInfo.class);
                }
                return info;
            }
            int defaultInt = 0;
            Object researchIdValue = dataMap.get("researchId");
            Integer researchId = defaultInt;
            if (researchIdValue != null) {
                // toInteger treats "3", 3 and "3.0" alike, so each gives 3; a value it cannot read
                // keeps the default 0.
                Integer researchIdInt = ChatMetaParser.toInteger(researchIdValue);
                if (researchIdInt != null) {
                    researchId = researchIdInt;
                }
            }
            Object topicIdValue = dataMap.get("topicId");
            Integer topicId = defaultInt;
            if (topicIdValue != null) {
                Integer topicIdInt = ChatMetaParser.toInteger(topicIdValue);
                if (topicIdInt != null) {
                    topicId = topicIdInt;
                }
            }
            Object researchTextValue = dataMap.get("researchText");
            String researchText = (researchTextValue != null) ? researchTextValue.toString() : "";
            Object btnUrlValue = dataMap.get("btn_url");
            String btnUrl = (btnUrlValue != null) ? btnUrlValue.toString() : null;
            Object btnTitleValue = dataMap.get("btn_title");
            String btnTitle = (btnTitleValue != null) ? btnTitleValue.toString() : null;
            // On the map path both ids are always set, so unboxing them here cannot fail.
            return new ResearchResultInfo(researchId.intValue(), topicId.intValue(), researchText, btnUrl, btnTitle);
        } catch (Exception e) {
            return null;
        }
    }
}
