/*
 * Abstract set of object ids held in a protected RoaringBitmap that subclasses fill; equals and
 * hashCode are left abstract because TIDSets serve as hash-table keys.
 */
package autre.tid;

import org.roaringbitmap.RoaringBitmap;

public abstract class TIDSet {

	protected RoaringBitmap set;

	public abstract int getLength();

	public abstract int support();

	public abstract void addTID(int i);

	public abstract TIDSet intersection(TIDSet t);

	public abstract void setFull(int length);

	@Override
	public abstract TIDSet clone();

	@Override
	public abstract String toString();

	public abstract TIDSet createTIDSet();

	@Override
	public abstract boolean equals(Object object2);

	@Override
	public abstract int hashCode();

	public abstract RoaringBitmap getSet();

}
