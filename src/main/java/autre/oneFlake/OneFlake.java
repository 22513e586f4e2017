/*
 * Mines a binary object-attribute database. start builds the full object set and the empty
 * itemset, registers a top class for them in two tables, stores all of these in static fields of
 * ArbreWithCanonicalGeneratorsHash, then calls flake. flake fills the root tree with per-attribute
 * supports, passes it the threshold and prints the resulting classes in sorted order. start must
 * run first, since flake reads those static fields.
 */
package autre.oneFlake;

import autre.arbrev5.ArbreWithCanonicalGeneratorsHash;
import autre.arbrev5.ArbreWithCanonicalGeneratorsHashRoot;
import autre.classEquivalence.ClasseEquivalence;
import autre.classEquivalence.ClasseEquivalencesComparator;
import autre.classEquivalence.ClasseWithCanonicalGenerator;
import autre.database.BinaryDatabaseVector;
import autre.itemset.BinaryItemSet;
import autre.itemset.ItemSet;
import autre.listCanonicalGenerators.ListCanonicalGenerators;
import autre.listCanonicalGenerators.ListCanonicalGeneratorsHashHash;
import autre.tableEquivalence.TableEquivalence;
import autre.tableEquivalence.TableEquivalenceHash;
import autre.tableItemSetToTIDSet.TableItemSetToTIDSet;
import autre.tableItemSetToTIDSet.TableItemSetToTIDSetHash;
import autre.tid.BinaryTIDSet;
import autre.tid.TIDSet;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class OneFlake {

	BinaryDatabaseVector db ;
	int minsup ;
	String filename;
	
	public OneFlake(Vector<BitSet> base, int minsup, int nbAttribute, String filename)
	{
		db = new BinaryDatabaseVector(base,nbAttribute+1) ;
		this.minsup = minsup;
		this.filename = filename;
	}
	

	public void start() {
		int nbObject = db.getNumberObjects();
		BinaryTIDSet full = new BinaryTIDSet(nbObject);
		// setFull marks objects 0 to nbObject-1, so with 5 objects full holds {0,1,2,3,4} and has
		// support 5.
		full.setFull(nbObject);
		ItemSet  empty = new BinaryItemSet(db.getNumberAttributes());
		
		ClasseWithCanonicalGenerator top = new ClasseWithCanonicalGenerator(empty, nbObject);

		TableEquivalenceHash tableEquivalences = new TableEquivalenceHash();
		tableEquivalences.put(full,top);
		
		TableItemSetToTIDSet tab = new TableItemSetToTIDSetHash();
		tab.put(empty,top);
		ListCanonicalGenerators list = new ListCanonicalGeneratorsHashHash(full);
		ArbreWithCanonicalGeneratorsHashRoot root = new ArbreWithCanonicalGeneratorsHashRoot(nbObject,full, list);
		
		// Every tree node shares these statics, and flake reads emptyset and tableEquivalences
		// back from them, so they must be set before the call below.
		ArbreWithCanonicalGeneratorsHash.emptyset = empty;
		ArbreWithCanonicalGeneratorsHash.fullset = full;
		ArbreWithCanonicalGeneratorsHash.eq = top;
		ArbreWithCanonicalGeneratorsHash.tableEquivalences = tableEquivalences ;
		ArbreWithCanonicalGeneratorsHash.tableitemsettotid = tab;
		
		flake(minsup, root);

	}
	

	public void flake(int support, ArbreWithCanonicalGeneratorsHash root){
		
		for(int i=0;i<db.getNumberObjects();i++) {
			int n = 0 ;
			
			while(true) {
		
				// A negative result ends the scan of object i; otherwise n is moved past the
				// returned attribute so the next call continues after it.
				n = db.getNextAttribute(i, n) ; 
				if(n<0) break ;
				// The first object with attribute n creates the son, and later objects only add
				// their index to its support.
				if(root.contains(n))
				{
					root.get(n).addSupport(i); 
				} else {
					root.addSon(n,i) ;
				}
				n++ ;
			}
					
		}
		db.clear() ;
		// A copy of the shared empty itemset is passed down, so the static instance itself is not
		// handed to the tree.
		ItemSet  empty =  ArbreWithCanonicalGeneratorsHash.emptyset.clone() ;
		
		// Counting over all objects must be finished before these three calls work on the filled
		// tree with the threshold.
		root.elagage(support) ;
		root.DealWithSons(support,empty,true) ;
		root.completeClosureAll();
		printResultats(ArbreWithCanonicalGeneratorsHash.tableEquivalences);
	}
	
	public void printResultats(TableEquivalence tab)
	{		
		Vector<ClasseEquivalence> res = new Vector<ClasseEquivalence>();
		Iterator<TIDSet> it1  = tab.getIterator();
		while(it1.hasNext())
		{
			TIDSet tid = it1.next();
			res.add(tab.get(tid));
		}
		
		ClasseEquivalencesComparator comp = 	new ClasseEquivalencesComparator();
		Collections.sort(res,comp);
		Iterator<ClasseEquivalence> it = res.iterator();
		if(filename.equals(""))
			while(it.hasNext())
			{
				ClasseEquivalence cl = it.next();
				System.out.println(cl.toString());
	
			} else {
		 
				  try {
					PrintWriter writer = new PrintWriter(filename, "UTF-8");
					while(it.hasNext())
					{
						ClasseEquivalence cl = it.next();
						// Only classes with support below the number of objects reach the file, so
						// a class covering every object is not written.
						if(cl.support()<db.getNumberObjects())
							writer.write(cl.toString()+"\n");			
					}
					writer.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			
			}
		
	}

}
