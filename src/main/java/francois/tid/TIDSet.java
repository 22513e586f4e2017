/*
 * Abstract set of transaction ids backed by a RoaringBitmap field that subclasses fill. It
 * declares support counting, adding ids, intersection, filling a range, an empty-set factory and
 * cloning. equals and hashCode are abstract so that hash tables can key on set contents.
 */
package francois.tid;

import org.roaringbitmap.RoaringBitmap;

public abstract class TIDSet 
{
	/**
	 * Protected, so a subclass such as BinaryTIDSet can read another TIDSet's bitmap directly when
	 * intersecting.
	 */
	protected RoaringBitmap set;
	
	public abstract int getLength();
	public abstract int support();
	public abstract void addTID(int a);
	public abstract TIDSet intersection(TIDSet a);
	public abstract void setFull(int length);
	public abstract TIDSet createTIDSet();
	public abstract TIDSet clone();
	public abstract String toString();
	public abstract boolean equals(Object a);
	public abstract int hashCode();
	public abstract RoaringBitmap getSet();
}
