/*
 * Hashtable map from itemset to equivalence class.
 */
package autre.tableItemSetToTIDSet;

import autre.classEquivalence.ClasseEquivalence;
import autre.itemset.ItemSet;

import java.util.Hashtable;

public class TableItemSetToTIDSetHash extends TableItemSetToTIDSet {

	Hashtable<ItemSet,ClasseEquivalence> table  ;

	
	public TableItemSetToTIDSetHash() {
	
		table = new Hashtable<ItemSet,ClasseEquivalence>() ;
	
	}
	

	@Override
	public void put(ItemSet itemset,ClasseEquivalence clasEq) {
		// The key is cloned so that later changes to the caller's itemset cannot alter a stored
		// key and lose its entry; get and contains look up without copying.
		table.put(itemset.clone(), clasEq) ;
	}

	@Override
	public ClasseEquivalence get(ItemSet itemset) {
		return table.get(itemset);
	}


	public boolean contains(ItemSet itemset) {
		return table.containsKey(itemset);
	}

}
