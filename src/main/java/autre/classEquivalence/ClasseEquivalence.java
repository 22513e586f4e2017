/*
 * Base of an equivalence class. It keeps a closure itemset, built from the first itemset given,
 * and a support. Subclasses keep the generators and build new classes of their own kind through
 * createClass.
 */
package autre.classEquivalence;

import autre.itemset.ItemSet;
import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tid.TIDSet;

import java.util.Vector;

public abstract class ClasseEquivalence {
	
	private ItemSet fermeture;
	
	private int support ;
	
	ClasseEquivalence(ItemSet itemset){
		fermeture = itemset.clone();
		// -1 marks an unknown support; support() then prints a warning and still returns -1.
		support = -1;
	}
	
	ClasseEquivalence(ItemSet itemset, int supp) {
		fermeture = itemset.clone();
		support = supp;
	}
	
	public ItemSet getFermeture() {
		return this.fermeture;
	}
	
	public int support() {
		if(support==-1)
			System.out.println("Utilisation du support d'une classe d'equivalence alors qu'il n'a pas ete initialise");
		return support;
	}
	
	public abstract ItemSet getCanonical();
	
	/**
	 * Both addToFermeture methods grow the closure object returned by getFermeture in place.
	 */
	public void addToFermeture(ItemSet itemset){
		this.getFermeture().union(itemset);
	}
	
	public void addToFermeture(int index){
		this.getFermeture().addAttribute(index);
	}
	
	public abstract void addGenerateur(ItemSet generateur);
	
	public abstract void addGenerateur(ItemSet generateur, ListCanonicalGenerators listCanonic, TIDSet tidset, boolean parcoursDroiteGauche);
	
	public abstract Vector<ItemSet> getGenerators();
	
	public abstract ClasseEquivalence createClass(ItemSet itemset);
	
	public abstract ClasseEquivalence createClass(ItemSet itemset, int supp);
	
	public abstract String stringFromGenerateurs();
	
	
	public String toString(){
		return "fermeture : "+this.fermeture.toString() +"  generateurs : "+this.stringFromGenerateurs();
	}
	
	// la fonction compare du comparateur ClasseEquivalencesComparator renvoie 0 si les deux classes
	// ont des fermetures identiques.
	public boolean equals(Object o) {
		// Two classes are equal when their closures hold the same bits.
		ClasseEquivalencesComparator comp = new ClasseEquivalencesComparator();
		return comp.compare(this, (ClasseEquivalence)o) == 0;
	}
}
