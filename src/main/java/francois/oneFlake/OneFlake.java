/*
 * Collects frequent itemset equivalence classes from a binary object-by-attribute database and
 * prints them sorted, either to standard output or to a file. start builds the seed objects: the
 * full TID set, the class of the empty itemset, and the two lookup tables. It stores them in
 * static fields of ArbreWithCanonicalGeneratorsHash before calling flake, so the tree code shares
 * that state. flake scans every object's attributes into the root's sons, then clears the
 * database. It then prunes by support, processes the sons and completes closures, and only then
 * prints the equivalence table.
 */
package francois.oneFlake;

import francois.arbrev5.ArbreWithCanonicalGeneratorsHash;
import francois.arbrev5.ArbreWithCanonicalGeneratorsHashRoot;
import francois.classEquivalence.ClasseEquivalence;
import francois.classEquivalence.ClasseEquivalencesComparator;
import francois.classEquivalence.ClasseWithCanonicalGenerator;
import francois.database.BinaryDatabaseVector;
import francois.itemset.BinaryItemSet;
import francois.itemset.ItemSet;
import francois.listCanonicalGenerators.ListCanonicalGenerators;
import francois.listCanonicalGenerators.ListCanonicalGeneratorsHashHash;
import francois.tableEquivalence.TableEquivalence;
import francois.tableEquivalence.TableEquivalenceHash;
import francois.tableItemSetToTIDSet.TableItemSetToTIDSet;
import francois.tableItemSetToTIDSet.TableItemSetToTIDSetHash;
import francois.tid.BinaryTIDSet;
import francois.tid.TIDSet;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class OneFlake 
{
	BinaryDatabaseVector db;
	int minsup;
	String filename;
	
	public OneFlake(Vector<BitSet> base, int minsup, int nbAttribute, String filename)
	{
		db = new BinaryDatabaseVector(base, nbAttribute+1);		
		this.minsup = minsup;
		this.filename = filename;
	}
	
	
	public void start()
	{
		int nbObject = db.getNumberObjects();

		// For nbObject 4 this holds objects {0,1,2,3} with support 4, the TID set of the empty
		// itemset.
		BinaryTIDSet full = new BinaryTIDSet(nbObject);
		full.setFull(nbObject);
		
		ItemSet empty = new BinaryItemSet(db.getNumberAttributes());		
		ClasseWithCanonicalGenerator top = new ClasseWithCanonicalGenerator(empty, nbObject);
		
		TableEquivalenceHash tableEquivalences = new TableEquivalenceHash();
		// The empty itemset's class is keyed by the full TID set, so later classes are found by
		// the exact set of objects that contain them.
		tableEquivalences.put(full, top);
		
		TableItemSetToTIDSet tab = new TableItemSetToTIDSetHash();
		tab.put(empty, top);
		
		ListCanonicalGenerators list = new ListCanonicalGeneratorsHashHash(full);	//"full" est le TIDSet des generateurs canoniques candidats de "i", lorsque i est diff de l'item minimal de l'IP
		ArbreWithCanonicalGeneratorsHashRoot root = new ArbreWithCanonicalGeneratorsHashRoot(nbObject, full, list);
		
		// These static fields must be set before flake runs, because flake reads emptyset and
		// tableEquivalences from them rather than from locals.
		ArbreWithCanonicalGeneratorsHash.emptyset = empty;
		ArbreWithCanonicalGeneratorsHash.fullset = full;
		ArbreWithCanonicalGeneratorsHash.eq = top;
		ArbreWithCanonicalGeneratorsHash.tableEquivalences = tableEquivalences;
		ArbreWithCanonicalGeneratorsHash.tableitemsettotid = tab;

		flake(minsup,root);
	}
	
	
	
	
	public void flake(int support, ArbreWithCanonicalGeneratorsHash root)
	{
		int n;
		
		//COMPLET car toutes les transactions seront contenues dans les classes (aucune supprimee aux etapes de reduction)
		//MAIS avec concis supports, et supports croissants
		for(int i=0;i<db.getNumberObjects();i++)
		{
			// n restarts at 0 for each object; getNextAttribute returns the next set attribute at
			// or after n, and a negative value ends that object.
			n = 0;
			while(true)
			{
				n = db.getNextAttribute(i,n);
				if(n<0)
					break;
				// The first object holding attribute n creates the son, and each later object adds
				// its index to that son's support.
				if(root.contains(n))
					root.get(n).addSupport(i);
				else
					root.addSon(n, i);
				// Stepping past the attribute just found keeps the next search from returning it
				// again forever.
				n++;
			}
		}

		// The database is cleared once every object has been fed into the tree.
		db.clear();
		
		// A copy is passed, so DealWithSons gets its own itemset rather than the shared static
		// one.
		ItemSet empty = ArbreWithCanonicalGeneratorsHash.emptyset.clone();
		
		// Pruning with the same threshold runs before DealWithSons, then closures are completed
		// before the table is printed.
		root.elagage(support);
		root.DealWithSons(support, empty, true);
		
		root.completeClosureAll();
		printResultats(ArbreWithCanonicalGeneratorsHash.tableEquivalences);

		
	}

	
	
	
	public void printResultats(TableEquivalence tab)
	{
		// The table's classes are copied into a vector so they can be sorted with
		// ClasseEquivalencesComparator.
		Vector<ClasseEquivalence> res = new Vector<ClasseEquivalence>();
		Iterator<TIDSet> it1 = tab.getIterator();
		while(it1.hasNext())
		{
			TIDSet tid = it1.next();
			res.add(tab.get(tid));		
		}
		ClasseEquivalencesComparator comp = new ClasseEquivalencesComparator();
		Collections.sort(res, comp);
		Iterator<ClasseEquivalence> it = res.iterator();
		
		// Standard output gets every class, while the file branch skips classes whose support
		// equals the object count, such as the empty itemset's class.
		if(filename.equals(""))
		{
			while(it.hasNext())
			{
				ClasseEquivalence cl = it.next();
				System.out.println(cl.toString());
			}
		}
		else
		{
			PrintWriter writer;
			try 
			{
				writer = new PrintWriter(filename, "UTF-8");
				while(it.hasNext())
				{
					ClasseEquivalence cl = it.next();
					if(cl.support()<db.getNumberObjects())
						writer.write(cl.toString()+"\n");
				}
				writer.close();
			} catch (FileNotFoundException | UnsupportedEncodingException e) {
				// On failure the stack trace is printed and nothing is rethrown.
				e.printStackTrace();
			}
		}
	}
	
}
