/*
 * MutableLiveData subclass that can be built with or without an initial value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ItemList<T> extends MutableLiveData<T>
{
	public ItemList(T delegate) {
		super(delegate);
	}
	public ItemList() { }
}
