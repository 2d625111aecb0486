package unnamed;

public class ItemList extends MutableEvent
{
	public ItemList(Object delegate) {
		super(delegate);
	}
	public ItemList() { }
}
