/*
 * TIDSet over a RoaringBitmap that keeps its cardinality in supp, updated on each add,
 * intersection and setFull, so support() never has to count bits.
 */
package autre.tid;

import org.roaringbitmap.RoaringBitmap;

public class BinaryTIDSet extends TIDSet {

	private int length;
	private int supp;

	public BinaryTIDSet(int length) {
		this.length = length;
		set = new RoaringBitmap();
		supp = 0;
	}

	@Override
	public int getLength() {
		return length;
	}

	@Override
	public int support() {
		return supp;
	}

	@Override
	public void addTID(int tid) {
		// checkedAdd returns true only when the id was absent, so adding 3 twice leaves supp at 1.
		if (set.checkedAdd(tid))
			supp++;
	}

	public TIDSet intersection(TIDSet tidset) {
		BinaryTIDSet res = new BinaryTIDSet(length);
		// The result keeps this set's length, and its support is recounted from the intersected
		// bitmap.
		res.set =  RoaringBitmap.and(set, tidset.set);
		res.supp = res.set.getCardinality();
		return res;
	}

	@Override
	public void setFull(int length) {
		this.length = length;
		set = new RoaringBitmap();
		set.add(0L, this.length);
		supp = length;
	}

	@Override
	public TIDSet createTIDSet() {
		return new BinaryTIDSet(length);
	}
	@Override
	public TIDSet clone()  {
		BinaryTIDSet res = new BinaryTIDSet(length);
		res.set = set.clone();
		res.supp = supp ;
		res.length = length;
		return res;
	}

	@Override
	public String toString() {
		return set.toString();
	}

	@Override
	public boolean equals(Object tidset) {
		// Only bitmap contents are compared, not length or supp; any other object, null included,
		// prints a warning and counts as unequal.
		if (tidset instanceof BinaryTIDSet) {
			return set.equals(((BinaryTIDSet) tidset).getSet());

		} else {
			System.out
					.println("Utilisation simultanee de versions incompatibles de TIDSets");
			return false;
		}
	}

	@Override
	public RoaringBitmap getSet() {
		return set;
	}

	@Override
	public int hashCode() {
		return set.hashCode();
	}

}
