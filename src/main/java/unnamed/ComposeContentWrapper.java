/*
 * Two-argument callback that renders one of two pieces of UI content, chosen by mode. The first
 * constructor sets mode 0 and draws a message through MessageViews.message, and the second sets
 * mode 1 and draws search content. Both constructors store an owner modifier, an item, a color and
 * a content object, and invoke reads its arguments as a composer and an integer flag.
 */
package unnamed;

public final class ComposeContentWrapper implements TwoArgFunction {
    public final byte mode;
    public final UiModifier owner;
    public final Object item;
    public final long color;
    public final Object content;

    public ComposeContentWrapper(UiModifier uiModifier, MessageModel messageModel, long j, MessageRenderer messageRenderer, int i) {
        this.mode = 0;
        this.owner = uiModifier;
        this.item = messageModel;
        this.color = j;
        this.content = messageRenderer;
    }

    public ComposeContentWrapper(SearchUiState searchUiState, UiModifier uiModifier, long j, ContentLambda contentLambda) {
        this.mode = 1;
        this.item = searchUiState;
        this.owner = uiModifier;
        this.color = j;
        this.content = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        Object obj4 = this.item;
        switch (mode) {
            case 0:
                MessageModel message = (MessageModel) obj4;
                MessageRenderer renderFn = (MessageRenderer) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                MessageViews.message(this.owner, message, this.color, renderFn, composer, MatrixTransformation.spreadBits(1));
                return unit;
            default:
                SearchUiState uiState = (SearchUiState) obj4;
                ContentLambda noMatchesContent = (ContentLambda) obj3;
                UiComposer composer2 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the flag equal 2 and the composer reports skipping, the
                // whole group is skipped; for example, flag 6 gives 6 & 3 = 2.
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else if (ObjectsUtil.areEqual(uiState, EmptySearchState.INSTANCE)) {
                    composer2.startGroup(-1759219565);
                    SharedUtils.PlaceholderContent(this.owner, this.color, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-1759156604);
                    noMatchesContent.invoke(composer2, 0);
                    composer2.endGroup(false);
                }
                return unit;
        }
    }
}
