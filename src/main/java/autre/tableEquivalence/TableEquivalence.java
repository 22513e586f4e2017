/*
 * Abstract map from a TIDSet to its equivalence class; OneFlake lists all classes by iterating the
 * keys with getIterator and fetching each with get.
 */
package autre.tableEquivalence;

import autre.classEquivalence.ClasseEquivalence;
import autre.tid.TIDSet;

import java.util.Iterator;

public abstract class TableEquivalence {

	public abstract void put(TIDSet tid, ClasseEquivalence classe);
	
	public abstract ClasseEquivalence get(TIDSet tid) ;
	
	public abstract boolean contains(TIDSet tid) ;

	public abstract void print(String filename);

	public abstract Iterator<TIDSet> getIterator();

}
