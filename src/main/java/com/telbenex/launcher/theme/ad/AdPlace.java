/*
 * One parsed placement: its placeid and its list of AdParameter entries, stored in the position
 * map under that placeid.
 */
package com.telbenex.launcher.theme.ad;

import java.util.List;

public class AdPlace {

	public List adInfos;
	public int placeId;
}
