package unnamed;

/**
 * Both accessors return Sources.DEFAULT, so primary and secondary are the same reference.
 */
public final class DefaultSourceProvider implements SourceProvider {

    /**
     * 기본 소스 참조를 반환하는 함수
     *
     * @return 기본 소스 참조
     */
    @Override
    public final SourceRef getPrimary() {
        return Sources.DEFAULT;
    }

    /**
     * 보조 소스 참조를 반환하는 함수
     *
     * @return 보조 소스 참조
     */
    @Override
    public final SourceRef getSecondary() {
        return Sources.DEFAULT;
    }
}
