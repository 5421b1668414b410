// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre): a function the ActionScript side calls.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
