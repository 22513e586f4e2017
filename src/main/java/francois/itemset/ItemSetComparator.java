/*
 * Orders itemsets by their lowest differing bit and works on clones, so the inputs are not
 * changed.
 */
package francois.itemset;

import java.util.BitSet;
import java.util.Comparator;

public class ItemSetComparator implements Comparator<ItemSet> {

	@Override
	public int compare(ItemSet c1, ItemSet c2) {
		BitSet v1 = (BitSet)c1.getBitSet().clone();
		BitSet v2 = (BitSet)c2.getBitSet().clone();

	    if(v1.equals(v2)) return 0;

	    // the set holding the lowest differing bit sorts first
	    BitSet xor = (BitSet) v1.clone();
	    xor.xor(v2);
	    int firstDifferent = xor.nextSetBit(0);

	    // For {1,4} against {1,3}, the xor is {3,4}. Bit 3 is in v2, so the result is 1 and v1
	    // sorts after v2.
	    if(v2.get(firstDifferent)) {
	      return 1;
	    } else {
	      return -1;
	    }
	}

}
