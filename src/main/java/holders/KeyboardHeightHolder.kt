package holders

/** The last keyboard height (px) a layout listener saw. */
class KeyboardHeightHolder(var height: Int)
