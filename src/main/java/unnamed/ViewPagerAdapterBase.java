/*
 * Abstract pager adapter in which subclasses supply the items and views. notifyDataChanged alerts
 * one directly set observer under the adapter's lock, then every observer registered with
 * dataSetObservable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class ViewPagerAdapterBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * A single slot, so assigning it replaces the previous direct observer.
     */
    public DataSetObserver observer;

    public abstract void destroyItem(PagerContainer container, Object obj);

    public abstract int getCount();

    public abstract int getSize();

    public final void notifyDataChanged() {
        synchronized (this) {
            DataSetObserver dataSetObserver = this.observer;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.dataSetObservable.notifyChanged();
    }

    public abstract Object instantiateItem(PagerContainer container, int i);

    public abstract boolean isViewFromObject(View view, Object obj);
}
