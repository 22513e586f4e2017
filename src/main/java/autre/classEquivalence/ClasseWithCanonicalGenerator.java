/*
 * Equivalence class that keeps every generator in insertion order and follows a canonical one, the
 * smallest met so far. sizeCanonical caches the canonical's number of attributes, and
 * addGenerateur reports each drop in that size to ListCanonicalGenerators.
 */
package autre.classEquivalence;

import autre.itemset.ItemSet;
import autre.itemset.ItemSetComparator;
import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tid.TIDSet;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class ClasseWithCanonicalGenerator extends ClasseEquivalence{

	private Vector<ItemSet> generateurs = new Vector<ItemSet>();
	private ItemSet canonical;
	private int sizeCanonical; 
	
	public ClasseWithCanonicalGenerator(ItemSet itemset){
		super(itemset);
		this.generateurs.add(itemset);
		// The first itemset is both the first generator and the canonical.
		this.canonical = itemset;
		this.sizeCanonical = itemset.numberOfAttributes();
	}
	
	public ClasseWithCanonicalGenerator(ItemSet itemset, int supp){
		super(itemset, supp);
		this.generateurs.add(itemset);
		this.canonical = itemset;
		this.sizeCanonical = itemset.numberOfAttributes();
	}
	
	@Override
	public ItemSet getCanonical() {
		return canonical;
	}
	
	public void addGenerateur(ItemSet generateur){
		System.out.println("Utilisation de la mauvaise version de addGenerateur par ClasseWithCanonicalGenerator");
	}
	
	public void addGenerateur(ItemSet generateur, ListCanonicalGenerators listCanonic, TIDSet tidset, boolean parcoursDroiteGauche) {
		// un generateur plus petit devient le canonique ; a taille egale, seulement lors du parcours droite/gauche
		this.generateurs.add(generateur);
		int size = generateur.numberOfAttributes();
		// At equal size the canonical changes without a call to the list, since no size changes.
		if(size == this.sizeCanonical && parcoursDroiteGauche)
			this.canonical = generateur;
		else if(size < this.sizeCanonical) {
			this.canonical = generateur;
			// Example: with canonical {a,b,c}, a new generator {d,e} becomes canonical, insert
			// gets sizes 2 and 3, and sizeCanonical becomes 2. A larger generator is only
			// appended.
			listCanonic.insert(tidset, size, sizeCanonical);
			this.sizeCanonical = size;
		}
	}
	
	public Vector<ItemSet> getGenerators(){
		// The Vector itself is returned, so callers see later additions.
		return this.generateurs;
	}
	
	public ClasseEquivalence createClass(ItemSet itemset){
		return new ClasseWithCanonicalGenerator(itemset);
	}
	
	public ClasseEquivalence createClass(ItemSet itemset, int supp){
		return new ClasseWithCanonicalGenerator(itemset, supp);
	}
	
	@SuppressWarnings("unchecked")
	public String stringFromGenerateurs(){
		Vector<ItemSet> tab = new Vector<ItemSet>(); 
		Iterator<ItemSet> it = this.generateurs.iterator();
		while(it.hasNext()){
			tab.add(it.next());
		}
		Collections.sort(tab, new ItemSetComparator());
		String res = "";
		Iterator<ItemSet> it1 = tab.iterator();
		while(it1.hasNext())
			res = res + it1.next().toString()+"  ";
		return res;
	}
	
	
	
	
}
