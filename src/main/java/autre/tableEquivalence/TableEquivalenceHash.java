/*
 * Hashtable-backed TableEquivalence keyed by TIDSet, so lookups depend on the key's equals and
 * hashCode, which for BinaryTIDSet compare only the bit contents.
 */
package autre.tableEquivalence;

import autre.classEquivalence.ClasseEquivalence;
import autre.tid.TIDSet;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Iterator;

public class TableEquivalenceHash extends TableEquivalence{

	private Hashtable<TIDSet,ClasseEquivalence> table ;
	
	public TableEquivalenceHash() {
	
		table = new Hashtable<TIDSet,ClasseEquivalence>() ;
	
	}
	
	public ClasseEquivalence get(TIDSet tidset) {
		return table.get(tidset) ;
	}

	public void put(TIDSet tidset,ClasseEquivalence classe) {
		// If an equal TIDSet is already present, its class is replaced; Hashtable throws
		// NullPointerException for a null key or class.
		table.put(tidset,classe) ;
	}

	public boolean contains(TIDSet tidset) {
		
		return table.containsKey(tidset) ;
	}

	public void print(String filename) {
	
		Iterator<TIDSet> it = table.keySet().iterator() ;
		// An empty filename prints to standard output; otherwise each entry goes to a new UTF-8
		// file, and a failure to open it is only printed as a stack trace.
		if(filename.equals(""))
		{
			while(it.hasNext())
			{
				TIDSet tid = it.next() ;
				System.out.println("support : "+tid.toString()+" "+table.get(tid).toString()) ;
			}
		} else {
			 
			  try {
				PrintWriter writer = new PrintWriter(filename, "UTF-8");
				while(it.hasNext())
				{
					TIDSet tid = it.next() ;
					writer.write("support : "+tid.toString()+" "+table.get(tid).toString()+"\n");			
				}
				writer.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Iterator<TIDSet> getIterator() {
		return table.keySet().iterator();
	}

}
