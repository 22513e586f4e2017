/*
 * Abstract map from an ItemSet to the ClasseEquivalence stored for it, with put, get and a
 * membership test.
 */
package autre.tableItemSetToTIDSet;

import autre.classEquivalence.ClasseEquivalence;
import autre.itemset.ItemSet;

public abstract class TableItemSetToTIDSet {
	public abstract void put(ItemSet itemset,ClasseEquivalence clasEq) ;
	public abstract ClasseEquivalence get(ItemSet itemset) ;
	public abstract boolean contains(ItemSet itemset) ;
}
