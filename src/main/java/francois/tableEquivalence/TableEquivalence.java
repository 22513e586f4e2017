/*
 * Abstract table from a TID set to its equivalence class, with lookup, insertion, membership test,
 * printing and key iteration.
 */
package francois.tableEquivalence;

import francois.classEquivalence.ClasseEquivalence;
import francois.tid.TIDSet;

import java.util.Iterator;

public abstract class TableEquivalence 
{
	public abstract ClasseEquivalence get(TIDSet x);
	public abstract void put(TIDSet x, ClasseEquivalence c);
	public abstract boolean contains(TIDSet x);
	public abstract void print(String filename);
	public abstract Iterator<TIDSet> getIterator();
}
