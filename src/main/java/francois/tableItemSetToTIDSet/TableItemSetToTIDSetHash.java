/*
 * Hashtable-backed form of the itemset-to-class table, with lookups by itemset equality.
 */
package francois.tableItemSetToTIDSet;

import francois.classEquivalence.ClasseEquivalence;
import francois.itemset.ItemSet;

import java.util.Hashtable;

public class TableItemSetToTIDSetHash extends TableItemSetToTIDSet
{
	Hashtable<ItemSet, ClasseEquivalence> table;
	
	public TableItemSetToTIDSetHash()
	{
		table = new Hashtable<ItemSet, ClasseEquivalence>();
	}

	@Override
	public void put(ItemSet key, ClasseEquivalence x) 
	{
		// The key is cloned, so later changes to the caller's itemset do not alter the stored key
		// or break its hash.
		table.put(key.clone(), x);
	}

	@Override
	public ClasseEquivalence get(ItemSet key) 
	{
		return table.get(key);
	}

	@Override
	public boolean contains(ItemSet key) 
	{
		return table.containsKey(key);
	}
}
