/*
 * Program entry whose main does nothing.
 */
package autre.oneFlake;

public class Test {

	public static void main(String[] args) {
	}
}
