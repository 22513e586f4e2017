/*
 * A ClasseEquivalence variant that keeps its generators in an unordered HashSet and has no
 * canonical generator. Because createClass builds instances of this same variant, the prototype
 * stored in eq decides the variant of every class the tree creates. The canonical-aware
 * addGenerateur, getCanonical and getGenerators only print a message, and the last two return
 * null.
 */
package francois.classEquivalence;

import francois.itemset.BinaryItemSet;
import francois.itemset.ItemSet;
import francois.itemset.ItemSetComparator;
import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tid.TIDSet;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

public class ClasseEquivalenceHash extends ClasseEquivalence {

	private HashSet<ItemSet> generateurs=new HashSet<ItemSet>( );
	
	public ClasseEquivalenceHash(ItemSet itemset){
		super(itemset);
		// The starting itemset becomes the first generator, while the parent keeps its own clone
		// as the closure.
		generateurs.add(itemset);
	}
	
	public ClasseEquivalenceHash(ItemSet itemset, int supp){
		super(itemset, supp);
		generateurs.add(itemset);
	}
	
	/**
	 * 2e constructeur
	 * @param clos, the BitSet of the closed set of this class
	 * @param gen, a set of BitSet for the set of generators 
	 * @param leng
	 */
	public ClasseEquivalenceHash(BitSet clos, Vector<BitSet> gen, int leng) {
		// Rebuilds a class from bit sets: the closure and each generator are wrapped as
		// BinaryItemSet of the same length leng; no support is passed, so support stays -1.
		super(new BinaryItemSet(clos,leng));
		for (int i=0; i<gen.size();i++)
	    {this.generateurs.add(new BinaryItemSet(gen.get(i),leng));}
	}
	
	public ItemSet getCanonical() { 
		System.out
				.println("use of getCanonical in an implementation of ClasseEquivalence without canonicals");
		return null;
	}
	
	public void addGenerateur(ItemSet generateur) { generateurs.add(generateur); }
	
	/**
	 * Should not be used in ClasseEquivalenceHash, only in ClasseWithCanonicalGenerator
	 */
	public void addGenerateur(ItemSet generateur, ListCanonicalGenerators listCanonic, TIDSet tidset, int nbAtt) {
		System.out.println("Use of addGenerateur for implementations with canonical in ClasseEquivalenceHash");
	}

	public Vector<ItemSet> getGenerators() {
		System.out.println("utilisation de getGenerators avec ClasseEquivalenceHash");
		return null;
	}
	
	public ClasseEquivalence createClass(ItemSet itemset) { return new ClasseEquivalenceHash(itemset); }

	public ClasseEquivalence createClass(ItemSet itemset, int supp) { return new ClasseEquivalenceHash(itemset, supp); }
	
	public String stringFromGenerateurs() {
		Vector<ItemSet> tab=new Vector<ItemSet>();
		Iterator<ItemSet> it=generateurs.iterator();
		while(it.hasNext()) { tab.add(it.next()); }
		// Sorting with ItemSetComparator makes the text independent of HashSet iteration order;
		// each generator is followed by two spaces.
		Collections.sort(tab, new ItemSetComparator());
		String res="";
		Iterator<ItemSet> it1=tab.iterator();
		while(it1.hasNext()) { res+=it1.next().toString()+"  "; }
	return res;
	}

	}
