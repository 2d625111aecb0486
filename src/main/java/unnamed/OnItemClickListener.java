package unnamed;

/** Told the position of the item that was tapped. */
public interface OnItemClickListener {
    void onItemClick(int index);
}
