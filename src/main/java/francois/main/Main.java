/*
 * Runs the OneFlake algorithm on a 0/1 text file. args[0] is the input path, args[1] is minsup and
 * args[2] is the file name handed to OneFlake. Reading the file also sets the static attribute
 * count, so it must happen before OneFlake is built. Only mytest.start() is timed.
 */
package francois.main;

import francois.oneFlake.OneFlake;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.BitSet;
import java.util.Vector;

public class Main {

    public static void main(String[] args){
     Main main=new Main();
     main.start(args);
  }
    static int nbAtt;
    static double total_time;
    static double time_lecture;
    static double time_init;
    static double time_algo;

  public void start(String[] args){
    // readFile must run first, because it sets Main.nbAtt, which the next lines use.
    Vector<BitSet> db=readFile(args[0]);
    int minsup=Integer.parseInt(args[1]);
    String filename=args[2];
    System.out.println(Main.nbAtt);
    OneFlake mytest=new OneFlake(db,minsup, Main.nbAtt, filename);
    double begin= System.currentTimeMillis();
    mytest.start();
    double end= System.currentTimeMillis();
     // The time is in milliseconds and leaves out file reading and construction.
     Main.time_algo = end - begin;
    System.out.println("Temps d'execution : " + Main.time_algo +"ms");
  }

  /**
   * Token k, counting from 1, sets bit k when it equals 1, so "1 0 1" sets bits 1 and 3. The size
   * passed to BitSet is only a starting capacity.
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
                  BitSet b= new BitSet(split.length);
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
          // This is the token count of the last non-blank line, for example 3 for "1 0 1". It
          // equals the highest bit index that can be set. An empty file leaves it at 0.
          Main.nbAtt=i;
          return res;
      }
  
}
