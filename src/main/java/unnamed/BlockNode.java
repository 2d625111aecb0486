/*
 * Block nodes accept only block parents: the setter stores a BlockNode parent and passes anything
 * else to Checks2.fail, and the getter casts the stored parent back to BlockNode.
 */
package unnamed;

public abstract class BlockNode extends ParentNode {
    @Override
    public final ParentNode getParentBlock() {
        return (BlockNode) this.parent;
    }

    @Override
    public final void setParentBlock(ParentNode value) {
        if (value instanceof BlockNode) {
            this.parent = value;
        } else {
            Checks2.fail("Parent of block must also be block (can not be inline)");
        }
    }
}
