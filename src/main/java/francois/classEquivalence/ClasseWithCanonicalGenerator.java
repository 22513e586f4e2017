/*
 * An equivalence class that keeps every generator in insertion order and tracks a canonical one
 * with the fewest attributes. When a strictly smaller generator arrives through the four-argument
 * addGenerateur, the class's TIDSet is moved in ListCanonicalGenerators from the old size to the
 * new one, keeping that list in step with sizeCanonical.
 */
package francois.classEquivalence;

import francois.itemset.ItemSet;
import francois.itemset.ItemSetComparator;
import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tid.TIDSet;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * Keeps the vector of generators and the canonical generator, the smallest one
 *
 */
public class ClasseWithCanonicalGenerator extends ClasseEquivalence {
	
	private Vector<ItemSet> generateurs=new Vector<ItemSet>( );
	private ItemSet canonical;
    /**
     * The attribute count of canonical, which is the size under which this class's TIDSet is filed
     * in the canonical list.
     */
    private int sizeCanonical;
	
	public ClasseWithCanonicalGenerator(ItemSet itemset){
		super(itemset);
		generateurs.add(itemset);
		canonical=itemset;
		sizeCanonical=itemset.numberOfAttributes();
	}
	
	public ClasseWithCanonicalGenerator(ItemSet itemset, int supp){
		super(itemset, supp);
		generateurs.add(itemset);
		canonical=itemset;
		sizeCanonical=itemset.numberOfAttributes();
	}
	
	public ItemSet getCanonical() { return canonical; }
	
	// need to use addGenerateur(ItemSet, ListCanonicalGenerators, TIDSet, int)
	public void addGenerateur(ItemSet generateur) { 
		System.out.println("Utilisation de la mauvaise version de addGenerateur par ClasseWithCanonicalGenerator");
		}
	
	/**
	 * Adds the generator; if it is smaller than the canonical one, it becomes the canonical generator
	 */
	public void addGenerateur(ItemSet generateur, ListCanonicalGenerators listCanonic, TIDSet tidset, int nbAtt)
	{
		generateurs.add(generateur);
		// The strict comparison keeps the first generator found at a given size: with a
		// 3-attribute canonical, adding {a,b} then {c,d} makes {a,b} canonical, and {c,d} does not
		// replace it.
		if (nbAtt<sizeCanonical) {
			 this.canonical=generateur;
			 // This runs before sizeCanonical is updated, so insert receives the old size; the
			 // tree passes -1 there for a new class.
			 listCanonic.insert(tidset, nbAtt, sizeCanonical);	// change bloc in the canonical generator list
			 sizeCanonical=nbAtt;
			
		}
	}

	public Vector<ItemSet> getGenerators() { return generateurs; }
	
	public ClasseEquivalence createClass(ItemSet itemset) { return new ClasseWithCanonicalGenerator(itemset); }

	public ClasseEquivalence createClass(ItemSet itemset, int supp) { return new ClasseWithCanonicalGenerator(itemset, supp); }
	
	public String stringFromGenerateurs() {
		Vector<ItemSet> tab=new Vector<ItemSet>();
		Iterator<ItemSet> it=generateurs.iterator();
		while(it.hasNext()) { tab.add(it.next()); }
		Collections.sort(tab, new ItemSetComparator());
		String res="";
		Iterator<ItemSet> it1=tab.iterator();
		while(it1.hasNext()) { res+=it1.next().toString()+"  "; }
	return res;
	}

	}
