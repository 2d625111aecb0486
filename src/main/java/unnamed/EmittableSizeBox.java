/*
 * A container node holding a packed size, a size mode and child nodes. copy deep-copies its
 * children, and its modifier always comes from its only child.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableSizeBox extends ChildContainer {
    // Both dimensions packed as NaN floats, i.e. no size set yet.
    public long size = 9205357640488583168L;
    public SizeModeSpec sizeMode = SizeModes.DEFAULT;

    public EmittableSizeBox() {
        super(3);
    }

    @Override
    public final EmittableNode copy() {
        // The copy shares no child nodes with the original, because each child is duplicated
        // through its own copy.
        EmittableSizeBox emittableSizeBox = new EmittableSizeBox();
        emittableSizeBox.size = this.size;
        emittableSizeBox.sizeMode = this.sizeMode;
        ArrayList children = this.children;
        ArrayList copies = new ArrayList<>(IterableUtils.sizeOrDefault(children, 10));
        for (EmittableNode child : (ArrayList<EmittableNode>) children) {
            copies.add(child.copy());
        }
        emittableSizeBox.children.addAll(copies);
        return emittableSizeBox;
    }

    @Override
    public final ModifierChain getModifier() {
        ModifierChain modifier;
        // With no single child, or a child without a modifier, the fallback is fillMaxSize applied
        // to the empty modifier.
        EmittableNode child = (EmittableNode) CollectionUtils.singleOrNull(this.children);
        return (child == null || (modifier = child.getModifier()) == null) ? AvatarSource.fillMaxSize(ModifierDefaults.EMPTY) : modifier;
    }

    @Override
    public final void setModifier(ModifierChain modifier) {
        // Always throws, so the modifier can be changed only through the child.
        throw new IllegalAccessError("You cannot set the modifier of an EmittableSizeBox");
    }

    @Override
    public final String toString() {
        return "EmittableSizeBox(size=" + SizeFormatter.format(this.size) + ", sizeMode=" + this.sizeMode + ", children=[\n" + childrenToString() + "\n])";
    }
}
