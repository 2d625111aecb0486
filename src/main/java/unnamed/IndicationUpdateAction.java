/*
 * A no-argument action on a TargetHolder, picked by mode. Mode 0 reads the current indication
 * factory and, if it differs from the previous one, replaces the holder's indication node. Any
 * other mode runs the click handler and returns Boolean.TRUE.
 */
package unnamed;

public final class IndicationUpdateAction implements ActionFunction {
    public final byte mode;
    public final TargetHolder node;

    public IndicationUpdateAction(TargetHolder targetHolder, byte b) {
        this.mode = b;
        this.node = targetHolder;
    }

    @Override
    public final Object invoke() {
        TargetHolder targetHolder = this.node;
        switch (this.mode) {
            case 0:
                Object indication = Results.readLocal(targetHolder, IndicationLocals.indication);
                // A value that is not an IndicationFactory is passed to ArgumentChecks.fail, and
                // the message includes that instance.
                if (!(indication instanceof IndicationFactory)) {
                    ArgumentChecks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                }
                IndicationFactory factory = (IndicationFactory) indication;
                IndicationFactory previousFactory = targetHolder.indicationFactory;
                targetHolder.indicationFactory = factory;
                // Only changes the node when a factory was already set and the new one differs; on
                // the first call the previous factory is null, so the factory is only stored.
                if (previousFactory != null && !ObjectsUtil.areEqual(factory, previousFactory)) {
                    PressStateRenderer pressStateRenderer = targetHolder.indicationNode;
                    // Rebuilds when a node exists, or when the holder is not lazy; a lazy holder
                    // with no node is left alone.
                    if (pressStateRenderer != null || !targetHolder.lazyIndication) {
                        if (pressStateRenderer != null) {
                            targetHolder.removeIndicationNode(pressStateRenderer);
                        }
                        // Clears the old reference before createIndicationNode so the removed node
                        // is not kept.
                        targetHolder.indicationNode = null;
                        targetHolder.createIndicationNode();
                    }
                }
                return Unit.INSTANCE;
            default:
                targetHolder.onClick.invoke();
                // Returns Boolean.TRUE, not Unit, after the click handler has run.
                return Boolean.TRUE;
        }
    }
}
