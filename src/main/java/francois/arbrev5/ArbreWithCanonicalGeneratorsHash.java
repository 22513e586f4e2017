package francois.arbrev5;

import francois.classEquivalence.ClasseEquivalence;
import francois.itemset.ItemSet;
import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tableEquivalence.TableEquivalence;
import francois.tableItemSetToTIDSet.TableItemSetToTIDSet;
import francois.tid.TIDSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;

import org.roaringbitmap.RoaringBitmap;

/**
 * Node of a prefix tree of itemsets; each node keeps its tidset and the sons in table, keyed by
 * item. The static fields are shared by every node and must be set before elagage or DealWithSons
 * runs.
 */
public abstract class ArbreWithCanonicalGeneratorsHash {
	// les feuilles n'ont pas d'indexes
	public ArrayList<Integer> indexes=new ArrayList<Integer>();
	// indexes sont les items des fils conserves pour etre etendus
	
	public TIDSet tidset;
	
	protected ListCanonicalGenerators canonicals;
	
	// equivalence relation handling variables
	public static ItemSet emptyset;
	public static TIDSet fullset;
	public static ClasseEquivalence eq ;
	public static TableEquivalence tableEquivalences;
	public static TableItemSetToTIDSet tableitemsettotid;
		
	protected int support;
	public Hashtable<Integer, ArbreWithCanonicalGeneratorsHash> table;
	
	
	/**
	 * The tidset is stored as given; Root and Singleton replace it with a clone, Normal keeps the
	 * reference passed in.
	 */
	ArbreWithCanonicalGeneratorsHash(int support, ListCanonicalGenerators list,  TIDSet tidset) {
		this.support = support;
		table=new Hashtable<Integer, ArbreWithCanonicalGeneratorsHash>();
		canonicals=list;
		this.tidset=tidset;
	}
	
	/**
	 * if this tree contains an item
	 * @param item
	 * @return
	 */
	public boolean contains(int item)  {
		return (table.containsKey(item));
	}
	
	public ArbreWithCanonicalGeneratorsHash get(int item) {
		return (table.get(item));
	}
	
	/**
	 * Return an Iterator on the indexes of this tree
	 * @return
	 */
	public Iterator<Integer> getIndexes() { return indexes.iterator(); }
	
	/**
	 * returns the absolute support number
	 * @return
	 */
	public int getSupport() {
		return support;
	}
	
	/**
	 *  implemented by the subclasses, only used by ArbreWithCanonicalGeneratorsHashRoot
	 * @param item
	 * @param object
	 */
	public abstract void addSon(int item, int object);
	
	/**
	 * implemented by the subclasses, used by ArbreWithCanonicalGeneratorsHashSingleton and ArbreWithCanonicalGeneratorsNormal
	 * @param label
	 * @param support
	 * @param tidsets
	 */
	public abstract void addSonDeep(int label, int support, TIDSet tidsets);
	
	/**
	 * delete a son from the tree
	 * @param item
	 */
	public void deleteSon(int item) {
		table.remove(item);
	}
	
	/** implemented by the subclasses, used by ArbreWithCanonicalGeneratorsHashSingleton
	 */ 
	public abstract void addSupport(int object);
	
	/** implemented by the subclasses, used by ArbreWithCanonicalGeneratorsHashRoot
	 */
	public abstract void elagage(int support );
	
	/**
	 * checks whether a new ItemSet is a generator: each of its subsets obtained by
	 * removing one attribute other than i and j must be known and have a different support
	 * @param itemsetToCheck a new ItemSet which is tested for being a generator
	 * @param support the support of this new ItemSet
	 * @param i the attribute of the son being extended
	 * @param j the attribute of the brother used for the extension
	 * @return if the new ItemSet is indeed a generator
	 */
	public boolean checkGenerator(ItemSet itemsetToCheck, int support, int i, int j) {
		// Each removed attribute is added back before any return, so the caller's itemset comes
		// back unchanged.
		int n = -1;
			for (n = itemsetToCheck.nextAttribute(n); n >= 0; n = itemsetToCheck.nextAttribute(n)) {	
				if(n != i && n!=j) {
					itemsetToCheck.deleteAttribute(n);
					
					// A missing subset means it was pruned or never kept as a generator, so this
					// itemset cannot be a generator either.
					if (!tableitemsettotid.contains(itemsetToCheck))
						{
						// if a subset is missing, the itemset is not accepted
						itemsetToCheck.addAttribute(n);
						return false;
						}
					else {			
						  ClasseEquivalence classeEq= tableitemsettotid.get(itemsetToCheck);
						  int supp = classeEq.support();
						  // Equal support means removing n does not change the tidset, so n lies
						  // in the closure of the subset.
						  if (supp==support) { // same support as the subset
							// the closure of the subset contains n, 
							// then the itemset cannot be a generator to be kept
							classeEq.addToFermeture(n);								
							  itemsetToCheck.addAttribute(n);
							  return false;
						  }
					}
			   		itemsetToCheck.addAttribute(n);	// add back the attribute at the end loop
				}
			}	
			return true;
	}

