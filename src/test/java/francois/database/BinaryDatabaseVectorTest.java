/*
 * Reads one data file with both the francois and autre database classes and checks that they print
 * the same item lists, and that each BinaryDatabase reports the attribute count it was given.
 */
package francois.database;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.BitSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BinaryDatabaseVectorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void printWritesBackTheItemsOfEachObject() throws Exception {
		File data = folder.newFile("data.bool");
		Files.writeString(data.toPath(), "1 0 1 0\n\n0 0 0 1\n1 1 1 1\n\n");
		File francoisOut = new File(folder.getRoot(), "francois.txt");
		File autreOut = new File(folder.getRoot(), "autre.txt");

		new BinaryDatabaseVector(data.getPath()).print(francoisOut.getPath());
		new autre.database.BinaryDatabaseVector(data.getPath()).print(autreOut.getPath());

		// Each object becomes a line of its 1-based item numbers, each followed by a space; the
		// blank lines produce no line.
		assertEquals(Arrays.asList("1 3 ", "4 ", "1 2 3 4 "), Files.readAllLines(francoisOut.toPath()));
		assertEquals(Arrays.asList("1 3 ", "4 ", "1 2 3 4 "), Files.readAllLines(autreOut.toPath()));
	}

	@Test
	public void binaryDatabaseKeepsTheGivenAttributeCount() {
		BitSet row = new BitSet();
		row.set(1);
		// The row's only set bit is 1, so the count 3 comes from the constructor argument.
		assertEquals(3, new BinaryDatabase(new BitSet[] {row}, 3).getNumberAttributes());
		assertEquals(3, new autre.database.BinaryDatabase(new BitSet[] {row}, 3).getNumberAttributes());
	}
}
