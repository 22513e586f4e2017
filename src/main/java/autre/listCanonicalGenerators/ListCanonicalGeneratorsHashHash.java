/*
 * Groups TIDSets into buckets keyed by size in a Hashtable of HashSets, starting with the given
 * full TIDSet alone at size 0. insert moves a TIDSet from its old bucket to its new one, creating
 * buckets on demand.
 */
package autre.listCanonicalGenerators;

import autre.tableEquivalence.TableEquivalence;
import autre.tid.TIDSet;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * <strong>ListCanonicalGeneratorsHashHash</strong> implemente la structure de donnees de stockage des CGen frequents sous la forme d'une Hashtable d'HashSet.
 */

public class ListCanonicalGeneratorsHashHash implements ListCanonicalGenerators
{

	private Hashtable<Integer,HashSet<TIDSet>> setOfCanonicalGenerators;

	private int sizeMax;

	public ListCanonicalGeneratorsHashHash(TIDSet full)
	{
		super();
		setOfCanonicalGenerators=new Hashtable<Integer, HashSet<TIDSet>>();
		HashSet<TIDSet> zero = new HashSet<TIDSet>();
		zero.add(full);
		setOfCanonicalGenerators.put(0,zero);
		sizeMax = 0;
	}



	public void insert(TIDSet tidset, int sizeItemSet, int previousSizeItemSet)
	{
		// The previous bucket must exist, and removal relies on TIDSet's equals and hashCode.
		if (previousSizeItemSet>-1) setOfCanonicalGenerators.get(previousSizeItemSet).remove(tidset);
		
		if (!setOfCanonicalGenerators.containsKey(sizeItemSet))
		{
			setOfCanonicalGenerators.put(sizeItemSet, new HashSet<TIDSet>());
			// Buckets are never dropped, even when emptied, so sizeMax only grows.
			if (sizeItemSet>sizeMax) sizeMax=sizeItemSet;
		}
		setOfCanonicalGenerators.get(sizeItemSet).add(tidset);
	}
	
	public Iterator<TIDSet> get(int size)
	{
		// A size with no bucket makes Hashtable.get return null, so callers ask only for existing
		// sizes, as print does with containsKey.
		return setOfCanonicalGenerators.get(size).iterator();
	}
	
	public int getSizeMax()
	{
		return sizeMax;
	}
	


	public void print(TableEquivalence tableEquivalences)
	{
		for (int i=0; i<=sizeMax; i++)
		{
			Iterator<TIDSet> it = setOfCanonicalGenerators.containsKey(i) ? get(i) : null;
			String line = "line " + i + " : ";
			if (it != null)
			{
				while (it.hasNext())
				{
					TIDSet gen=it.next();
					line+= tableEquivalences.get(gen).getCanonical().toString() + "   ";	
				}
			}
			System.out.println(line);
		}
	}



}
