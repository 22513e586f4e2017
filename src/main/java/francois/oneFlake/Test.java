/*
 * Empty class whose constructor and main do nothing.
 */
package francois.oneFlake;

public class Test 
{
	public Test() 
	{
		
	}
	public static void main(String[] args)
	{
	}	
}
