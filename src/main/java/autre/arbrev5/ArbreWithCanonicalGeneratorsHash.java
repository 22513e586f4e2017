package autre.arbrev5;

import autre.classEquivalence.ClasseEquivalence;
import autre.itemset.ItemSet;
import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tableEquivalence.TableEquivalence;
import autre.tableItemSetToTIDSet.TableItemSetToTIDSet;
import autre.tid.TIDSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;

import org.roaringbitmap.RoaringBitmap;

/** 
 * Arbre utilisant une table de hachage pour stocker les fils.
 * Les classes d'equivalence sont identifiees par leurs tidset.
 * On stocke les generateurs canoniques au lieu de tous les generateurs. 
 * On construit les generateurs au fur et à mesure du parcours (on a le tidset 
 * de la classe d'equivalence qui permet de l'identifier quand on créée ses generateurs).
 * */
public abstract class ArbreWithCanonicalGeneratorsHash {
	/**
	 * Child item labels of this node, in the order they were accepted; DealWithSons sorts and
	 * walks this list, and the table holds the matching nodes.
	 */
	public ArrayList<Integer> indexes = new ArrayList<Integer>();
	
	public TIDSet tidset; // TIDset du noeud.
	
	protected ListCanonicalGenerators canonicals; // Liste des generateurs canoniques
	
	/**
	 * Shared by every node through static fields, so only one mining run can use these tables at a
	 * time.
	 */
	public static ItemSet emptyset; // Itemset vide (sert lors de l'etape de parcours droite/gauche).
	
	public static TIDSet fullset; // Ensemble de tous les identifiants de transaction
	
	public static ClasseEquivalence eq; // Premiere classe generatrice
	
	public static TableEquivalence tableEquivalences; // Table permettant de retrouver une classe d'equivalence.
	
	public static TableItemSetToTIDSet tableitemsettotid; // Table permettant de retrouver la classe d'equivalence grace a l'itemset
	
	protected int support;
	
	public Hashtable<Integer, ArbreWithCanonicalGeneratorsHash> table;
	
	/**
	 * The subclasses clone the tidset after this call, so a Root or Singleton owns its copy while
	 * a Normal node keeps the reference it was given.
	 */
	ArbreWithCanonicalGeneratorsHash(int support, ListCanonicalGenerators list, TIDSet tidset) {
		this.support =support;
		this.table = new Hashtable<>();
		this.canonicals = list;
		this.tidset = tidset;
	}

	
	
	public boolean contains(int item) {
		return this.table.containsKey(item);
	}
	
	
	public ArbreWithCanonicalGeneratorsHash get(int item){
		return this.table.get(item);
	}
	
	public Iterator<Integer> getIndexes(){
		return this.indexes.iterator();
	}
	
	public int getSupport() {
		return this.support;
	}
	
	/**
	 * Add a son in the arbre.
	 */
	public abstract void addSon(int item, int object);
	
	/**
	 * Add a son deep in the tree.
	 */
	public abstract void addSonDeep(int label, int support, TIDSet tidsets);

	public void deleteSon(int item) {
		this.table.remove(item);
	}
	
