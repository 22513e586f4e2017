/*
 * Holds a set of transaction ids in a RoaringBitmap, with supp cached as its cardinality. length
 * records the object count and is carried into intersections, copies and new empty sets. equals
 * and hashCode use only the bitmap, so two sets with the same ids are equal whatever their length.
 */
package francois.tid;

import org.roaringbitmap.RoaringBitmap;

public class BinaryTIDSet extends TIDSet 
{
	private int length;
	private int supp;
	
	public BinaryTIDSet(int length)
	{
		super();
		this.length = length;
		set = new RoaringBitmap();
		supp=0;
	}
	
	public int getLength()
	{
		return length;
	}
	
	public int support()
	{
		return supp;
	}
	
	public void addTID(int tid)
	{
		// checkedAdd returns true only when tid was absent, so adding a duplicate leaves supp
		// unchanged.
		if (set.checkedAdd(tid))
			supp++;
	}
	
	public TIDSet intersection(TIDSet a)
	{
		BinaryTIDSet res = new BinaryTIDSet(length);
		// The result keeps this set's length and recounts its support from the intersected bitmap.
		res.set = RoaringBitmap.and(this.set, a.set);
		res.supp = res.set.getCardinality();
		return res;
	}
	
	public void setFull(int length)
	{
		this.length = length;
		set = new RoaringBitmap();
		// The range end is exclusive: length 3 gives {0,1,2} and supp 3.
		set.add(0L, this.length);
		supp = length;
	}
	
	public TIDSet createTIDSet()
	{
		return new BinaryTIDSet(length);
	}
	
	public TIDSet clone()
	{
		BinaryTIDSet res = new BinaryTIDSet(length);
		// The bitmap is cloned, so changes to the copy do not reach this set.
		res.set = set.clone();
		res.supp = supp;
		res.length = length;
		return res;
	}
	
	public String toString()
	{
		return set.toString();
	}
	
	public boolean equals(Object a)
	{
		if(a instanceof BinaryTIDSet)
			return this.set.equals(((BinaryTIDSet)a).getSet());
		else
		{
			// Comparing with any other kind of TIDSet prints a warning and returns false.
			System.out.println("Utilisation simultanee de versions incompatibles de TIDSets");
			return false;
		}
	}

	public RoaringBitmap getSet() 
	{
		return set;
	}

	public int hashCode()
	{
		// The hash comes from the bitmap, matching equals, so equal sets land in the same hash
		// bucket.
		return set.hashCode();
	}
}
