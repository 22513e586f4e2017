/*
 * Runs one OneFlake job on a hard-coded test file. start reads the file into one BitSet per
 * object, builds OneFlake from these vectors, the minimum support, the attribute count and an
 * output name, then times its start call. readFile has to run first because it is what sets nbAtt.
 */
package autre.main;

import autre.oneFlake.OneFlake;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.BitSet;
import java.util.Vector;

/**
 * <strong>Main Classe</strong> lance le programme principal pour tester l'algorithme OneFlake
 */


public class Main {
	/**
	 * Written by readFile and read by start when it builds OneFlake.
	 */
	static int nbAtt=0;
	static double total_time=0;
	static double time_lecture=0;
	static double time_init=0;
	static double time_algo=0;

	public static void main(String[] args) 
	{
		Main main = new Main();

		String[] arg = new String[2];
		// Donnees de test
				arg[0]= "data2000250.bool";
				arg[1]= "1";
		System.out.println("Main Alice");
		main.start(arg);
	}
	
	public void start(String[] args) 
	{
		String filename = "titanic_output.txt";
		Vector<BitSet> db = readFile(args[0]);
		int minsup = Integer.parseInt(args[1]);
		
		//on initialise OneFlake, classe qui va lancer l'algorithme
		System.out.println(nbAtt);
		OneFlake mytest=new OneFlake(db,minsup,nbAtt,filename);
		
		//et hop on execute!
		double begin, end;
		begin = System.currentTimeMillis();
		mytest.start(); 
		end = System.currentTimeMillis();
		time_algo = end-begin;
		System.out.println("Temps d'execution : " + time_algo + "ms");


	}

	
	public Vector<BitSet> readFile(String filename){
		Vector<BitSet> res = new Vector<BitSet>();
		int i=0;
		String line;
		String[] split;
		BitSet b;
		try (BufferedReader br = new BufferedReader(new FileReader(filename))){
			while((line = br.readLine()) != null){
				// A blank line holds no object.
				if (line.isBlank()) continue;
				i=0;
				split = line.split(" ");
				b = new BitSet(split.length);
				for(String s1 : split){
					i++; 
					// Bits start at 1: the line "1 0 1" sets bits 1 and 3, and any token other
					// than 1 leaves its bit clear.
					if (Integer.parseInt(s1)==1) b.set(i);
				}
				res.add(b);
			}
		} catch( FileNotFoundException ex ) {
			System.out.println("bouh!");
			throw new UncheckedIOException(ex);
		} catch( IOException ex  ) {
			System.out.println("bah!");
			throw new UncheckedIOException(ex);
		}
		// The width comes from the token count of the last non-blank line, so "1 0 1" gives nbAtt
		// 3, the highest bit that line can set.
		nbAtt=i;
		return res;
	}

}