	/**
	 * Add the object to the tidset of the node.
	 */
	public abstract void addSupport(int object);
	
	
	/**
	 * Elague l'arbre à partir du premier niveau.
	 * @param support
	 */
	public abstract void elagage(int support) ;
	
	
	 /**
	  * Verifie qu'un itemset donne est bien un generateur : on essaie de lui retirer tous les items.
	  */
	public boolean checkGenerator(ItemSet itemsetToCheck, int support) {
		// Removes each item in turn and looks up the remaining subset; the itemset is always
		// restored before returning, so the caller's itemset is left unchanged.
		int n = -1;
		n = itemsetToCheck.nextAttribute(n);
		while(n >= 0) {
			itemsetToCheck.deleteAttribute(n);
			// A subset that was never recorded cannot be frequent, so the candidate is rejected.
			if(!tableitemsettotid.contains(itemsetToCheck)) {
				itemsetToCheck.addAttribute(n);
				return false;
			}
			ClasseEquivalence classeEq = tableitemsettotid.get(itemsetToCheck);
			int supp = classeEq.support();
			// A subset with the same support lies in the same class, so the removed item belongs
			// to that subset's closure and the candidate is not a generator.
			if(supp == support) {
				classeEq.addToFermeture(n);
				itemsetToCheck.addAttribute(n);
				return false;
			}
			itemsetToCheck.addAttribute(n);
			n = itemsetToCheck.nextAttribute(n);
		}
		return true;
	}

	
	/**
	 * Parcours des enfants du noeud. 
	 */
	public void DealWithSons(int minsup, ItemSet itemSetOfThis, boolean increase) {
		// Walks the sons, pairs each one with every son already visited, and then recurses depth
		// first before freeing that son's subtree.
		int n = indexes.size();
		int k = 0, i = 0, m = n-1, j = 0;

		// sons sorted by decreasing support
		Collections.sort(indexes, new Comparator<Integer>() {
			
			@Override
			public int compare(Integer i, Integer j) {
				// Sorts by decreasing support; an index with no entry in table would throw here,
				// so indexes and table must stay in step.
				return table.get(j).support-table.get(i).support;
			}
			
		} );
		
		for(k = 0;k< n; k++){
			// When increase is true, the sons are taken from the end of indexes,
			// otherwise from the beginning.
			if(increase)
				i = indexes.get(n-1-k);
			else 
				i = indexes.get(k);
			// The son's item stays in itemSetOfThis for the whole pairing and recursion, and is
			// removed only after the recursion returns.
			itemSetOfThis.addAttribute(i);
			TIDSet suppSon = this.get(i).tidset;
			int suppAbsSon = suppSon.support();
			// We try to create new generators by combining the current son and each brother
			for(m = 0; m <k; m++){
				if(increase)
					j = indexes.get(n-1-m);
				else 
					j = indexes.get(m);
				 // get the brother for which we try to associate the current son
				TIDSet suppBrother = this.get(j).tidset;
				int suppAbsBrother = suppBrother.support();
				// compute the support of the grand son 
				int suppAbsGrandSon = RoaringBitmap.andCardinality(suppBrother.getSet(), suppSon.getSet());
				// The intersection cardinality is computed without building the set; the TIDset is
				// built only once the candidate passes checkGenerator.
				if(suppAbsGrandSon >= minsup) {
					// Equal support means the son's tidset is contained in the brother's, so the
					// brother's item belongs to the son's closure, and the reverse holds in the
					// next branch.
					if(suppAbsGrandSon==suppAbsSon) {
						// seen it before : in the equivalence class of the current son
						tableEquivalences.get(suppSon).addToFermeture(j);
					} else if(suppAbsGrandSon==suppAbsBrother) {
						// seen it before : in the equivalence class of the current brother
						tableEquivalences.get(suppBrother).addToFermeture(i);
					} else {
						// a not known generator to test :
						// we add temporarly the brother to the itemset of the generator, so we can check it
						itemSetOfThis.addAttribute(j);
						// The support passed in is the candidate's own support: a subset with the
						// same support shows the candidate is not minimal.
						if(checkGenerator(itemSetOfThis, suppAbsGrandSon)) {
							// compute the TIDset of the grand son
							TIDSet supportGrandSon =suppSon.intersection(suppBrother);
							
							// add it to the current son
							this.get(i).addSonDeep(j, suppAbsGrandSon, supportGrandSon);
							
							//Deal with equivalence tables
							ItemSet setGrandSon = itemSetOfThis.clone();
								
							// The class is found by its TIDset; a known class gains this set as a
							// generator, with true allowing a same-size canonical to be replaced.
							if(tableEquivalences.contains(supportGrandSon)) {
								tableEquivalences.get(supportGrandSon).addGenerateur(setGrandSon, this.canonicals, 
										supportGrandSon, true);
								tableEquivalences.get(supportGrandSon).addToFermeture(setGrandSon);
							}
							else {
								ClasseEquivalence classEqu = eq.createClass(setGrandSon, suppAbsGrandSon);
								tableEquivalences.put(supportGrandSon, classEqu);
								// A new class is registered in the canonical list under the size
								// of its first generator; -1 stands for no previous size.
								this.canonicals.insert(supportGrandSon, setGrandSon.numberOfAttributes(), - 1);
							}
							tableitemsettotid.put(setGrandSon, tableEquivalences.get(supportGrandSon));
							// Recording j among the son's indexes makes the son's own DealWithSons
							// pair this grandson.
							this.get(i).indexes.add(j);
						}
						
						// remove the brother from the itemset, because it was just added temporaly
						itemSetOfThis.deleteAttribute(j);
					}
				}
			}
			
			// now, that all next generator son of this son have been considered,
			// we can consider its sons
			ArbreWithCanonicalGeneratorsHash arbre = this.get(i);
			
			// DealWithSons for the current son,
			// then delete the current attribute from the itemSet
			arbre.DealWithSons(minsup, itemSetOfThis, false);
			itemSetOfThis.deleteAttribute(i);
			/* on supprime les fils du noeud visité puisque l'on est plus susceptible d'y ajouter 
			 * des descendants.
			 */
			arbre.deleteSons();
		}
	}
	
	/**
	 * Completion de la fermeture d'une classe generatrice.
	 * @param cl
	 */
	public void completeClosureOne(ClasseEquivalence cl) {
		// Works on a clone so the canonical generator itself is not modified while items are
		// removed and restored.
		ItemSet itemset = cl.getCanonical().clone();
		int n = -1;
		n = itemset.nextAttribute(n);
		while(n >= 0) {
			itemset.deleteAttribute(n);
			// Each subset of the canonical must already be in tableitemsettotid, or get returns
			// nothing and this call fails.
			ItemSet closure = tableitemsettotid.get(itemset).getFermeture(); 
			cl.addToFermeture(closure);
			itemset.addAttribute(n);
			n = itemset.nextAttribute(n);
		}
	}
	
	/**
	 * Completion de la fermeture de toutes les classses generatrices..
	 */
	public void completeClosureAll() {
		int n = this.canonicals.getSizeMax();
		// Sizes run from 0 to getSizeMax inclusive; get returns null for a size that has no
		// generators.
		for(int i = 0; i <= n; i++) {
			Iterator<TIDSet> it = this.canonicals.get(i);
			if(it != null) {
				while(it.hasNext()) {
					TIDSet gen = it.next();
					ClasseEquivalence cl = tableEquivalences.get(gen);
					this.completeClosureOne(cl);
				}
			}
			
		}
		
	}
	
	/**
	 * Detruit les enfants du noeud.
	 */
	
	public void deleteSons() {
		indexes.clear();
		table.clear();
	}
	
	
}
