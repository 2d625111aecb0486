/*
 * Parses one rollout assignment from a JSON string into a RolloutEntry, and at class load sets up
 * a shared encoder with RolloutParser and RolloutEntry registered under the same config.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {
   public static final EncoderHolder rolloutEncoder;

   static {
      JsonEncoderBuilder builder = new JsonEncoderBuilder();
      Class<RolloutParser> parserClass = RolloutParser.class;
      RolloutEncoderConfig config = RolloutEncoderConfig.INSTANCE;
      builder.register(parserClass, config);
      builder.register(RolloutEntry.class, config);
      rolloutEncoder = new EncoderHolder(builder, (byte) 3);
   }

   public static RolloutEntry parseRollout(String str) throws JSONException {
      JSONObject jsonObject = new JSONObject(str);
      // All five keys are required: getString and getLong throw JSONException when a key is
      // absent.
      String rolloutId = jsonObject.getString("rolloutId");
      String parameterKey = jsonObject.getString("parameterKey");
      String parameterValue = jsonObject.getString("parameterValue");
      String variantId = jsonObject.getString("variantId");
      long templateVersion = jsonObject.getLong("templateVersion");
      // the parameter value is cut to at most 256 characters
      String value = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
      // A 300-character value arrives here as its first 256 characters.
      return new RolloutEntry(templateVersion, rolloutId, parameterKey, value, variantId);
   }
}
