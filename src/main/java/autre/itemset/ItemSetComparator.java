/*
 * Orders item sets by their lowest differing attribute: for {2,5} against {2,3} the first
 * difference is 3, held by the second, so compare returns 1.
 */
package autre.itemset;

import java.util.BitSet;
import java.util.Comparator;

public class ItemSetComparator implements Comparator<ItemSet> {

	@Override
	public int compare(ItemSet c1, ItemSet c2) 
	{
		int firstDifferent;
		BitSet v1 = (BitSet) c1.getBitSet().clone();
		BitSet v2 = (BitSet) c2.getBitSet().clone();
		
		if (v1.equals(v2)) return 0;
		else {
			BitSet xor= (BitSet) v1.clone();
			xor.xor(v2);
			firstDifferent = xor.nextSetBit(0);
			if (v2.get(firstDifferent)) return 1;
			else return -1;
		}
	}

}
