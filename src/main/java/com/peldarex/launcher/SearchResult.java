/*
 * Plain data row for search results: a title and two detail strings.
 */
package com.peldarex.launcher;

public class SearchResult {

	public String title;
	public String details;
	public String details2;
}
