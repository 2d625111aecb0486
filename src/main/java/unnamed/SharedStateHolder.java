/*
 * Lazily creates one TarotViewModel in a static field. Every holder then returns that first
 * instance, built with the repository of whichever holder asked first.
 */
package unnamed;

public final class SharedStateHolder {
   public static TarotViewModel sharedInstance;
   public final TarotCardRepository repository;

   public SharedStateHolder(TarotCardRepository repository) {
      super();
      this.repository = repository;
   }

   public final TarotViewModel getSharedInstance() {
      TarotViewModel instance = sharedInstance;
      if (instance == null) {
         instance = new TarotViewModel(this.repository);
         sharedInstance = instance;
      }

      return instance;
   }
}
