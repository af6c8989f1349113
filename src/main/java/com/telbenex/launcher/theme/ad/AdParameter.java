/*
 * One name/parameter pair from a placement's info array, filled in by AdManager.parseAdPositions.
 */
package com.telbenex.launcher.theme.ad;

public class AdParameter {

	public String name;
	public String parameter;
}
