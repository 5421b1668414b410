/*
 * Prints the fixed version string to standard output.
 */
package air.com.sk.new_;

public class GetVersionCode
{
	public static void main(String[] args)
	{
		String VERSION_NUMBER = "1.3.7";
		System.out.println(VERSION_NUMBER);
	}
}
