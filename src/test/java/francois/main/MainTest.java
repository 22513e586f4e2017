/*
 * Drives francois Main.start on a six-object table with minimum support 2 and checks what it
 * writes: the class lines in an output file, every class on standard output when the file name is
 * empty, nothing when the data file is missing, and the output of the test program. capture swaps
 * standard output for a buffer, and it is restored after each test.
 */
package francois.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Captured before any test swaps System.out, so restoreStdout can put it back even when an
	 * assertion fails.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@After
	public void restoreStdout() {
		System.setOut(stdout);
	}

	private void capture() {
		System.setOut(new PrintStream(printed, true));
	}

	/** Item 1 is in every object, 2 in one, 3 and 4 in the same objects, 6 only where 5 is. */
	private String dataFile() throws Exception {
		File data = folder.newFile("data.bool");
		Files.writeString(data.toPath(), "1 0 1 1 1 1\n1 0 1 1 0 0\n1 1 0 0 1 1\n1 0 0 0 1 0\n1 0 1 1 1 0\n1 0 0 0 0 0\n");
		return data.getPath();
	}

	/**
	 * Each line gives a support, a closure and its generators; for example {1, 3, 4, 5} is in
	 * objects 0 and 4, giving s=2 with generators 3 5 and 4 5.
	 */
	private static final List<String> CLASSES = Arrays.asList(
			"s=2 fermeture : 1 5 6   generateurs : 6   ",
			"s=2 fermeture : 1 3 4 5   generateurs : 3 5   4 5   ",
			"s=4 fermeture : 1 5   generateurs : 5   ",
			"s=3 fermeture : 1 3 4   generateurs : 3   4   ");

	@Test
	public void startWritesEveryClassButTheTopOneToTheFile() throws Exception {
		File out = new File(folder.getRoot(), "out.txt");
		new Main().start(new String[] {dataFile(), "2", out.getPath()});
		assertEquals(CLASSES, Files.readAllLines(out.toPath()));
	}

	@Test
	public void startWithAnEmptyNamePrintsEveryClass() throws Exception {
		String data = dataFile();
		capture();
		new Main().start(new String[] {data, "2", ""});
		List<String> lines = Arrays.stream(printed.toString().split("\n"))
				.filter(l -> l.startsWith("s=")).collect(Collectors.toList());
		List<String> expected = new java.util.ArrayList<String>(CLASSES);
		// The top class, all six objects with closure 1 and no generators, appears only on
		// standard output, after the others.
		expected.add("s=6 fermeture : 1   generateurs :   ");
		assertEquals(expected, lines);
	}

	@Test
	public void blankLinesHoldNoObject() throws Exception {
		File data = folder.newFile("blank.bool");
		// The same six rows with blank lines mixed in must yield exactly the same classes.
		Files.writeString(data.toPath(), "1 0 1 1 1 1\n1 0 1 1 0 0\n\n1 1 0 0 1 1\n1 0 0 0 1 0\n1 0 1 1 1 0\n1 0 0 0 0 0\n\n");
		File out = new File(folder.getRoot(), "out.txt");
		new Main().start(new String[] {data.getPath(), "2", out.getPath()});
		assertEquals(CLASSES, Files.readAllLines(out.toPath()));
	}

	@Test
	public void missingDataFileStopsBeforeWritingAnything() throws Exception {
		File out = new File(folder.getRoot(), "out.txt");
		capture();
		// The missing file surfaces as UncheckedIOException after bouh! is printed and before the
		// output file is created.
		assertThrows(UncheckedIOException.class, () -> new Main().start(
				new String[] {new File(folder.getRoot(), "none.bool").getPath(), "2", out.getPath()}));
		assertEquals("bouh!\n", printed.toString());
		assertFalse(out.exists());
	}

	@Test
	public void testProgramPrintsBothBitmaps() {
		capture();
		test.main(new String[0]);
		assertEquals("{15,18}\n{15}\n{10}\n", printed.toString());
	}
}
