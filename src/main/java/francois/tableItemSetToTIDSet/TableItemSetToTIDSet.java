/*
 * Abstract table from an itemset to its equivalence class, with insertion, lookup and membership
 * test.
 */
package francois.tableItemSetToTIDSet;

import francois.classEquivalence.ClasseEquivalence;
import francois.itemset.ItemSet;

public abstract class TableItemSetToTIDSet 
{
	public abstract void put(ItemSet key, ClasseEquivalence x);
	public abstract ClasseEquivalence get(ItemSet key);
	public abstract boolean contains(ItemSet key);
}
