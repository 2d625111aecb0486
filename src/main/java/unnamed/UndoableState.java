/*
 * Tree cursor whose fields are used in one of two ways, chosen by variant. In variant 0, root and
 * current are tree nodes and stack is a list: enter pushes the current node and moves to the new
 * one, and exit pops back. In variant 1, the fields hold a kind, a config and annotations, and
 * toString prints the class name with its declaration.
 */
package unnamed;

import java.util.ArrayList;

public abstract class UndoableState implements TreeCursor {
    // 0: node stack created from a root, 1: holder created from a declaration
    public final byte variant;
    public final Object root;
    public final Object stack;
    public Object current;

    public UndoableState(Object root) {
        variant = 0;
        this.root = root;
        stack = new ArrayList<>();
        current = root;
    }

    @Override
    public void enter(Object node) {
        ((ArrayList) stack).add(this.current);
        this.current = node;
    }

    @Override
    public void exit() {
        ArrayList stack = (ArrayList) this.stack;
        // Calling exit without a matching enter removes from an empty list and throws.
        current = stack.remove(stack.size() - 1);
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    /**
     * Drops the whole path, returns to root, and then through onClear empties the root's children,
     * so root must be a RootNode.
     */
    public void clear() {
        ((ArrayList) stack).clear();
        current = root;
        onClear();
    }

    public void onClear() {
        Object root = this.root;
        root.getClass();
        ((RootNode) root).children.clear();
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1:
                return new StringBuilder(getClass().getSimpleName()).append(": ").append(getDeclaration()).toString();
            default:
                return super.toString();
        }
    }

    public UndoableState(ClassKind kind, TaggedWrapper config, AnnotationsHolder annotations) {
        variant = 1;
        this.root = kind;
        this.current = config;
        this.stack = annotations;
    }

    public abstract Declaration getDeclaration();
}
