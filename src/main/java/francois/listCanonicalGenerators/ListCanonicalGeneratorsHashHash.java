/*
 * Keeps generator TIDSets in hash sets keyed by itemset size, and tracks the largest size created.
 * Insertion moves a TIDSet from its old level to its new one. Printing walks levels 0 through
 * sizeMax and shows each one's canonical itemset.
 */
package francois.listCanonicalGenerators;

import francois.tableEquivalence.TableEquivalence;
import francois.tid.TIDSet;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

public class ListCanonicalGeneratorsHashHash implements ListCanonicalGenerators {

	private Hashtable<Integer, HashSet<TIDSet>> setOfCanonicalGenerators;
	private int sizeMax;
	
	/**
	 * Level 0 starts out holding the full TIDSet.
	 */
	public ListCanonicalGeneratorsHashHash(TIDSet full) {
		this.setOfCanonicalGenerators = new Hashtable<Integer, HashSet<TIDSet>>();
		HashSet<TIDSet> zero = new HashSet<TIDSet>();
		zero.add(full);
		this.setOfCanonicalGenerators.put(0, zero);
		this.sizeMax = 0;
	}

	@Override
	public void insert(TIDSet Ti, int sizeItemSet, int previousSize) {
		// A previousSize of -1 marks a new entry. Any other value must name an existing level, or
		// get returns null.
		if(previousSize>-1)
			this.setOfCanonicalGenerators.get(previousSize).remove(Ti);
		if(!this.setOfCanonicalGenerators.containsKey(sizeItemSet)) {
			this.setOfCanonicalGenerators.put(sizeItemSet, new HashSet<TIDSet>());
			// sizeMax only grows, and only when a new level is created.
			if(sizeItemSet > this.sizeMax) this.sizeMax = sizeItemSet;
		}
		
		this.setOfCanonicalGenerators.get(sizeItemSet).add(Ti);
	}
	
	
	@Override
	public Iterator<TIDSet> get(int size) {
		// A size with no level gives a NullPointerException, so print checks containsKey first.
		return this.setOfCanonicalGenerators.get(size).iterator();
	}

	@Override
	public int getSizeMax() {
		return this.sizeMax;
	}

	@Override
	public void print(TableEquivalence tableEquivalences) {
		for(int i = 0; i <= this.sizeMax; i++) {
			// Missing levels still print as an empty "line i" row.
			Iterator<TIDSet> it = this.setOfCanonicalGenerators.containsKey(i) ? this.get(i) : null;
			String line = "line " + i + " : ";
			if(it != null)
				while(it.hasNext()) {
					TIDSet gen = it.next();
					line += tableEquivalences.get(gen).getCanonical().toString() 
							+ "   ";
				}
			System.out.println(line);
		}
	}


}
