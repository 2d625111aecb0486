/*
 * Maps each ChatBanner ordinal to a case number: DAILY_HOROSCOPES 1, TAB_HOROSCOPES 2, TAROT 3,
 * any other constant 0.
 */
package unnamed;

import com.tellenex.chats.model.ChatBanner;

public abstract class ChatBannerOrdinalMap {
   public static final int[] $SwitchMap$com$user75$chats$model$ChatBanner;

   static {
      int[] ordinals = new int[ChatBanner.values().length];
      // A missing constant's NoSuchFieldError is swallowed, so its slot stays 0.
      try {
         ordinals[ChatBanner.DAILY_HOROSCOPES.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ChatBanner.TAB_HOROSCOPES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ChatBanner.TAROT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$user75$chats$model$ChatBanner = ordinals;
   }
}
