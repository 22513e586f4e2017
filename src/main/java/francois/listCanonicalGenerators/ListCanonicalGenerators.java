/*
 * Stores TIDSets grouped by itemset size, moves them between size levels, and iterates or prints
 * them.
 */
package francois.listCanonicalGenerators;

import francois.tableEquivalence.TableEquivalence;
import francois.tid.TIDSet;

import java.util.Iterator;

public interface ListCanonicalGenerators {

	void insert(TIDSet Ti,  int sizeItemSet, int previousSizeItemSet);
	
	Iterator<TIDSet> get(int size);
	int getSizeMax();
	void print(TableEquivalence te);
	
}
