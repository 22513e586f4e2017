/*
 * Holds a binary object-by-attribute table as one BitSet per object, either taken from a given
 * vector or parsed from a text file of 0/1 tokens. It answers attribute counts, object counts and
 * scans for the next set attribute, and can dump the set attribute indices as text.
 */
package francois.database;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Vector;

public class BinaryDatabaseVector extends Database{
    
    //number of attr in the database
    private int numberAttributes;
    //number of objects in the database
    private int numberObjects;
    //table of objects, represented as a vector of BitSet
    private Vector<BitSet> table;
    
    /**
     * Relies on readFile setting numberAttributes and numberObjects as a side effect, because this
     * constructor assigns only the table.
     */
    public BinaryDatabaseVector(String filename){
        table=readFile(filename);
    }
    public BinaryDatabaseVector(Vector<BitSet> tab, int numAttributes){
        numberAttributes=numAttributes;
        numberObjects=tab.size();
        table=tab;
    }
    public int getNumberAttributes(){
        return numberAttributes;
    }
    public int getNumberObjects(){
        return numberObjects;
    }
    public int getNextAttribute(int object, int indexBegin){
        return table.get(object).nextSetBit(indexBegin);
    }
    /**
     * Writes one line per object listing the indices of its set attributes, each followed by a
     * space. If the file cannot be opened, the error is printed and nothing is written.
     */
    public void print(String filename) {
        PrintWriter writer;
        try {
            writer = new PrintWriter(filename, "UTF-8");
            for (int i=0;i<numberObjects;i++){
                for (int j=0;j<numberAttributes;j++)
                    if (table.get(i).get(j))
                        writer.write(j+" ");
                writer.write("\n");
            }
            writer.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void clear(){
        table.clear();
    }
    
    /**
     * The token at position k (counting from 1) sets bit k when it parses to 1, so bit 0 is never
     * set and any other value leaves its bit clear. For example, "0 1 1" sets bits 2 and 3. A
     * consecutive double space yields an empty token that parseInt rejects.
     */
    public Vector<BitSet> readFile(String filename){
        Vector<BitSet> res = new Vector<BitSet>();
        int i=0;
        try (BufferedReader br = new BufferedReader(new FileReader(filename))) {
            String line = br.readLine();
            while (line != null) {
                // A blank line holds no object.
                if (line.isBlank()) { line = br.readLine(); continue; }
                i=0;
                String[] split = line.split(" ");
                //lis une ligne -> une bitset
                BitSet b= new BitSet();
                for(String s : split){
                    i++;
                    if (Integer.parseInt(s) == 1)
                       b.set(i);
                }
                res.add(b);
                line = br.readLine();
            }
        } catch (FileNotFoundException ex) {
            System.out.println("bouh!");
            throw new UncheckedIOException(ex);
        } catch (IOException ex) {
            System.out.println("bah!");
            throw new UncheckedIOException(ex);
        }
        // Here i is the token count of the last non-blank line, so "0 1 1" gives 4, which covers
        // the highest bit index 3. An empty file gives 1.
        numberAttributes=i+1;
        numberObjects=res.size();
        return res;
    }
  
}
