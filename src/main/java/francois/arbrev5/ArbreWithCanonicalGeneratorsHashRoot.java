package francois.arbrev5;

import francois.classEquivalence.ClasseEquivalence;
import francois.itemset.ItemSet;
import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.tid.TIDSet;

/**
 * Root of the tree; its sons are single items built from objects one at a time with addSon, then
 * pruned by elagage.
 */
public class ArbreWithCanonicalGeneratorsHashRoot extends ArbreWithCanonicalGeneratorsHash {

	public ArbreWithCanonicalGeneratorsHashRoot(int support, TIDSet tidset, ListCanonicalGenerators list) {
		super(support, list,  tidset);
		this.tidset=tidset.clone();
	}
	
	public TIDSet getTIDSet() { return tidset; }

	/**
	 * add a son to the root
	 * its tidset contains only the given object
	 */
	public void addSon(int item, int object) {
		// The new tidset holds only this object; later objects for the same item go through
		// addSupport on the son.
		TIDSet tid= tidset.createTIDSet();
		tid.addTID(object);
		ArbreWithCanonicalGeneratorsHash son=new ArbreWithCanonicalGeneratorsHashSingleton(tid, canonicals);
		table.put(item, son);
	}
	
	public void addSupport(int object) {
		System.out.println("Utilisation de la fonction addSupport par la racine");
	}
	
	public void addSonDeep(int label, int support, TIDSet tidsets) {
		System.out.println("Utilisation de la m\ufffdthode addSonDeep par la racine");
	}
	
	/**
	 * Second phase after building the tree
	 * 1) delete children which have a too low support
	 * 2) add to the closure of the empty set the children with the support of the root
	 * 3) put the other children in their equivalence class (created if needed) and in indexes
	 */
	public void elagage(int support) {
		
		// The empty set maps to eq, the shared class whose closure gathers items present in every
		// object.
		ItemSet itemSetOfThis=ArbreWithCanonicalGeneratorsHash.emptyset.clone();
		// insert the class of the empty set
		tableitemsettotid.put(itemSetOfThis, eq);
		//tidset is here the tidset of the root
		
		for( int cle= 1;cle<itemSetOfThis.getLength();cle++) {
			if (table.containsKey(cle)) {
				int n = table.get(cle).tidset.support();
				// suppress if support is not sufficient
				if(n < support) {
					deleteSon(cle);
				}

				else if(n == tidset.support()) {
					itemSetOfThis.addAttribute(cle);
					eq.addToFermeture(itemSetOfThis);
					itemSetOfThis.deleteAttribute(cle);
					deleteSon(cle);
				}
				
				// default behaviour 
				else {
					TIDSet tidSon=this.get(cle).tidset;
					ItemSet itemSon = itemSetOfThis.clone();
					itemSon.addAttribute(cle);
					ClasseEquivalence classeSon;
					if(tableEquivalences.contains(tidSon)) {
						classeSon=tableEquivalences.get(tidSon);
						classeSon.addGenerateur(itemSon, canonicals, tidSon, 1);
						classeSon.addToFermeture(itemSon);
					}
					else {		
						 int supp=tidSon.support();
						 classeSon = eq.createClass(itemSon, supp);
						 tableEquivalences.put(tidSon,classeSon);
						 // A single item is a canonical generator of size 1, inserted with no
						 // previous size.
						 canonicals.insert(tidSon, 1, -1);
					 }
					tableitemsettotid.put(itemSon, classeSon);
					indexes.add(cle);
					}
			}	
		}

	}

}
