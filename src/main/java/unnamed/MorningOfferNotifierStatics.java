package unnamed;

/**
 * Two static fields R8 merged into MorningOfferNotifier that nothing reads: a factory of a lost
 * library class and a lazily computed reference (library internals, py2/it7) over ValueSupplier
 * kind 25. Moved here unchanged; out of the build.
 */
final class MorningOfferNotifierStatics {
    public static final MorningOfferFactory receiverFactory = new MorningOfferFactory();
    public static final LazyValue3 morningFilter = new LazyValue3(new ValueSupplier((byte) 25));
}
