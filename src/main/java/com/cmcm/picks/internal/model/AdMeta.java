/*
 * Holds five text values, set together by the full constructor or left null by the empty one; the
 * class offers no accessors.
 */
package com.cmcm.picks.internal.model;

public class AdMeta {
	
	private String textOne;
	private String textTwo;
	private String textThree;
	private String textFour;
	private String textFive;
	
	public AdMeta() {
	}
	
	public AdMeta(String textOne, String textTwo, String textThree, String textFour,
			String textFive) {
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
	}
	
	
	
}
