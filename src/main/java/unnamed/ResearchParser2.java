package unnamed;

import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.core.model.MessageModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class ResearchParser2 {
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

    public static LinkedHashMap toMap(Object obj) {
        try {
            if (!(obj instanceof String)) {
                return null;
            }
            String str = (String) obj;
            String str2 = "{";
            String prefixed = mo7.o0("[", str);
            String prefixed2 = mo7.o0(str2, prefixed);
            String prefixed3 = mo7.p0(prefixed2, "]");
            String withSuffix = mo7.p0(prefixed3, "}");

            String delimiter = ",";
            Iterable<String> parts = mo7.s0(withSuffix, new String[]{delimiter}, 0, 6);
            int capacity = sw4.B0(h41.r0(parts, 10));
            LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);

            for (String item : parts) {
                int eqIndex = mo7.c0('=', 0, 6, item);
                String key = item.substring(0, eqIndex);
                String keyTrimmed = mo7.B0(key).toString();

                String valueSubstring = item.substring(eqIndex + 1);
                String value = mo7.B0(valueSubstring).toString();

                result.put(keyTrimmed, value);
            }
            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    public static ExpertInfo toExpert(Object obj) {
        if (obj == null) {
            return ExpertInfo.EMPTY;
        }
        try {
            Map map = null;
            if (obj instanceof Map) {
                map = (Map) obj;
            }
            if (map == null) {
                String str = obj.toString();
                JSONObject json = ComponentHolder.parseJsonObject(str);
                if (json != null) {
                    map = ComponentHolder.jsonToMap(json);
                } else {
                    map = null;
                }
                if (map == null) {
                    map = ResearchParser2.toMap(obj);
                    if (map == null) {
                        return ExpertInfo.EMPTY;
                    }
                }
            }

            String expertId;
            Object value = map.get("expertId");
            if (value == null || (expertId = value.toString()) == null) {
                expertId = null;
            }
            Integer expertIdInt = expertId != null ? to7.U(expertId) : null;

            String expertIdStr;
            if (expertIdInt == null) {
                Object floatValue = map.get("expertId");
                if (floatValue == null || (expertIdStr = floatValue.toString()) == null) {
                    expertIdStr = null;
                }

                if (expertIdStr != null) {
                    Float parsedFloat = so7.J(expertIdStr);
                    if (parsedFloat != null) {
                        expertIdInt = ey4.A(parsedFloat);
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
                    expertIdInt = expertId != null ? to7.U(expertId) : null;
                }
            }

            Object expertName = map.get("expertName");
            String expertNameStr = expertName != null ? expertName.toString() : null;

            if (expertNameStr == null) {
                Object name = map.get("name");
                expertNameStr = name != null ? name.toString() : null;
            }
            return new ExpertInfo(expertIdInt, expertNameStr);

        } catch (Exception e) {
            return ExpertInfo.EMPTY;
        }
    }


    public static Integer toInteger(Object obj) {
        String str = obj.toString();
        Integer val1 = to7.U(str);
        if (val1 != null) {
            return val1;
        }

        String str2 = obj.toString();

        Double val2 = null;
        try {
            boolean isNumeric = so7.I(str2);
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

    public static ChatResearchMeta toResearchMeta(Object obj, String topicName) {
        try {
            Map dataMap = null;
            if (obj instanceof Map) {
                dataMap = (Map) obj;
            }

            if (dataMap == null) {
                dataMap = ResearchParser2.toMap(obj);
            }

            ChatResearchMeta meta = null;
            if (dataMap == null) {
                JSONObject json = JsonHelper.json;
                String str2 = obj.toString();
                JSONObject jsonObj = new JSONObject(str2);
                tx4 builder = new tx4();
                v55 adapterFactory = new v55(builder);
                m44 adapter = adapterFactory.a(ChatResearchMeta.class, aj8.a, null);
                try {
                    meta = (ChatResearchMeta) adapter.fromJson(jsonObj.toString());
                } catch (Exception e) {
                    int level = TimberSetup.LOG_LEVEL;
                    DebugLogger logger = AppLog.logger;
                    logger.tag("JSON_PARSE");
                    String msg = "parse for " + ChatResearchMeta.class;
                    logger.log(e, msg);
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
                    Integer expertIdInt = ResearchParser2.toInteger(expertIdValue);
                    if (expertIdInt != null) {
                        expertId = expertIdInt;
                    }
                }
                Object researchTypeValue = dataMap.get("researchType");
                String researchType = (researchTypeValue != null) ? researchTypeValue.toString() : null;
                Object topicIdValue = dataMap.get("topicId");
                Integer topicId = 0;
                if (topicIdValue != null) {
                    Integer topicIdInt = ResearchParser2.toInteger(topicIdValue);
                    if (topicIdInt != null) {
                        topicId = topicIdInt;
                    }
                }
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
                    Integer researchIdInt = ResearchParser2.toInteger(researchIdValue);
                    if (researchIdInt != null) {
                        researchId = researchIdInt;
                    }
                }
                return new ChatResearchMeta(expertId.intValue(), researchType, topicId, topicNameStr, researchId);
            }

        } catch (Exception e) {
             return ChatResearchMeta.Companion.getEMPTY();
        }
    }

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
                    dataMap = ResearchParser2.toMap(obj);
                }
            }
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
                    DebugLogger logger = AppLog.logger;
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
                Integer researchIdInt = ResearchParser2.toInteger(researchIdValue);
                if (researchIdInt != null) {
                    researchId = researchIdInt;
                }
            }
            Object topicIdValue = dataMap.get("topicId");
            Integer topicId = defaultInt;
            if (topicIdValue != null) {
                Integer topicIdInt = ResearchParser2.toInteger(topicIdValue);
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
            return new ResearchResultInfo(researchId.intValue(), topicId.intValue(), researchText, btnUrl, btnTitle);
        } catch (Exception e) {
            return null;
        }
    }
}
