/*
 * Holds one equivalence class of itemsets: a closure grown by addToFermeture, through a union or a
 * single attribute, plus a support, while subclasses keep the generators. Equality goes through
 * ClasseEquivalencesComparator, so two classes are equal exactly when their closure bit sets
 * match.
 */
package francois.classEquivalence;

import francois.itemset.ItemSet;
import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tid.TIDSet;

import java.util.Vector;

/**
 * Equivalence class in order to run the algorithm 
 * The generators are handled by the subclasses
 *
 */

public abstract class ClasseEquivalence {

	private ItemSet fermeture;
	/**
	 * -1 marks a support never given; only the two-argument constructor sets it, and support()
	 * then prints a warning yet still returns -1.
	 */
	private int support =-1;
	
	ClasseEquivalence(ItemSet itemset){
		// The closure starts as a clone of the starting itemset and is the object later mutated by
		// both addToFermeture methods.
		fermeture=itemset.clone();
	}

	ClasseEquivalence(ItemSet itemset, int supp){
		fermeture=itemset.clone();
		support=supp;
	}

	public ItemSet getFermeture() { return fermeture; }
	public int support() {
		if (support==-1) System.out.println(
				"Utilisation du support d'une classe d'equivalence alors qu'il n'a pas ete initialise");
		return support;
	}
		
	public abstract ItemSet getCanonical();
												// overwritten by ClasseWithCanonicalGenerator

	public void addToFermeture(ItemSet itemset) { getFermeture().union(itemset);  }
	
	public void addToFermeture(int index) { getFermeture().addAttribute(index); }
	
	public abstract void addGenerateur(ItemSet itemset);
												// overwritten by ClasseEquivalenceHash

	public abstract void addGenerateur(ItemSet itemset, ListCanonicalGenerators listCanonic, TIDSet tidset, int nbAtt);
												// overwritten by ClasseWithCanonicalGenerator

	public abstract Vector<ItemSet> getGenerators();

	public abstract ClasseEquivalence createClass(ItemSet itemset);
												// overwritten by ClasseWithCanonicalGenerator, ClasseEquivalenceHash

	public abstract ClasseEquivalence createClass(ItemSet itemset, int supp);

	public abstract String stringFromGenerateurs();
	
	@Override
	public String toString(){
		return "s="+support+" fermeture : "+fermeture.toString()+"  generateurs : "+ stringFromGenerateurs();
	}

	@Override
	public boolean equals(Object  o){
		ClasseEquivalencesComparator comp=new ClasseEquivalencesComparator();
		return comp.compare(this, (ClasseEquivalence)o)==0;
	}
}
