// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre): a checked exception the code catches.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
