package com.talladex.Imprint.Interfaces;

/**
 * The interface Call over view data.
 */
public interface CallOverViewDataListener {
	/**
	 * Call over view dash board tag.
	 * @param tag the tag
	 */
	public void callOverViewDashBoardTag(
			String tag
	);
}
