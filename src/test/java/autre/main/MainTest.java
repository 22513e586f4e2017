/*
 * Tests the autre.main entry points: running Main end to end on the shipped data file and checking
 * the seven closure and generator lines it writes, reading a boolean data file through readFile,
 * and capturing what the test program prints.
 */
package autre.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Vector;

import org.junit.Test;

public class MainTest {

	/** Runs from the repository root, where data2000250.bool is shipped. */
	@Test
	public void mainWritesTheClassesOfTheShippedData() throws Exception {
		// Removing the old output first means the assertion can only pass on lines written by this
		// run.
		Files.deleteIfExists(Paths.get("titanic_output.txt"));
		Main.main(new String[0]);
		assertEquals(Arrays.asList(
				"fermeture : 3 4 5 6   generateurs : 3 4   3 5   ",
				"fermeture : 4 5 6   generateurs : 4   5   ",
				"fermeture : 1 2 3 6   generateurs : 2 3   ",
				"fermeture : 1 3 6   generateurs : 1 3   ",
				"fermeture : 3 6   generateurs : 3   ",
				"fermeture : 1 2 6   generateurs : 2   ",
				"fermeture : 1 6   generateurs : 1   "),
				Files.readAllLines(Paths.get("titanic_output.txt")));
	}

	@Test
	public void readFileSkipsBlankLines() throws Exception {
		Path data = Files.createTempFile("blank", ".bool");
		Files.writeString(data, "1 0 1\n\n0 1 1\n\n");
		Vector<BitSet> db = new Main().readFile(data.toString());
		Files.delete(data);
		// Columns map to 1-based bits: row 1 0 1 sets bits 1 and 3 (0b1010), row 0 1 1 sets bits 2
		// and 3 (0b1100), and the two blank lines add no rows.
		assertEquals(Arrays.asList(BitSet.valueOf(new long[] {0b1010}), BitSet.valueOf(new long[] {0b1100})), db);
		// nbAtt is static, so it holds the column count from the most recent readFile call.
		assertEquals(3, Main.nbAtt);
	}

	@Test
	public void testProgramPrintsBothBitmaps() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			test.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertEquals("{15,18}\n{15}\n{10}\n", printed.toString());
	}
}