	/**
	 * Method for a tree OTHER THAN A LEAF to deal with its sons
	 * For each son, builds its own sons by intersecting it with its brothers
	 * Of the sons added, check if any is a generator or not
	 * @param minsup
	 * @param itemSetOfThis the itemset of this node
	 * @param increase if the sons are visited in the reverse order of the sorted indexes
	 */
	public void DealWithSons(int minsup, ItemSet itemSetOfThis, boolean increase)  {
	
		// With increase the sons are visited from the lowest support upward; otherwise from the
		// highest down.
		ArbreWithCanonicalGeneratorsHash arbre;
		int n = indexes.size();
		int i=0,k=0,m=0,j=0;
		// sort the sons by decreasing support
		Collections.sort(indexes, new Comparator<Integer>() {
			public int compare(Integer i, Integer j) {
				// Subtraction of two non-negative supports cannot overflow, so this sorts by
				// decreasing support.
				return (table.get(j).support - table.get(i).support);
			}
				}
			);	
	
		for(k=0;k<n;k++) {  //for each son of this node
			// the index of the son of this node which will be dealt with
			if (increase) i=indexes.get(n-1-k); else i=indexes.get(k);
			arbre=this.get(i); // a son of this
			itemSetOfThis.addAttribute(i);
			TIDSet suppSon = arbre.tidset;
			int suppAbsSon = suppSon.support();
			//pour chaque autre fils de this d'indice < k
			for(m=0;m<k;m++) {
				if (increase) j=indexes.get(n-1-m); else j=indexes.get(m);// j=parcours des indexes
				TIDSet suppBrother = this.get(j).tidset;
				int suppAbsBrother = suppBrother.support();
				int suppAbsGrandSon = 
						RoaringBitmap.andCardinality( suppBrother.getSet(), suppSon.getSet());
						
				if ( suppAbsGrandSon >= minsup) {
													
					// special treatment when the support equals to those of one of the sons
					if (suppAbsGrandSon== suppAbsSon) {
						tableEquivalences.get(suppSon).addToFermeture(j);
					}
					else if(suppAbsGrandSon==suppAbsBrother) {
						tableEquivalences.get(suppBrother).addToFermeture(i);
					}
		
					// add grandsons i with j with minimal support
					else { 
						// The itemset here is the parent's items plus i and j; j is removed again
						// after the test.
						itemSetOfThis.addAttribute(j);
						int nbAtt=itemSetOfThis.numberOfAttributes();
						// itemsets with at most 2 attributes are not checked
						if(nbAtt<=2 || checkGenerator(itemSetOfThis, suppAbsGrandSon, i, j)) {
						
							TIDSet supportGrandSon=suppSon.intersection(suppBrother);
							arbre.addSonDeep(j, suppAbsGrandSon, supportGrandSon);
							ItemSet setGrandSon = itemSetOfThis.clone();
							
							// Equivalence classes are keyed by tidset, so an equal tidset means
							// the same closed set.
							if (tableEquivalences.contains(supportGrandSon)) {
								ClasseEquivalence classEqu = tableEquivalences.get(supportGrandSon);
								classEqu.addGenerateur(setGrandSon,canonicals, supportGrandSon, nbAtt);	// numberOfAttributes / canonical generator!
								classEqu.addToFermeture(setGrandSon); // pas forcément utile car on fait le calcul de la fermeture plus tard.
							}
							else {
								ClasseEquivalence classEqu = eq.createClass(setGrandSon, suppAbsGrandSon);
								tableEquivalences.put(supportGrandSon,classEqu);
								// A new class starts with this generator as canonical, so the
								// previous size is passed as -1.
								canonicals.insert(supportGrandSon, setGrandSon.numberOfAttributes(), -1);
							}
							tableitemsettotid.put(setGrandSon, tableEquivalences.get(supportGrandSon));	
							arbre.indexes.add(j);
						}			
						itemSetOfThis.deleteAttribute(j);
					}
					
				} // end support>=minsup	
			} // fin boucle 2//pour chaque autre fils de this d'indice < k
			
			// Sons are expanded depth first and then dropped, so only one branch of grandsons is
			// held at a time.
			arbre.DealWithSons(minsup, itemSetOfThis, false);
			itemSetOfThis.deleteAttribute(i);

			// now the sons are computed down to arbre, which can be deleted
			arbre.deleteSons();
			}	// fin boucle for 1 
	} 	// fin fonction

	/**
	 * Adds to the class closure the closures of every subset of the canonical generator missing
	 * one item; each such subset must be in tableitemsettotid or get fails.
	 */
	public void  completeClosureOne(ClasseEquivalence cl) {
		ItemSet itemset = cl.getCanonical().clone();
		int n = -1;
		for (n = itemset.nextAttribute(n); n >= 0; n = itemset.nextAttribute(n)) {
			itemset.deleteAttribute(n);
			ItemSet closure=tableitemsettotid.get(itemset).getFermeture();
			cl.addToFermeture(closure);
			itemset.addAttribute(n);
			}
		}
	
	/**
	 * completes the closure for all canonical generators
	 */
	public void completeClosureAll() {
		
		int n=canonicals.getSizeMax();
		// Sizes run from 0 to getSizeMax inclusive; a null iterator means no canonical generator
		// of that size.
		for(int i=0;i<=n;i++) {
			Iterator<TIDSet> it = canonicals.get(i);
			if(it!=null) {
				while (it.hasNext()) {
					TIDSet gen=it.next();
					ClasseEquivalence cl = tableEquivalences.get(gen);
					completeClosureOne(cl);
					}
				}
			}
		}

	public void deleteSons() {
		this.indexes.clear();
		this.table.clear();	
	}
	
}
