/*
 * Root node of the tree. addSon gives it one singleton son per item, each with its own TIDset
 * holding a first object. elagage then prunes that first level against the minimum support: an
 * item found in every TID of the root joins the closure of the first class eq, and any other kept
 * item becomes a generator of a class keyed by its TIDset. Kept items are listed in indexes.
 * addSupport and addSonDeep only print a message here.
 */
package autre.arbrev5;

import autre.classEquivalence.ClasseEquivalence;
import autre.itemset.ItemSet;
import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.tid.TIDSet;

public class ArbreWithCanonicalGeneratorsHashRoot extends ArbreWithCanonicalGeneratorsHash{

	public ArbreWithCanonicalGeneratorsHashRoot(int support, TIDSet tidset, ListCanonicalGenerators list) {
		super(support, list, tidset);
		this.tidset = tidset.clone();
		}
	
	public TIDSet getTIDSet() {
		return this.tidset;
	}
	
	public void addSon(int item, int object) {
		TIDSet tid = tidset.createTIDSet();
		tid.addTID(object);
		ArbreWithCanonicalGeneratorsHash son = new ArbreWithCanonicalGeneratorsHashSingleton(tid, canonicals);
		// Hashtable.put replaces any earlier son under the same item.
		this.table.put(item, son);
	}
	
	public void addSupport(int object) { System.out.println("Utilisation de la fonction addSupport par la racine");}
		
		/**
		 * De meme qu'avec addSupport, cette fonction n'a pas de sens quand on l'applique a un noeud racine.
		 */
	public void addSonDeep(int label, int support, TIDSet tidsets) {
		System.out.println("Utilisation de la m\ufffdthode addSonDeep par la racine");
	}
	
	/**
	 * Elague l'arbre a partir du premier niveau.
	 * @param support
	 */
	public void elagage(int support) {
		ItemSet itemSetOfThis = emptyset.clone();
		// Maps the empty itemset to eq, so removing the only item of a singleton generator, as
		// completeClosureOne does, finds a class.
		tableitemsettotid.put(itemSetOfThis, eq);
		int cle = 1;
		while (cle < itemSetOfThis.getLength()) {
			if (table.containsKey(cle)) {
				int n = table.get(cle).tidset.support();
				// Example with a root TIDset of 5 TIDs and support 2: a son with 1 TID is dropped,
				// one with 5 goes into the closure of eq, and one with 3 becomes a generator.
				if (n < support) {
					this.deleteSon(cle); 
				} else {
					if (n == this.tidset.support()) { 
						// The item is added only for the union and removed at once, so
						// itemSetOfThis stays empty for the next key.
						itemSetOfThis.addAttribute(cle); 
						eq.addToFermeture(itemSetOfThis); 
						itemSetOfThis.deleteAttribute(cle); 
						this.deleteSon(cle); 
					} else { 
						TIDSet tidSon = this.get(cle).tidset;
						ItemSet itemSon = itemSetOfThis.clone();
						itemSon.addAttribute(cle);
						// Sons with equal TIDsets share one class; false means a generator of
						// equal size does not replace the canonical.
						if (tableEquivalences.contains(tidSon)) {
							tableEquivalences.get(tidSon).addGenerateur(itemSon, this.canonicals, tidSon, false);
							tableEquivalences.get(tidSon).addToFermeture(itemSon);
						} else { 
							int supp = tidSon.support();
							ClasseEquivalence classeSon = eq.createClass(itemSon, supp);
							tableEquivalences.put(tidSon, classeSon);
							// A new class enters the canonical list at size 1, with -1 as previous
							// size.
							this.canonicals.insert(tidSon, 1, -1);
						}
						tableitemsettotid.put(itemSon, tableEquivalences.get(tidSon));
						this.indexes.add(cle);
					}
				}
			}
			cle += 1;
		}
	}

	
	

}
