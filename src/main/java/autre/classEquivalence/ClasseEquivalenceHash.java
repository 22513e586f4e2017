/*
 * Equivalence class that keeps its generators in a HashSet and has no canonical generator:
 * getCanonical and getGenerators print a message and return null, and the canonical form of
 * addGenerateur only prints. Generators are printed in ItemSetComparator order, each followed by
 * two spaces.
 */
package autre.classEquivalence;

import autre.itemset.BinaryItemSet;
import autre.itemset.ItemSet;
import autre.itemset.ItemSetComparator;
import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tid.TIDSet;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/** Les generateurs sont stockes dans un HashSet. */
public class ClasseEquivalenceHash extends ClasseEquivalence{

	private HashSet<ItemSet> generateurs = new HashSet<ItemSet>();
	
	public ClasseEquivalenceHash(ItemSet itemset){
		super(itemset);
		// The generator is the given object itself, while the closure is itemset.clone() from the
		// superclass.
		this.generateurs.add(itemset);
	}
	
	public ClasseEquivalenceHash(ItemSet itemset, int supp){
		super(itemset, supp);
		this.generateurs.add(itemset);
	}
	
	
	/**
	 * Builds a class from raw bit sets of length leng; the closure is not added as a generator and
	 * the support stays -1.
	 */
	public ClasseEquivalenceHash(BitSet clos, Vector<BitSet> gen, int leng) {
		super(new BinaryItemSet(clos, leng));
		for(int i = 0; i < gen.size(); i++) {
			generateurs.add(new BinaryItemSet(gen.get(i), leng));
		}
	}
	
	public ItemSet getCanonical() {
		System.out.println("use of getCanonical in an implementation of ClasseEquivalence without canonicals");
		return null;
	}
	
	public void addGenerateur(ItemSet generateur) {
		// An itemset already present is not added twice, as judged by ItemSet's equals and
		// hashCode.
		this.generateurs.add(generateur);
	}
	
	public void addGenerateur(ItemSet generateur, ListCanonicalGenerators listCanonic, 
			TIDSet tidset, boolean parcoursDroiteGauche) {
		System.out.println("Use of addGenerateur for implementations with canonical in ClasseEquivalenceHash");
	}
	
	public Vector<ItemSet> getGenerators(){
		System.out.println("utilisation de getGenerators avec ClasseEquivalenceHash");
		return null;
	}
	
	public ClasseEquivalence createClass(ItemSet itemset){
		return new ClasseEquivalenceHash(itemset);
	}
	
	public ClasseEquivalence createClass(ItemSet itemset, int supp){
		return new ClasseEquivalenceHash(itemset, supp);
	}
	
	@SuppressWarnings("unchecked")
	public String stringFromGenerateurs(){
		Vector<ItemSet> tab = new Vector<ItemSet>(); 
		Iterator<ItemSet> it = this.generateurs.iterator();
		while(it.hasNext()){
			tab.add(it.next());
		}
		// Sorting gives a fixed output order, which HashSet iteration does not.
		Collections.sort(tab, new ItemSetComparator());
		String res = "";
		Iterator<ItemSet> it1 = tab.iterator();
		while(it1.hasNext())
			res = res + it1.next().toString()+"  ";
		return res;
	}
		
	
}
