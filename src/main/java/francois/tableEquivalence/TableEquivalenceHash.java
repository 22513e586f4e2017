/*
 * Keeps equivalence classes in a Hashtable keyed by TID set, so lookups depend on TIDSet equals
 * and hashCode rather than object identity. put replaces any class already stored under an equal
 * TID set. print writes one line per key, "support : " then the TID set then the class, to
 * standard output when filename is empty, otherwise to a UTF-8 file.
 */
package francois.tableEquivalence;

import francois.classEquivalence.ClasseEquivalence;
import francois.tid.TIDSet;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Iterator;

public class TableEquivalenceHash extends TableEquivalence
{
	/**
	 * Hashtable rejects null keys and values with a NullPointerException.
	 */
	private Hashtable<TIDSet, ClasseEquivalence> table = new Hashtable<TIDSet, ClasseEquivalence>();
	
	@Override
	public ClasseEquivalence get(TIDSet x) 
	{
		return table.get(x);
	}

	@Override
	public void put(TIDSet x, ClasseEquivalence c) 
	{
		table.put(x, c);
	}

	@Override
	public boolean contains(TIDSet x) 
	{
		return table.containsKey(x);
	}
	
	@Override
	public void print(String filename) 
	{
		Iterator<TIDSet> it = table.keySet().iterator();
		
		if(filename.equals(""))
		{
			while(it.hasNext())
			{
				TIDSet tid = it.next();
				System.out.println("support : "+tid.toString()+" "+table.get(tid).toString());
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
					TIDSet tid = it.next();
					writer.write("support : "+tid.toString()+" "+table.get(tid).toString()+"\n");
				}
				// On a missing file or encoding failure, the stack trace is printed and nothing is
				// rethrown.
				writer.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Iterator<TIDSet> getIterator()
	{
		// The iterator runs over the live key set, so changing the table while iterating breaks
		// it.
		return table.keySet().iterator();
	}
	
}
